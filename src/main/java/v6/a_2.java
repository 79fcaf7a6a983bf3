package v6;

import dagger.internal.Preconditions;

/**
 * The name the providers give Dagger's Preconditions: s() checks a value taken from a component,
 * t() one a module provides.
 */
public final class a_2 {
    public static <T> T s(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    public static <T> T t(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
