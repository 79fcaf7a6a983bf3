package layout.constraint;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Helper;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;

public class WidgetHelper extends ConstraintWidget implements Helper {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    /**
     * Every child is added to measurer before any is handed to Grouping.findDependents. Only the first
     * childCount slots are read.
     */
    public final void layoutChildren(int orientation, WidgetGroup measurer, ArrayList list) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = this.children[i];
            measurer.add(child);
        }

        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = this.children[i];
            Grouping.findDependents(widget, orientation, list, measurer);
        }
    }

    /** Appends the widget, growing the array by doubling; null and this helper itself are skipped. */
    @Override
    public void add(ConstraintWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        if (this.childCount + 1 > this.children.length) {
            this.children = Arrays.copyOf(this.children, this.children.length * 2);
        }
        this.children[this.childCount] = widget;
        this.childCount++;
    }

    @Override
    public void removeAllIds() {
        this.childCount = 0;
        Arrays.fill(this.children, null);
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer container) {
    }
}
