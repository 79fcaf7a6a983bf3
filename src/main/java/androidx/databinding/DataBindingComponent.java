package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for every app; the bindings of
 * app/databinding take it as their first argument. This app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
