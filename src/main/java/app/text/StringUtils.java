package app.text;

import kotlin.text.StringsKt;

/**
 * The Kotlin string checks that the Java callbacks call, handed on to kotlin.text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
