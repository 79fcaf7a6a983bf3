/*
 * A ConstraintHelper that keeps a progress value and the views it references. init reads the
 * reversible and animateOnLayout flags from the XML attributes. setProgress records the value and,
 * when the helper has referenced ids, resolves them to child views of its ConstraintLayout parent
 * and publishes them in referencedViews. getProgress returns whatever setProgress stored last.
 */
package app.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.R;

public final class MotionGroupHelper extends ConstraintHelper implements MotionLayout.TransitionListener {

    public boolean animateOnLayout;

    public boolean reversible;

    public float progress;

    /**
     * setProgress sets this to the same array object as mViews, so a later call with an unchanged
     * count rewrites these entries in place.
     */
    public View[] referencedViews;

    /** The referenced views as setProgress last resolved them (ConstraintHelper's own array is private). */
    private View[] mViews;

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MotionHelper);
            // Indices refer to positions in R.styleable.MotionHelper. An attribute left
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
            // Recycling returns the TypedArray for reuse, so it must not be read after this line.
            a.recycle();
        }
    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    public void setProgress(float progress) {
        this.progress = progress;
        int count = this.mCount;
        int i = 0;
        if (count > 0) {
            // The parent has to be a ConstraintLayout on this path; any other parent fails this
            // cast with ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) getParent();


            View[] views = this.mViews;
            // The cache is replaced only when its size differs from mCount. With mCount 3 and a
            // two-slot array, a new three-slot array takes its place, while an array of the same
            // size is kept.
            if (views == null || views.length != this.mCount) {
                this.mViews = new View[this.mCount];
            }
            // Resolve the referenced ids to the parent's child views
            for (int j = 0; j < this.mCount; j++) {
                // mIds and mCount are ConstraintHelper's fields holding the helper's referenced
                // ids and how many there are.
                int id = this.mIds[j];
                View view = layout.getViewById(id);

                this.mViews[j] = view;
            }
            this.referencedViews = this.mViews;
            while (i < this.mCount) {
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
