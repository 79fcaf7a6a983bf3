// Stand-in for Firebase Analytics, which needs a Firebase project: events are written to the
// Android log, with the default parameters added.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private Bundle defaultParameters = new Bundle();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        defaultParameters = parameters == null ? new Bundle() : new Bundle(parameters);
    }

    public void logEvent(String name, Bundle parameters) {
        Bundle event = new Bundle(defaultParameters);
        if (parameters != null) {
            event.putAll(parameters);
        }
        Log.i("FirebaseAnalytics", name + " " + event);
    }
}
