package classloading;

/**
 * Pairs a value {@link Supplier} with its {@link Lifecycle}.
 */
public abstract class ComponentHolder {

    /**
     * @return the supplier of the value
     */
    public abstract Supplier getValueSupplier();

    /**
     * @return the lifecycle of the value
     */
    public abstract Lifecycle getLifecycle();
}
