/*
 * A PrivilegedAction that reads one named system property when run.
 */
package classloading;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {

    public final String property;

    public SystemPropertyAction(String property) {
        this.property = property;
    }

    @Override
    public Object run() {
        // Yields null when the property is unset.
        return System.getProperty(property);
    }
}
