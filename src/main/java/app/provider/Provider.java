package app.provider;

/**
 * javax.inject.Provider under the name the main screen's providers implement.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
