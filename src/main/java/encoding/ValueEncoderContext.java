package encoding;

/**
 * Context used to provide methods of encoding data.
 */
public interface ValueEncoderContext {

    /**
     * Encodes string.
     *
     * @param value A String to encode.
     * @return This context object to allow chaining of calls.
     */
    ValueEncoderContext encodeString(String value);

    /**
     * Encodes boolean.
     *
     * @param value A boolean to encode.
     * @return This context object to allow chaining of calls.
     */
    ValueEncoderContext encodeBoolean(boolean value);
}
