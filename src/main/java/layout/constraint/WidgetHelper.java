package layout.constraint;

import java.util.ArrayList;

import o2.o_2;

public class WidgetHelper extends d_2 implements g_2 {
    public d_2[] children = new d_2[4];
    public int childCount = 0;

    /**
     * Every child passes through measurer.a before any is handed to o2.i_2.a. Only the first
     * childCount slots are read.
     */
    public final void layoutChildren(int orientation, o_2 measurer, ArrayList list) {
        for (int i = 0; i < childCount; i++) {
            d_2 child = this.children[i];
            measurer.a(child);
        }

        for (int i = 0; i < childCount; i++) {
            d_2 widget = this.children[i];
            o2.i_2.a(widget, orientation, list, measurer);
        }
    }
}
