package encoding;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a named field together with its properties.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Neither argument may be null, since equals and hashCode dereference both fields.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a field with given name and no properties.
     *
     * @param name A name of a field.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof FieldDescriptor)
                && name.equals(((FieldDescriptor) o).name)
                && properties.equals(((FieldDescriptor) o).properties);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal descriptors hash alike.
        return (31 * name.hashCode()) + properties.hashCode();
    }

    @Override
    public String toString() {
        // Only the property values are printed; their class keys are left out.
        return "FieldDescriptor{"
                + "name=" + name
                + ", properties=" + properties.values()
                + "}";
    }
}
