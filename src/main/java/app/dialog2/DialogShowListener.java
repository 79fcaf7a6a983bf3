/*
 * Forwards a dialog's show event to its owning fragment: each time the dialog is shown, the
 * owner's dismissListener receives onConfirm, read at that moment.
 */
package app.dialog2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final CustomDialogFragment owner;

  public DialogShowListener(CustomDialogFragment customDialogFragment) {
    this.owner = customDialogFragment;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    CustomDialogFragment owner = this.owner;
    int i = CustomDialogFragment.NO_STYLE;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    DialogListener dialogListener = owner.dismissListener;
    // If no listener is set, the show event is ignored.
    if (dialogListener == null) {
      return;
    }
    dialogListener.onConfirm();
  }
}
