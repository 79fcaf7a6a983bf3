package classloading;

/**
 * Interface for objects which can provide or supply a value on request.
 */
public interface Supplier {

    /**
     * @return the supplied value
     */
    Object get();
}
