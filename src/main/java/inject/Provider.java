package inject;

/**
 * The name the change password screen's providers give javax.inject.Provider.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
