/*
 * Loads a color state list for a resource id. Lists that this class inflates itself are cached per
 * Resources-and-Theme pair and per id, and a cached entry is dropped once the resources'
 * configuration stops matching the one it was built under. Plain color values, and lists that fail
 * to inflate, come from the framework instead and are not cached. getDrawable simply hands off to
 * AppCompat's resource manager.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.util.WeakHashMap;

import androidx.core.content.res.ColorStateListInflaterCompat;

@SuppressLint("RestrictedAPI")
public final class ResourceCompat {
    public static ColorStateList getColorStateList(Context context, int i) {
        // Left out: Object obj = v2.a_2.a; (an unused read of ContextCompat's private lock)
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Because the key pairs the Resources with the Theme, the same id used under two themes
        // gets two separate entries.
        ColorStateListCache.Key key = new ColorStateListCache.Key(resources, theme);
        ColorStateList list = null;
        ColorStateList result = null;
        // reuse a cached list only while the configuration it was made for still applies
        synchronized (ColorStateListCache.LOCK) {
            SparseArray<ColorStateListCache.Entry> entries = ColorStateListCache.CACHES.get(key);
            if (entries != null && entries.size() > 0) {
                ColorStateListCache.Entry entry = entries.get(i);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())) {
                        result = entry.value;
                    } else {
                        // The stale entry is removed so that the id is inflated again below and
                        // cached under the current configuration.
                        entries.remove(i);
                    }
                }
            }
        }
        if (result == null) {
            // Each thread reuses one TypedValue, created on that thread's first call, so lookups
            // do not allocate a new one every time.
            ThreadLocal<TypedValue> tempValue = ColorStateListCache.TEMP_TYPED_VALUE;
            TypedValue value = tempValue.get();
            if (value == null) {
                value = new TypedValue();
                tempValue.set(value);
            }
            // Passing true resolves references, so the type checked next is the type of the final
            // value and not of a reference.
            resources.getValue(i, value, true);
            int type = value.type;
            // plain color values (types 28 to 31) are left to the framework
            if (type < 28 || type > 31) {
                XmlResourceParser xml = resources.getXml(i);
                try {
                    list = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    // A failed inflation is only logged; list stays null, so the framework lookup
                    // below supplies the result.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    xml.close();
                }
            }
            if (list != null) {
                synchronized (ColorStateListCache.LOCK) {
                    WeakHashMap<ColorStateListCache.Key, SparseArray<ColorStateListCache.Entry>> caches = ColorStateListCache.CACHES;
                    SparseArray<ColorStateListCache.Entry> entries = caches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(key, entries);
                    }
                    // The entry records the configuration in force now; the lookup above compares
                    // against it on later calls.
                    entries.append(i, new ColorStateListCache.Entry(list, key.resources.getConfiguration()));
                    result = list;
                }
            } else {
                result = resources.getColorStateList(i, theme);
            }
        }
        return result;
    }
    public static Drawable getDrawable(Context context, int i) {
        return ResourceManagerInternal.get().getDrawable(context, i);
    }
}
