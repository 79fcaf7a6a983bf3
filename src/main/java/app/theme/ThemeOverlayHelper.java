/*
 * Builds the context a view should inflate and style with, from the view's attribute set and
 * default style. The two static attribute arrays are the only state, and values are read from them
 * by position.
 */
package app.theme;

import ai.rida.driver.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
    /**
     * Order matters: index 0 is android:theme and index 1 is the app's own theme attribute, and
     * wrapWithThemeOverlay reads them by those positions.
     */
    public static final int[] THEME_ATTRS;
    public static final int[] OVERLAY_ATTRS;

    // Wraps the context in the overlay theme unless it already carries it, then reapplies the view's own theme on top.
    public static Context wrapWithThemeOverlay(Context context,
            AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // The overlay may come from the view's attributes or from its default style. A result of 0
        // means no overlay is set, and the context is returned unchanged.
        int overlayResId = ta.getResourceId(0, 0);
        ta.recycle();

        // Comparing theme ids keeps nested views from stacking the same overlay again. A platform
        // ContextThemeWrapper, or an appcompat one holding a different theme, is still wrapped.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == overlayResId;

        if (overlayResId != 0 && !alreadyWrapped) {
            ContextThemeWrapper wrapped = new ContextThemeWrapper(context, overlayResId);
            // Only the view's own attributes are read here, with no default style. android:theme
            // wins over the app attribute when both are set, and applyStyle with force set to true
            // lets it override values the overlay has just set.
            ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int androidTheme = ta.getResourceId(0, 0);
            int appTheme = ta.getResourceId(1, 0);
            ta.recycle();
            int themeResId = (androidTheme != 0) ? androidTheme : appTheme;
            if (themeResId != 0) {
                wrapped.getTheme().applyStyle(themeResId, true);
            }
            context = wrapped;
        }
        return context;
    }

    static {
        THEME_ATTRS = new int[] {
            android.R.attr.theme, R.attr.theme
        };
        OVERLAY_ATTRS = new int[] {
            R.attr.materialThemeOverlay
        };
    }
}
