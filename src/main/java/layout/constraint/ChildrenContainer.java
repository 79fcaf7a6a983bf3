package layout.constraint;

import java.util.ArrayList;

import app.databinding.y0_2;

public class ChildrenContainer extends d_2 {
    public ArrayList<d_2> children = new ArrayList<>();

    @Override
    public void A() {
        // Drops all children first, then runs the base A.
        this.children.clear();
        super.A();
    }

    @Override
    public final void C(y0_2 linearSolver) {
        // The base runs first, then each child gets the same linearSolver in list order.
        super.C(linearSolver);
        int childrenSize = this.children.size();
        for (int i = 0; i < childrenSize; i++) {
            this.children.get(i).C(linearSolver);
        }
    }

    // Recurses into nested containers.
    public void resetAllRecursive() {
        ArrayList<d_2> childrens = this.children;
        if (childrens != null) {
            int widgetsListSize = childrens.size();
            // The size is read once, so the list must not change during the walk. Widgets that are
            // not containers are left untouched.
            for (int i = 0; i < widgetsListSize; i++) {
                d_2 widget = this.children.get(i);
                if (widget instanceof ChildrenContainer) {
                    ((ChildrenContainer) widget).resetAllRecursive();
                }
            }
        }
    }
}
