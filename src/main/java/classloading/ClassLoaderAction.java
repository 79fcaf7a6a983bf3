/*
 * Wraps the lookup of a given class's loader in a PrivilegedAction.
 */
package classloading;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction {
    public final Class clazz;

    public ClassLoaderAction(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Object run() {
        // Returns null for classes loaded by the bootstrap loader.
        return clazz.getClassLoader();
    }
}
