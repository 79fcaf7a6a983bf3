package app.collect;

/**
 * Holder whose field ImmutableCollection.toArray reads before it allocates a new array.
 */
final class ImmutableSupport {
    static int SIZE_HINT;

    private ImmutableSupport() {
    }
}
