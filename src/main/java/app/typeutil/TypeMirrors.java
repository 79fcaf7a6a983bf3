package app.typeutil;

import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.SimpleTypeVisitor6;

/**
 * A helper class to deal with {@link TypeMirror} querying.
 *
 */
public final class TypeMirrors {
  public static abstract class SimpleDeclaredTypeVisitor<T> extends SimpleTypeVisitor6<T, Void> {
  }

  /**
   * Stateless, so the single shared INSTANCE can serve every caller.
   */
  public static final class DeclaredTypeVisitor extends SimpleDeclaredTypeVisitor<DeclaredType> {
    public static final DeclaredTypeVisitor INSTANCE = new DeclaredTypeVisitor();

    public static DeclaredTypeVisitor getInstance() {
      return INSTANCE;
    }

    @Override
    public DeclaredType visitDeclared(DeclaredType type, Void unused) {
      return type;
    }
  }

  /**
   * Visits the type mirror with the shared {@link DeclaredTypeVisitor}.
   */
  public static DeclaredType toDeclaredType(TypeMirror type) {
    // The second argument fills the Void parameter, so null is the only value to pass.
    return type.accept(DeclaredTypeVisitor.getInstance(), null);
  }

  // static detection for a Java 8 intersection type
  static {
    try {
      // Only probes for the class and its getBounds method; the result is discarded and any
      // failure is ignored.
      Class.forName("javax.lang.model.type.IntersectionType").getMethod("getBounds");
    } catch (Exception e) {
      // Java 8 type not found
    }
  }
}
