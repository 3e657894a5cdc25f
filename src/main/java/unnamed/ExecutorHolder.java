package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    /** Runs each command at once, on the calling thread. */
    public static final Executor DEFAULT = Runnable::run;
}
