package jb;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The name the screens give Dagger's DoubleCheck: a() memoizes a provider.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("deprecation")
    public static <T> cc.a_2<T> a(Provider<T> delegate) {
        Provider<T> memoized = DoubleCheck.provider(delegate);
        return memoized::get;
    }

    /** The same, under DoubleCheck's own name. */
    public static <T> cc.a_2<T> provider(Provider<T> delegate) {
        return a(delegate);
    }
}
