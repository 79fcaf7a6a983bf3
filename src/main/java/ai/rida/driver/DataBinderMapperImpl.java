/*
 * Resolves data-binding objects for this app's layouts. A static table turns each R.layout id into
 * a small index; getDataBinder switches on that index, checks the root view's tag and constructs
 * the binding class for that layout. Layouts missing from the table yield null, and
 * collectDependencies supplies the mappers of two library modules for those. getLayoutId and
 * convertBrIdToString work in the other direction, from a tag string to a layout id and from a
 * variable id to its BR field name, both by reflection over the generated R.layout and BR classes.
 * The table is the only state; it is filled once at class load and only read afterwards.
 */
package ai.rida.driver;

import app.text.MiscUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBinding;
import app.databinding.AlertFullscreenBinding;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.CodeScannerBindingImpl;
import app.databinding.ContainerLayoutBinding;
import app.databinding.EarningDetailContentBinding;
import app.databinding.EarningItemBinding;
import app.databinding.EarningJobItemBindingImpl;
import app.databinding.EarningPerDayBindingImpl;
import app.databinding.EarningPerWeekItemBindingImpl;
import app.databinding.EarningTaskItemBinding;
import app.databinding.EarningsBindingImpl;
import app.databinding.EmbedAlertBindingImpl;
import app.databinding.FailToDeliverBindingImpl;
import app.databinding.HistoryBindingImpl;
import app.databinding.HistoryItemBindingImpl;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.JobDetailBindingImpl;
import app.databinding.JobFilterBindingImpl;
import app.databinding.JobItemBindingImpl;
import app.databinding.JobOfferDetailBinding;
import app.databinding.JobOfferItemBindingImpl;
import app.databinding.JobOffersBindingImpl;
import app.databinding.LayoutContainerBinding;
import app.databinding.LinearRowBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.MyJobBinding;
import app.databinding.PlaceItemBindingImpl;
import app.databinding.ReasonItemBinding;
import app.databinding.RouteItemBindingImpl;
import app.databinding.RerouteScreenBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.StopItemBindingImpl;
import app.databinding.SupportBindingImpl;
import app.databinding.TabGroupBindingImpl;
import app.databinding.TaskItemDetailsBindingImpl;
import app.databinding.TermsBindingImpl;
import app.databinding.ToastBindingImpl;
import app.databinding.WidgetBindingImpl;
import app.databinding.WorkAddressBinding;

/**
 * Each layout handled here needs three matching pieces: a LAYOUT_IDS entry, a case with the same
 * index in the single-view getDataBinder, and the import of the binding class that case
 * constructs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to the indexes 1 through 43, which are the switch labels below; the
     * initial capacity of 43 equals the number of entries. Index 0 is never stored because
     * SparseIntArray.get returns 0 for a missing key, and every lookup in this class treats a
     * result above 0 as "this mapper owns the layout".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(43);

    static {
        // Indexes run in alphabetical order of layout name. If an index here changes without its
        // case, lookups land on another layout's tag comparison and throw IllegalArgumentException
        // for a correctly tagged view.
        LAYOUT_IDS.put(R.layout.activity_account, 1);
        LAYOUT_IDS.put(R.layout.activity_change_password, 2);
        LAYOUT_IDS.put(R.layout.activity_code_scanner, 3);
        LAYOUT_IDS.put(R.layout.activity_earning_detail, 4);
        LAYOUT_IDS.put(R.layout.activity_forgot_password, 5);
        LAYOUT_IDS.put(R.layout.activity_job_detail, 6);
        LAYOUT_IDS.put(R.layout.activity_job_offer_detail, 7);
        LAYOUT_IDS.put(R.layout.activity_login, 8);
        LAYOUT_IDS.put(R.layout.activity_main, 9);
        LAYOUT_IDS.put(R.layout.activity_reroute, 10);
        LAYOUT_IDS.put(R.layout.activity_work_address, 11);
        LAYOUT_IDS.put(R.layout.fragment_earnings, 12);
        LAYOUT_IDS.put(R.layout.fragment_history, 13);
        LAYOUT_IDS.put(R.layout.fragment_home, 14);
        LAYOUT_IDS.put(R.layout.fragment_job_offers, 15);
        LAYOUT_IDS.put(R.layout.fragment_my_jobs, 16);
        LAYOUT_IDS.put(R.layout.fragment_support, 17);
        LAYOUT_IDS.put(R.layout.item_address, 18);
        LAYOUT_IDS.put(R.layout.item_earning_job, 19);
        LAYOUT_IDS.put(R.layout.item_earning_line, 20);
        LAYOUT_IDS.put(R.layout.item_earning_per_day, 21);
        LAYOUT_IDS.put(R.layout.item_earning_per_week, 22);
        LAYOUT_IDS.put(R.layout.item_earning_task, 23);
        LAYOUT_IDS.put(R.layout.item_fail_reason, 24);
        LAYOUT_IDS.put(R.layout.item_history, 25);
        LAYOUT_IDS.put(R.layout.item_job, 26);
        LAYOUT_IDS.put(R.layout.item_job_offer, 27);
        LAYOUT_IDS.put(R.layout.item_route, 28);
        LAYOUT_IDS.put(R.layout.item_stop, 29);
        LAYOUT_IDS.put(R.layout.item_task, 30);
        LAYOUT_IDS.put(R.layout.layout_tab_view, 31);
        LAYOUT_IDS.put(R.layout.view_alert, 32);
        LAYOUT_IDS.put(R.layout.view_earning_list_item, 33);
        LAYOUT_IDS.put(R.layout.view_earning_list_per_day, 34);
        LAYOUT_IDS.put(R.layout.view_earning_list_task, 35);
        LAYOUT_IDS.put(R.layout.view_embed_alert, 36);
        LAYOUT_IDS.put(R.layout.view_fail_to_deliver, 37);
        LAYOUT_IDS.put(R.layout.view_job_filter, 38);
        LAYOUT_IDS.put(R.layout.view_loading, 39);
        LAYOUT_IDS.put(R.layout.view_splash, 40);
        LAYOUT_IDS.put(R.layout.view_terms_and_condition, 41);
        LAYOUT_IDS.put(R.layout.view_toast, 42);
        LAYOUT_IDS.put(R.layout.view_widget, 43);
    }

    /**
     * Builds a new two-element list on each call: the mapper of the androidx base adapters library
     * and the mapper of the signature pad library. The data binding library consults these
     * dependency mappers for layouts this mapper does not own, which are the layouts for which
     * getDataBinder here returns null.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one root view. It looks up the layout's index, requires the view to
     * carry a tag, then lets the case for that index compare the tag and construct the binding.
     * For example, R.layout.item_job gives index 26, and a root tagged "layout/item_job_0" gets a
     * new JobItemBindingImpl built from bindingComponent and view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id absent from the table, such as one from a library module, gives 0 and goes
        // straight to the null return at the end.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper owns, so an untagged view of a foreign
            // layout still returns null rather than throwing.
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag fails for every known layout before any case runs, so this message,
                // unlike the per-case ones, does not name the layout.
                throw new RuntimeException("view must have a tag");
            }
            // Only the _0 variant of each layout is accepted; any other tag, including one naming
            // a different layout, throws IllegalArgumentException carrying the tag received. The
            // binding class names don't follow the layout names, so the case body is the only
            // record of which class binds which layout; case 5, for instance, builds
            // ForgotPasswordBindingImpl.
            switch (localizedLayoutId) {
                // Each case tests "literal".equals(tag) rather than tag.equals(...), so a tag that
                // is not a String simply compares false and falls to that case's throw.
                case 1:
                    if ("layout/activity_account_0".equals(tag)) {
                        return new AccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_account is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ChangePasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_change_password is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_code_scanner_0".equals(tag)) {
                        return new CodeScannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_code_scanner is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_earning_detail_0".equals(tag)) {
                        return new EarningDetailContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_earning_detail is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ForgotPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_forgot_password is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_job_detail_0".equals(tag)) {
                        return new JobDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_job_detail is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_job_offer_detail_0".equals(tag)) {
                        return new JobOfferDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_job_offer_detail is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_login is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_main is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_reroute_0".equals(tag)) {
                        return new RerouteScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_reroute is invalid. Received: ", tag));
                case 11:
                    if ("layout/activity_work_address_0".equals(tag)) {
                        return new WorkAddressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for activity_work_address is invalid. Received: ", tag));
                case 12:
                    if ("layout/fragment_earnings_0".equals(tag)) {
                        return new EarningsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for fragment_earnings is invalid. Received: ", tag));
                case 13:
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new HistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for fragment_history is invalid. Received: ", tag));
                case 14:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for fragment_home is invalid. Received: ", tag));
                case 15:
                    if ("layout/fragment_job_offers_0".equals(tag)) {
                        return new JobOffersBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for fragment_job_offers is invalid. Received: ", tag));
                case 16:
                    if ("layout/fragment_my_jobs_0".equals(tag)) {
                        return new MyJobBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for fragment_my_jobs is invalid. Received: ", tag));
                case 17:
                    if ("layout/fragment_support_0".equals(tag)) {
                        return new SupportBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for fragment_support is invalid. Received: ", tag));
                case 18:
                    if ("layout/item_address_0".equals(tag)) {
                        return new PlaceItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_address is invalid. Received: ", tag));
                case 19:
                    if ("layout/item_earning_job_0".equals(tag)) {
                        return new EarningJobItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_earning_job is invalid. Received: ", tag));
                case 20:
                    if ("layout/item_earning_line_0".equals(tag)) {
                        return new EarningItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_earning_line is invalid. Received: ", tag));
                case 21:
                    if ("layout/item_earning_per_day_0".equals(tag)) {
                        return new EarningPerDayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_earning_per_day is invalid. Received: ", tag));
                case 22:
                    if ("layout/item_earning_per_week_0".equals(tag)) {
                        return new EarningPerWeekItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_earning_per_week is invalid. Received: ", tag));
                case 23:
                    if ("layout/item_earning_task_0".equals(tag)) {
                        return new EarningTaskItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_earning_task is invalid. Received: ", tag));
                case 24:
                    if ("layout/item_fail_reason_0".equals(tag)) {
                        return new ReasonItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_fail_reason is invalid. Received: ", tag));
                case 25:
                    if ("layout/item_history_0".equals(tag)) {
                        return new HistoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_history is invalid. Received: ", tag));
                case 26:
                    if ("layout/item_job_0".equals(tag)) {
                        return new JobItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_job is invalid. Received: ", tag));
                case 27:
                    if ("layout/item_job_offer_0".equals(tag)) {
                        return new JobOfferItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_job_offer is invalid. Received: ", tag));
                case 28:
                    if ("layout/item_route_0".equals(tag)) {
                        return new RouteItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_route is invalid. Received: ", tag));
                case 29:
                    if ("layout/item_stop_0".equals(tag)) {
                        return new StopItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_stop is invalid. Received: ", tag));
                case 30:
                    if ("layout/item_task_0".equals(tag)) {
                        return new TaskItemDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for item_task is invalid. Received: ", tag));
                case 31:
                    if ("layout/layout_tab_view_0".equals(tag)) {
                        return new TabGroupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for layout_tab_view is invalid. Received: ", tag));
                case 32:
                    if ("layout/view_alert_0".equals(tag)) {
                        return new AlertFullscreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_alert is invalid. Received: ", tag));
                // Cases 33 to 35 handle the three view_earning_list_* layouts with
                // LayoutContainerBinding, ContainerLayoutBinding and LinearRowBinding, in that
                // order; the names give no hint which is which, so check here before swapping one.
                case 33:
                    if ("layout/view_earning_list_item_0".equals(tag)) {
                        return new LayoutContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_earning_list_item is invalid. Received: ", tag));
                case 34:
                    if ("layout/view_earning_list_per_day_0".equals(tag)) {
                        return new ContainerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_earning_list_per_day is invalid. Received: ", tag));
                case 35:
                    if ("layout/view_earning_list_task_0".equals(tag)) {
                        return new LinearRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_earning_list_task is invalid. Received: ", tag));
                case 36:
                    if ("layout/view_embed_alert_0".equals(tag)) {
                        return new EmbedAlertBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_embed_alert is invalid. Received: ", tag));
                case 37:
                    if ("layout/view_fail_to_deliver_0".equals(tag)) {
                        return new FailToDeliverBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_fail_to_deliver is invalid. Received: ", tag));
                case 38:
                    if ("layout/view_job_filter_0".equals(tag)) {
                        return new JobFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_job_filter is invalid. Received: ", tag));
                case 39:
                    if ("layout/view_loading_0".equals(tag)) {
                        return new LoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_loading is invalid. Received: ", tag));
                case 40:
                    if ("layout/view_splash_0".equals(tag)) {
                        return new SplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_splash is invalid. Received: ", tag));
                case 41:
                    if ("layout/view_terms_and_condition_0".equals(tag)) {
                        return new TermsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_terms_and_condition is invalid. Received: ", tag));
                case 42:
                    if ("layout/view_toast_0".equals(tag)) {
                        return new ToastBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_toast is invalid. Received: ", tag));
                case 43:
                    if ("layout/view_widget_0".equals(tag)) {
                        return new WidgetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MiscUtils.appendObject("The tag for view_widget is invalid. Received: ", tag));
            }
        }
        // Reached for layouts not in the table. It is also reached for a table index that has no
        // case in the switch, so a new entry added without its case makes that layout bind to null
        // instead of failing.
        return null;
    }

    /**
     * Multi-view variant. It never constructs a binding: it returns null for an empty array, for a
     * layout not in the table, and for a known layout whose first view has a tag. It throws only
     * when the first view of a known layout has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length test comes first, so views[0] is never read from an empty array; only the
        // first view's tag is examined.
        if (views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a root tag "layout/<name>_0", or 0 when the tag names no layout of this
     * mapper (DataBindingUtil.bind then gives up on the view).
     */
    @Override
    public int getLayoutId(String tag) {
        // A tag must begin with "layout/" and end with "_0", and anything else, including null, is
        // rejected before any reflection. The suffix cannot overlap the prefix because the prefix
        // ends in '/', not '_', so a matching tag has at least nine characters and the substring
        // below never gets a reversed range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character prefix and the 2-character suffix to get a field name. For
            // example, "layout/item_job_0" becomes "item_job", and the static int field
            // R.layout.item_job is read with a null receiver.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout also lists layouts that have no binding here, so an existing field is
            // returned only if the table knows its id; otherwise the result is 0.
            return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching R.layout field throws NoSuchFieldException, which is
            // reported as 0. For example, "layout/_0" yields an empty name and ends up here.
            return 0;
        }
    }

    /** The BR name of a binding variable id, or null for an id BR doesn't hold. */
    @Override
    public String convertBrIdToString(int localId) {
        // Scans every public field of BR and compares each int field's value with localId.
        // getFields returns fields in no particular order, so if two fields held the same value,
        // either name could come back.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // Checking the type first limits getInt to int fields. On a field of, say, String
                // type it would throw IllegalArgumentException, which the catch below does not
                // handle.
                if (field.getType() == int.class && field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An inaccessible field ends the whole search with null rather than moving on to
                // the next field.
                return null;
            }
        }
        return null;
    }
}
