/*
 * A single View.OnClickListener bundles several unrelated click behaviours, and the integer kind
 * set at construction picks which one runs. The fields first and second hold the two captured
 * objects, and each behaviour casts them back to its own types. Kind 0 runs a block on a host, 1
 * checks and saves a signature, 2 forwards a job summary item, 3 clears the work-address field, 4
 * opens the start-date picker, and any other value forwards the click to a balloon listener. Every
 * branch runs inside one try, so checked exceptions from the file write pass out through
 * sneakyThrow unchanged.
 */
package app.dialog;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.history.DateFilterLayout;
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity;
import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity;
import ai.rida.driver.ui.shareview.DateRangePickerLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.di.viewmodel.JobSummaryAdapter;
import app.di.viewmodel.JobSummaryItemData;
import app.datepicker.StartDateSelectListener;
import app.databinding.WorkAddressBindingBase;
import app.model.Address;
import app.model.User;
import app.pincode.SignaturePadDialog;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;

import kotlin.collections.CollectionsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import session.SessionStore;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 4 each have a case, and every other value falls
     * to the balloon branch.
     */
    public final int kind;
    /**
     * The runtime type of each captured object must match what the chosen kind casts it to, or
     * onClick throws ClassCastException at click time rather than at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing checks here that kind and the objects fit together; a mismatch only shows when the
     * view is clicked.
     */
    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The try covers every branch so that the IOException the signature branch can raise is
        // rethrown without a throws clause on onClick.
        try {
            // i starts at 1 and is only read by kind 3, where it acts as a flag that drops to 0
            // when no address is found.
            int i = 1;
            // Stays null unless kind 1 parses the JPEG media type successfully.
            MediaType mediaType = null;
            switch (kind) {
                case 0:
                    Function1 function1 = (Function1) first;
                    Host host = (Host) second;
                    // These checks throw a NullPointerException naming the captured value if it is
                    // null, before the block is invoked.
                    Intrinsics.checkNotNullParameter(function1, "$block");
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    function1.invoke(host);
                    return;
                case 1:
                    final SignaturePadDialog signaturePadDialog = (SignaturePadDialog) second;
                    final Function1 confirmSignatureClicked = (Function1) first;
                    int defaultState = SignaturePadDialog.defaultState;
                    Intrinsics.checkNotNullParameter(signaturePadDialog, "this$0");
                    Intrinsics.checkNotNullParameter(confirmSignatureClicked, "$confirmSignatureClicked");
                    // Without a signature only a message is shown and the callback is never
                    // invoked; with one, the bitmap is saved to a file and that file is handed on.
                    if (!signaturePadDialog.signed) {
                        View target = (View) signaturePadDialog.binding.root;
                        Intrinsics.checkNotNullExpressionValue(target, "binding.root");
                        String string = signaturePadDialog.getContext().getString(R.string.jd_signature_is_required);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…jd_signature_is_required)");
                        // The message is only attempted when the root view is attached and has a
                        // parent; otherwise this click does nothing at all.
                        if (target.isAttachedToWindow() && target.getParent() != null) {
                            Context context = target.getContext();
                            int[] styleAttrs = {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};
                            // Walk up the hierarchy to find a parent that can host the snackbar.
                            ViewGroup group = null;
                            // The walk stops at the first CoordinatorLayout or at a FrameLayout
                            // with the id 16908290. Each other FrameLayout met on the way up
                            // overwrites group, so if neither stop case is met, the highest
                            // FrameLayout seen is used.
                            do {
                                if (target instanceof CoordinatorLayout) {
                                    group = (ViewGroup) target;
                                    break;
                                }
                                if ((target instanceof FrameLayout)) {
                                    if (target.getId() == 16908290) {
                                        group = (ViewGroup) target;
                                        break;
                                    } else {
                                        group = (ViewGroup) target;
                                    }
                                }
                                ViewParent parent = target.getParent();
                                target = parent instanceof View ? (View) parent : null;
                            } while (target != null);
                            // Reached only when the walk met neither a CoordinatorLayout nor any
                            // FrameLayout up to the root.
                            if (group == null) {
                                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                            }
                            // Falls back to the chosen parent's context if the starting view gave
                            // none.
                            if (context == null) {
                                context = group.getContext();
                            }
                            LayoutInflater inflater = LayoutInflater.from(context);
                            // If both theme attributes resolve to a resource, the material
                            // snackbar layout is inflated. If either is missing, getResourceId
                            // returns the -1 default and the design layout is used instead.
                            TypedArray attributes = context.obtainStyledAttributes(styleAttrs);
                            int resourceId = attributes.getResourceId(0, -1);
                            int resourceId2 = attributes.getResourceId(1, -1);
                            // The TypedArray must be recycled once the two ids are read, before it
                            // is dropped.
                            attributes.recycle();
                            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(((resourceId != -1) && (resourceId2 != -1)) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, group, false);
                            // Snackbar.make does its own parent search starting from group; the
                            // message is then set again on the content layout's message view.
                            Snackbar snackbar = Snackbar.make(group, string, Snackbar.LENGTH_LONG);
                            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(string);
                            // Duration 0 is the value of Snackbar.LENGTH_LONG, so this keeps the
                            // same length the make call asked for.
                            snackbar.setDuration(0);
                            snackbar.show();
                        }
                    } else {
                        Context dialogContext = signaturePadDialog.getContext();
                        Intrinsics.checkNotNullExpressionValue(dialogContext, "context");
                        String picturesDir = Environment.DIRECTORY_PICTURES;
                        // The file name prefix is JPEG_, then the time formatted as
                        // yyyyMMdd_HHmmss, then an underscore. createTempFile adds its own unique
                        // part before the .jpg suffix, so two saves in the same second still get
                        // different files.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                        Intrinsics.checkNotNullExpressionValue(timeStamp, "SimpleDateFormat(\"yyyyMM…e.ENGLISH).format(Date())");
                        StringBuilder sb = new StringBuilder();
                        sb.append("JPEG_");
                        sb.append(timeStamp);
                        sb.append('_');
                        // Index 0 of getExternalFilesDirs is the primary external storage location
                        // for the Pictures type.
                        File createTempFile = File.createTempFile(sb.toString(), Intrinsics.stringPlus(".", "jpg"), dialogContext.getExternalFilesDirs(picturesDir)[0]);
                        Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(\"${prefix….$extension\", storageDir)");
                        Bitmap signatureBitmap = ((SignaturePad) signaturePadDialog.binding.spSignaturePad).getSignatureBitmap();
                        Intrinsics.checkNotNullExpressionValue(signatureBitmap, "binding.spSignaturePad.signatureBitmap");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Compressed as JPEG at quality 100, with the whole image buffered in
                        // memory before it is written to the file.
                        signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        // The finally closes the stream even if write or flush throws, and that
                        // exception still propagates through the outer catch.
                        try {
                            fileOutputStream.write(byteArray);
                            fileOutputStream.flush();
                        } finally {
                            fileOutputStream.close();
                        }
                        RequestBody.Companion companion = RequestBody.Companion;
                        MediaType.Companion.getClass();
                        // MediaType.get throws IllegalArgumentException on a string it cannot
                        // parse; that is caught here and mediaType then stays null.
                        try {
                            mediaType = MediaType.get("image/jpeg");
                        } catch (IllegalArgumentException unused) {
                        }
                        companion.getClass();
                        // The callback receives an OkHttp request body backed by the saved file,
                        // which reads the file when the body is written, so the file must still
                        // exist at that point.
                        confirmSignatureClicked.invoke(RequestBody.create(createTempFile, mediaType));
                    }
                    return;
                case 2:
                    JobSummaryAdapter itemHandler = (JobSummaryAdapter) first;
                    JobSummaryItemData itemModel = (JobSummaryItemData) second;
                    Intrinsics.checkNotNullParameter(itemHandler, "this$0");
                    Intrinsics.checkNotNullParameter(itemModel, "$item");
                    // Hands the item bound to this row to the adapter's click callback.
                    itemHandler.onItemClick.invoke(itemModel);
                    return;
                case 3:
                    WorkAddressActivity workAddressActivity = (WorkAddressActivity) first;
                    WorkAddressBindingBase workAddressBindingBase = (WorkAddressBindingBase) second;
                    int defaultMode = WorkAddressActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(workAddressActivity, "this$0");
                    Intrinsics.checkNotNullParameter(workAddressBindingBase, "$this_with");
                    // userManager is a late-initialised property: reading it before it is set
                    // throws the uninitialised-property exception, and the throw null only ends
                    // the branch for the compiler.
                    SessionStore sessionStore = workAddressActivity.userManager;
                    if (sessionStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userManager");
                        throw null;
                    }
                    User user = sessionStore.getUser();
                    Address address = null;
                    // The address is the first entry of the user's address list. A null user, a
                    // null list or an empty list all leave it null.
                    if (user != null) {
                        List<Address> addresses = user.getAddresses();
                        if (addresses != null) {
                            address = (Address) CollectionsKt.firstOrNull(addresses);
                        }
                    }
                    if (address == null) {
                        i = 0;
                    }
                    // The field is focused and emptied only when an address exists; with no
                    // address the click has no effect.
                    if (i != 0) {
                        workAddressBindingBase.editText.requestFocus();
                        workAddressBindingBase.editText.setText("");
                    }
                    return;
                case 4:
                    DateRangePickerLayout dateRangePickerLayout = (DateRangePickerLayout) first;
                    Function2 onDateFilterChanged = (Function2) second;
                    int defaultValue = DateRangePickerLayout.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(dateRangePickerLayout, "this$0");
                    Intrinsics.checkNotNullParameter(onDateFilterChanged, "$onDateFilterChanged");
                    // The start picker opens on fromDate. It passes toDate's time in milliseconds
                    // and null as its last two arguments, whereas the end-date picker passes the
                    // current time and fromDate.
                    Calendar calendar = dateRangePickerLayout.fromDate;
                    Intrinsics.checkNotNullExpressionValue(calendar, "fromCalendar");
                    DateFilterLayout dateFilterLayout = (DateFilterLayout) dateRangePickerLayout.binding.dateFromLayout;
                    Intrinsics.checkNotNullExpressionValue(dateFilterLayout, "binding.dateFromLayout");
                    // The StartDateSelectListener is built from the layout and the callback, and
                    // show is called on the picker that showDatePicker returns.
                    dateRangePickerLayout.showDatePicker(calendar, dateFilterLayout, new StartDateSelectListener(dateRangePickerLayout, onDateFilterChanged), dateRangePickerLayout.toDate.getTime().getTime(), null).show();
                    return;
                default:
                    OnBalloonClickListener balloonClickHandler = (OnBalloonClickListener) first;
                    Balloon balloon = (Balloon) second;
                    Intrinsics.checkNotNullParameter(balloon, "this$0");
                    // A null balloon listener is allowed, and then the click is simply ignored.
                    if (balloonClickHandler != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        balloonClickHandler.onBalloonClick(view);
                    }
                    return;
            }
        } catch (Throwable th) {
            // Any Throwable, including an IOException from the file write, leaves onClick
            // unwrapped. The throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * Fixes kind 1 and stores the callback in first and the dialog in second, the order the case-1
     * casts expect.
     */
    public ActionClickListener(SignaturePadDialog signaturePadDialog, Function1 confirmSignatureClicked) {
        this.kind = 1;
        this.second = signaturePadDialog;
        this.first = confirmSignatureClicked;
    }

    // Rethrows checked exceptions (from writing the signature file) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, with
        // its checked type intact.
        throw (T) thrown;
    }
}
