/*
 * Stops any animation still on a balloon's anchor view when the popup window is dismissed, then
 * dismisses the balloon; both objects are fixed at construction.
 */
package app.balloon;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Balloon balloon;
    public final View anchor;

    public PopupDismissListener(Balloon balloon, View anchor) {
        this.balloon = balloon;
        this.anchor = anchor;
    }

    @Override
    public final void onDismiss() {
        Balloon balloon = this.balloon;
        View anchor = this.anchor;
        // With no animation, cancel and reset are skipped, but clearAnimation still runs before
        // the balloon is dismissed.
        Animation it = anchor.getAnimation();
        if (it != null) {
            it.cancel();
            it.reset();
        }
        anchor.clearAnimation();
        balloon.dismiss();
    }
}
