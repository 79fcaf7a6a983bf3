package app.identity;

import u7.Task;

/**
 * Supplies a token directly or through a Task, and deletes it.
 */
public interface TokenSource {
    String getToken();

    Task<String> fetchToken();

    void deleteToken();
}
