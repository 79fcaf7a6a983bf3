/*
 * A PrivilegedAction whose run returns the calling thread's context class loader, possibly null.
 */
package classloading;

import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {
    @Override
    public Object run() {
        return Thread.currentThread().getContextClassLoader();
    }
}
