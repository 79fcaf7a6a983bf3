package app.balloon;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Balloon balloon;

    public PopupDismissListener(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void onDismiss() {
        Balloon balloon = this.balloon;
        View anchor = balloon.c.b;
        // Any running animation is stopped and rewound before being detached, so none goes on
        // after the popup is dismissed.
        Animation it = anchor.getAnimation();
        if (it != null) {
            it.cancel();
            it.reset();
        }
        anchor.clearAnimation();
        balloon.c();
    }
}
