package encoding;

/**
 * Context used to provide method of encoding data.
 */
public interface ObjectEncoderContext {

    /**
     * Encodes a single object.
     *
     * @param name  A field descriptor of a field to be written.
     * @param value An object to be written.
     * @return The context to write another values
     */
    ObjectEncoderContext encodeObject(FieldDescriptor name, Object value);

    /**
     * Encodes a single 64-bit long.
     *
     * @param name  A field descriptor of a field to be written.
     * @param value A 64-bit long to be written.
     * @return The context to write another values
     */
    ObjectEncoderContext encodeLong(FieldDescriptor name, long value);

    /**
     * Encodes a single 32-bit integer.
     *
     * @param name  A field descriptor of a field to be written.
     * @param value A 32-bit integer to be written.
     * @return The context to write another values
     */
    ObjectEncoderContext encodeInt(FieldDescriptor name, int value);

    /**
     * Encodes a single boolean.
     *
     * @param name  A field descriptor of a field to be written.
     * @param value A boolean to be written.
     * @return The context to write another values
     */
    ObjectEncoderContext encodeBoolean(FieldDescriptor name, boolean value);
}
