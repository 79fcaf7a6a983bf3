package app.contract;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.Map;

/**
 * Base definition of an activity result contract.
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent that starts the activity for the given input.
     */
    public abstract Intent createIntent(@SuppressLint("UnknownNullness") Object input);

    /**
     * Parses the result delivered with the returned intent and result code.
     */
    @SuppressLint("UnknownNullness")
    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * Returns a result that is already known without starting an activity, or null otherwise.
     *
     * The default implementation returns null.
     */
    public SynchronousResult getSynchronousResult(
            ComponentActivity activity, @SuppressLint("UnknownNullness") Object input
    ) {
        return null;
    }

    /**
     * A result that is known without starting an activity.
     */
    public static final class SynchronousResult<T> {
        @SuppressLint("UnknownNullness")
        public final T value;

        public SynchronousResult(@SuppressLint("UnknownNullness") Map value) {
            // Unchecked cast: erasure means nothing is checked here, so a T that is not a Map type
            // fails with a ClassCastException only where value is read.
            this.value = (T) value;
        }
    }
}
