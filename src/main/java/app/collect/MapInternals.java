package app.collect;

/**
 * Reference strengths of map keys and values.
 */
public final class MapInternals {
    public enum Strength { STRONG, WEAK }
}
