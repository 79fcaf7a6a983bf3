package resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The color state list cache that ResourceCompat reads and fills: androidx.core's ResourcesCompat
 * keeps its own private, so this one stands beside ResourceCompat with only the members it uses.
 */
final class ColorStateListCache {
    static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE = new ThreadLocal<>();
    static final WeakHashMap<Key, SparseArray<Entry>> CACHES = new WeakHashMap<>(0);
    static final Object LOCK = new Object();

    private ColorStateListCache() {
    }

    /** Lists are cached per resources and theme. */
    static final class Key {
        final Resources resources;
        final Resources.Theme theme;

        Key(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Key)) {
                return false;
            }
            Key other = (Key) o;
            return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.resources, this.theme);
        }
    }

    /** A list with the configuration it was inflated under. */
    static final class Entry {
        final ColorStateList value;
        final Configuration configuration;

        Entry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
