/*
 * Declares reading, asynchronously fetching and deleting a string token.
 */
package app.identity;

import com.google.android.gms.tasks.Task;

public interface TokenSource {
    String getToken();

    Task<String> fetchToken();

    void deleteToken();
}
