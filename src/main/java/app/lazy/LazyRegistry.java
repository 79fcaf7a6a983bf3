/*
 * Creates RxJava schedulers through a holder pattern. Each task callable returns the instance of
 * its own holder class, and that holder builds its scheduler in its static initializer, so the
 * scheduler is created when a task's call() first reads it, once per class loader. The static
 * block passes the single, computation, I/O and new-thread tasks to RxUtils.callScheduler. It
 * keeps the computation result as first and the I/O result as second, and drops the results for
 * the single and new-thread tasks.
 */
package app.lazy;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import rxutil.RxUtils;

public final class LazyRegistry {
    public static final Scheduler first;
    public static final Scheduler second;

    public static final class SinglePoolTask implements Callable {
        @Override
        public final Object call() {
            return SinglePoolHolder.instance;
        }
    }

    /**
     * The JVM runs this static initializer once, on first access to instance, so concurrent
     * callers all get the same SingleScheduler without explicit locking; the other three holders
     * work the same way.
     */
    public static final class SinglePoolHolder {

        public static final SingleScheduler instance;

        static {
            SingleScheduler it = new SingleScheduler();
            instance = it;
        }
    }

    public static final class ComputationPoolTask implements Callable {
        @Override
        public final Object call() {
            return ComputationPoolHolder.instance;
        }
    }

    public static final class ComputationPoolHolder {

        public static final ComputationScheduler instance;

        static {
            ComputationScheduler it = new ComputationScheduler();
            instance = it;
        }
    }

    public static final class IoPoolTask implements Callable {
        @Override
        public final Object call() {
            return IoPoolHolder.instance;
        }
    }

    public static final class IoPoolHolder {

        public static final IoScheduler instance;

        static {
            IoScheduler it = new IoScheduler();
            instance = it;
        }
    }

    static {
        RxUtils.callScheduler(new SinglePoolTask());
        Scheduler call = RxUtils.callScheduler(new ComputationPoolTask());
        first = call;
        Scheduler call2 = RxUtils.callScheduler(new IoPoolTask());
        second = call2;
        // The trampoline scheduler is fetched directly and its result dropped; unlike the others,
        // it goes through no task or holder.
        TrampolineScheduler.instance();
        // NewThreadPoolTask is declared below this block, which Java allows here; its holder is
        // initialized only when the task's call() runs.
        RxUtils.callScheduler(new NewThreadPoolTask());
    }

    public static final class NewThreadPoolTask implements Callable {
        @Override
        public final Object call() {
            return NewThreadPoolHolder.instance;
        }
    }

    public static final class NewThreadPoolHolder {

        public static final NewThreadScheduler instance;

        static {
            NewThreadScheduler it = new NewThreadScheduler();
            instance = it;
        }
    }
}
