package classloading;

/**
 * Interface to start and stop a component.
 */
public interface Lifecycle {
    /**
     * Paired calls; this interface itself enforces no order or repeat rules.
     */
    void start();
    void stop();
}
