package types;

/**
 * A fully qualified type name, as the rewrite rules match it.
 */
public final class TypeName {
    private final String value;

    public TypeName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
