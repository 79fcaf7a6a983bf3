/*
 * Provider that asks the app component for its NotificationHelper on every get call, with no
 * caching.
 */
package app.fcm;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import notifications.NotificationHelper;

public final class NotificationManagerProvider implements Provider {

    public final AppComponent component;

    public NotificationManagerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        NotificationHelper provideNotificationManager = this.component.notificationManager();
        // A null from the component throws NullPointerException here, so callers never receive
        // null.
        Preconditions.checkNotNull(provideNotificationManager);
        return provideNotificationManager;
    }
}
