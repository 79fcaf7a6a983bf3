package classloading;

/**
 * Interface for objects which can provide instances of {@link ComponentHolder} on request.
 */
public interface HolderProvider {

    /**
     * @return the holder of a value supplier and its {@link Lifecycle}.
     */
    ComponentHolder getHolder();
}
