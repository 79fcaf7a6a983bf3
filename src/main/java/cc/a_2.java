package cc;

/**
 * The name the providers of the main-screen area give javax.inject.Provider.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
