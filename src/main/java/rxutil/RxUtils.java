/*
 * Small RxJava helpers. The first calls a scheduler supplier and rejects a null result, the second
 * rejects a null Runnable, and the third hands an undeliverable error to the current thread's
 * uncaught-exception handler.
 */
package rxutil;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;


public final class RxUtils {
    public static Scheduler callScheduler(Callable<Scheduler> scheduler)
    {
        try
        {
            Scheduler result = scheduler.call();

            ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null");

            return result;
        }
        catch (Throwable e)
        {
            // wrapOrThrow rethrows Errors and returns RuntimeExceptions unchanged, so the
            // null-result NullPointerException passes through as it is; checked exceptions are
            // wrapped in a RuntimeException.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static void requireNonNullRun(Runnable run)
    {
        if (run == null)
        {
            throw new NullPointerException("run is null");
        }
    }

    public static void reportUndeliverable(Throwable ex) {
        if (ex == null) {
            ex = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // These types mark a bug in code using RxJava and are passed on as they are; any other
            // error is wrapped in an UndeliverableException.
            boolean badApp = ex instanceof OnErrorNotImplementedException ||
                    ex instanceof MissingBackpressureException ||
                    ex instanceof IllegalStateException ||
                    ex instanceof NullPointerException ||
                    ex instanceof IllegalArgumentException ||
                    ex instanceof CompositeException;
            if (!badApp) {
                ex = new UndeliverableException(ex);
            }
        }
        ex.printStackTrace();
        Thread thread = Thread.currentThread();
        // If the thread has no handler of its own, getUncaughtExceptionHandler returns its thread
        // group, so the error is always handed somewhere after it is printed.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, ex);
    }
}
