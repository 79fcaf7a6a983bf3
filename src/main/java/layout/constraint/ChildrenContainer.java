/*
 * A constraint widget that owns a list of child widgets and forwards solver resets to them. reset
 * empties the list before the base reset, resetSolverVariables resets this widget's variables and
 * then each child's with the same cache, and resetAllRecursive walks down through nested
 * containers.
 */
package layout.constraint;

import java.util.ArrayList;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class ChildrenContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // Drops all children first, then runs the base reset.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(Cache linearSolver) {
        super.resetSolverVariables(linearSolver);
        // The size is read once, so children added during the loop are not visited.
        int childrenSize = this.children.size();
        for (int i = 0; i < childrenSize; i++) {
            this.children.get(i).resetSolverVariables(linearSolver);
        }
    }

    // Recurses into nested containers.
    public void resetAllRecursive() {
        ArrayList<ConstraintWidget> childrens = this.children;
        if (childrens != null) {
            int widgetsListSize = childrens.size();
            for (int i = 0; i < widgetsListSize; i++) {
                ConstraintWidget widget = this.children.get(i);
                if (widget instanceof ChildrenContainer) {
                    ((ChildrenContainer) widget).resetAllRecursive();
                }
            }
        }
    }
}
