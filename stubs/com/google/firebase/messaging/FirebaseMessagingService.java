// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Android service. Messages
// and new tokens come from the host (the start command or a test) calling the two callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
