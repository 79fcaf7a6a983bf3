package app.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.Preconditions;

public final class MotionGroupHelper extends androidx.constraintlayout.widget.a_2 implements MotionHost.Listener {

    public boolean animateOnLayout;

    public boolean reversible;

    public float progress;

    public View[] referencedViews;

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Preconditions.MOTION_HELPER_ATTRS);
            // Indices refer to positions in Preconditions.MOTION_HELPER_ATTRS. An attribute left
            // out of the XML keeps the field's current value.
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == 1) {
                    this.reversible = a.getBoolean(attr, this.reversible);
                } else if (attr == 0) {
                    this.animateOnLayout = a.getBoolean(attr, this.animateOnLayout);
                }
            }
            // Must come after the last read, since the TypedArray is returned to its pool.
            a.recycle();
        }
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onStart() {
    }

    public void setProgress(float progress) {
        this.progress = progress;
        int count = this.b;
        int i = 0;
        // With no referenced ids, the parent is only walked as a ViewGroup. With ids, the parent
        // must be a ConstraintLayout or the cast throws.
        if (count > 0) {
            ConstraintLayout layout = (ConstraintLayout) getParent();


            View[] views = this.u;
            // The cached array is reused when its length already equals b and is replaced
            // otherwise.
            if (views == null || views.length != this.b) {
                this.u = new View[this.b];
            }
            // Resolve the referenced ids to the parent's child views
            for (int j = 0; j < this.b; j++) {
                int id = this.a_5[j];
                // SparseArray.get returns null for an id that has no child in the parent, so
                // entries may be null.
                View view = layout.mChildrenByIds.get(id);

                this.u[j] = view;
            }
            this.referencedViews = this.u;
            while (i < this.b) {
                View view2 = this.referencedViews[i];
                i++;
            }
            return;
        }
        ViewGroup group = (ViewGroup) getParent();
        int N = group.getChildCount();
        for (int i2 = 0; i2 < N; i2++) {
            View child = group.getChildAt(i2);
            if (!(child instanceof MotionGroupHelper)) {
            }
        }
    }

    protected MotionGroupHelper() {
        super(null);
    }
}
