/*
 * A PrivilegedAction whose run returns the JVM's system class loader.
 */
package classloading;

import java.security.PrivilegedAction;

public final class SystemClassLoaderAction implements PrivilegedAction {

    @Override
    public Object run() {
        return ClassLoader.getSystemClassLoader();
    }
}
