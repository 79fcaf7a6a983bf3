/*
 * A WidgetHelper subtype that adds no behaviour of its own beyond the inherited array-backed child
 * list.
 */
package layout.constraint;

public class HelperLayout extends WidgetHelper {
}
