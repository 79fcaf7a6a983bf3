package app.lazy;

import java.util.concurrent.Callable;

import kb.h;
import pools.ComputationPool;
import pools.IoPool;
import pools.NewThreadPool;
import pools.SinglePool;
import pools.TrampolinePool;
import rxutil.RxUtils;

public final class LazyRegistry {
    public static final h first;
    public static final h second;

    /**
     * Defers the lookup: the holder, and so the pool, is initialized only when call() first runs.
     */
    public static final class SinglePoolTask implements Callable {
        @Override
        public final Object call() {
            return SinglePoolHolder.instance;
        }
    }

    /**
     * Holder idiom: the JVM builds instance once, thread-safely, on first access of the field; the
     * other holders here work the same way.
     */
    public static final class SinglePoolHolder {

        public static final SinglePool instance;

        static {
            SinglePool it = new SinglePool();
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

        public static final ComputationPool instance;

        static {
            ComputationPool it = new ComputationPool();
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

        public static final IoPool instance;

        static {
            IoPool it = new IoPool();
            instance = it;
        }
    }

    static {
        // Only the computation and io results are kept, in first and second; the other results are
        // not stored.
        RxUtils.callScheduler(new SinglePoolTask());
        h call = RxUtils.callScheduler(new ComputationPoolTask());
        first = call;
        h call2 = RxUtils.callScheduler(new IoPoolTask());
        second = call2;
        int i = TrampolinePool.VALUE;
        RxUtils.callScheduler(new NewThreadPoolTask());
    }

    public static final class NewThreadPoolTask implements Callable {
        @Override
        public final Object call() {
            return NewThreadPoolHolder.instance;
        }
    }

    public static final class NewThreadPoolHolder {

        public static final NewThreadPool instance;

        static {
            NewThreadPool it = new NewThreadPool();
            instance = it;
        }
    }
}
