/*
 * Keeps one TypefaceLoader per class loader, created lazily by getInstance with double-checked
 * locking on the volatile field; its cache field starts as a new TypefaceCache.
 */
package app.ui.fonts;

import androidx.fragment.app.v_2;

public final class TypefaceLoader extends v_2 {
  public static volatile TypefaceLoader instance;
  public TypefaceCache cache = new TypefaceCache();

  public static TypefaceLoader getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (TypefaceLoader.class) {
      if (instance == null) {
        instance = new TypefaceLoader();
      }
    }
    return instance;
  }
}
