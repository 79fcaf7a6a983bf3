package app.preconditions;

/**
 * Dagger's null checks (dagger.internal.Preconditions), under the name some providers import.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws NullPointerException when a provided value is null. */
    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** Same as checkNotNull. */
    public static <T> T checkProvided(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
