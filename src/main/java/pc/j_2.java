package pc;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name the providers give Kotlin's Intrinsics: f() is checkNotNullParameter.
 */
public final class j_2 {
    private j_2() {
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
