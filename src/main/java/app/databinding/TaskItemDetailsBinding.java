/*
 * Holds the views of one task card and the view model they show. The constructor stores each view
 * it is given in a public final field. It passes the root view and 29 observable slots to
 * ViewDataBinding. Nothing here reads mViewModel or changes a view. The class is abstract, and
 * ViewDataBinding leaves executeBindings abstract, so a concrete subclass must copy the view
 * model's values into these views.
 */
package app.databinding;

import ai.rida.driver.ui.screen.jobdetails.taskitem.TaskItemViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of item_task: one task card of the job detail, bound to a TaskItemViewModel.
 */
public abstract class TaskItemDetailsBinding extends ViewDataBinding {

    @Bindable
    public TaskItemViewModel mViewModel;
    /**
     * Each view field is assigned once in the constructor from the argument of the same name, with
     * no check on the value.
     */
    public final ImageView ivStatusIcon;
    public final ImageView ivCall;
    public final ImageView ivAddress;
    public final ImageView ivTaskImage;
    public final ImageView ivContact;
    public final ImageView ivChat;
    public final TextView tvInfo;
    public final LinearLayout llExtra;
    public final ConstraintLayout rllTimeSizeTypeInfo;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvReason;
    public final TextView tvDescription;
    public final TextView tvActions;
    public final TextView tvType;
    public final TextView tvTime;
    public final TextView tvNote;
    public final TextView tvReasonLabel;
    public final TextView tvDetails;
    public final TextView tvHint;
    public final TextView tvSize;
    public final TextView tvComment;
    /**
     * Typed only as View, so callers can use View methods such as setVisibility on these without a
     * cast.
     */
    public final View reasonDivider;
    public final View statusIndicator;

    /**
     * Many parameters share the type TextView or ImageView, so the caller must pass the views in
     * exactly this order. For example, swapping the tvTitle and tvSubtitle arguments still
     * compiles, but each text then lands in the other view.
     */
    public TaskItemDetailsBinding(Object bindingComponent, View root, ImageView ivStatusIcon, ImageView ivCall,
            ImageView ivAddress, ImageView ivTaskImage, ImageView ivContact, ImageView ivChat, TextView tvInfo,
            LinearLayout llExtra, ConstraintLayout rllTimeSizeTypeInfo, TextView tvTitle, TextView tvSubtitle,
            TextView tvReason, TextView tvDescription, TextView tvActions, TextView tvType, TextView tvTime,
            TextView tvNote, TextView tvReasonLabel, TextView tvDetails, TextView tvHint, TextView tvSize,
            TextView tvComment, View reasonDivider, View statusIndicator) {
        // The view model's 29 observable fields take local field ids 0 to 28.
        super(bindingComponent, root, 29);
        this.ivStatusIcon = ivStatusIcon;
        this.ivCall = ivCall;
        this.ivAddress = ivAddress;
        this.ivTaskImage = ivTaskImage;
        this.ivContact = ivContact;
        this.ivChat = ivChat;
        this.tvInfo = tvInfo;
        this.llExtra = llExtra;
        this.rllTimeSizeTypeInfo = rllTimeSizeTypeInfo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvReason = tvReason;
        this.tvDescription = tvDescription;
        this.tvActions = tvActions;
        this.tvType = tvType;
        this.tvTime = tvTime;
        this.tvNote = tvNote;
        this.tvReasonLabel = tvReasonLabel;
        this.tvDetails = tvDetails;
        this.tvHint = tvHint;
        this.tvSize = tvSize;
        this.tvComment = tvComment;
        this.reasonDivider = reasonDivider;
        this.statusIndicator = statusIndicator;
    }
}
