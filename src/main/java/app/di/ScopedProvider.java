/*
 * Lets only the first get() call the delegate, under a lock; the sentinel marks "not yet set", and
 * the volatile instance field lets later reads return without locking.
 */
package app.di;

import javax.inject.Provider;

/**
 * Provider that lazily invokes its delegate once and caches the result for the lifetime of this
 * instance.
 *
 * @param <T> The type of instance this provider creates.
 */
public final class ScopedProvider<T> implements javax.inject.Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance;

    public static <P extends Provider<T>, T> javax.inject.Provider<T> of(P delegate) {
        // An existing ScopedProvider is returned as is, so repeated wrapping adds no layers.
        return delegate instanceof ScopedProvider ? (ScopedProvider<T>) delegate : new ScopedProvider<>(delegate);
    }

    public ScopedProvider(Provider<T> delegate) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have set it after the unlocked
                // check.
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = delegate.get();

                    // A reentrant call from within delegate.get() may already have set instance; a
                    // different object fails.
                    checkNotRecursive(this.instance, instance);

                    this.instance = instance;

                    // Dropped once instance holds a value, since the delegate is never called
                    // again.
                    delegate = null;
                }
            }
        }
        return (T) instance;
    }

    public static void checkNotRecursive(Object instance, Object newInstance) {
        boolean initialized = instance != UNINITIALIZED;
        if (initialized && instance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + instance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
    }
}
