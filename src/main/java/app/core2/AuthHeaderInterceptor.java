/*
 * Adds four headers to every outgoing OkHttp request before passing it down the chain: the OS
 * release, a fixed app version, a device model string built from the manufacturer and model, and
 * the access token from the shared session. The token is read from the session on each request, so
 * a token change applies to the next call.
 */
package app.core2;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import app.session.DriverSession;

public final class AuthHeaderInterceptor implements Interceptor {
    public final DriverSession preferences;

    public AuthHeaderInterceptor(DriverSession driverSession) {
        this.preferences = driverSession;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("X-OS", Build.VERSION.RELEASE);
        builder.addHeader("X-App-Version", "1.1.14");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceModel;
        // The manufacturer is only prefixed when the model name does not already start with it.
        if (model.startsWith(manufacturer)) {
            if (model.length() == 0) {
                deviceModel = "";
            } else {
                char charAt = model.charAt(0);
                // Only the first character is uppercased, so model "pixel 7" with manufacturer
                // "pixel" gives "Pixel 7", and the rest of the string is never changed.
                deviceModel = Character.isUpperCase(charAt) ? model : Character.toUpperCase(charAt) + model.substring(1);
            }
        } else {
            if (manufacturer.length() == 0) {
                manufacturer = "";
            } else {
                char charAt2 = manufacturer.charAt(0);
                if (!Character.isUpperCase(charAt2)) {
                    manufacturer = Character.toUpperCase(charAt2) + manufacturer.substring(1);
                }
            }
            // For manufacturer "samsung" and model "SM-G991B" the prefix test fails, so this gives
            // "Samsung SM-G991B".
            deviceModel = manufacturer + ' ' + model;
        }
        builder.addHeader("X-Device-Model", deviceModel);
        String accessToken = this.preferences.getAccessToken2();
        if (accessToken == null) {
            accessToken = "";
        }
        // A missing token still sends an Authorization header, with an empty value. addHeader
        // appends, so an Authorization header already on the request is kept next to this one.
        builder.addHeader("Authorization", accessToken);
        return chain.proceed(builder.build());
    }
}
