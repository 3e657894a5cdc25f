/*
 * This object's monitor guards all task state. complete records the first outcome and drains the
 * listeners; whenComplete queues a listener, or runs it at once if the task is already complete;
 * onSuccessTask chains a continuation by finishing a new task when the task the continuation
 * returns finishes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The result of an asynchronous call: a result, or an exception, once complete. */
public final class TaskHandle {
    private boolean complete;
    private Object result;
    private Exception exception;
    /**
     * Each listener runs once: either it is drained by complete, or it is never queued because the
     * task is already complete.
     */
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        // False until complete, and false when an exception was recorded.
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            // Only the first completion counts; later calls return without changing the outcome or
            // running listeners.
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            // Listeners are copied and run outside the lock, so a listener that reads this task or
            // completes another one does not hold this monitor.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Runs on the caller's thread, outside the lock, when the task has already completed.
        listener.run();
    }

    /**
     * Once this task succeeds, runs continuation.then(this) on executor; the task returned ends as
     * the task the continuation returns ends. A failure passes on unchanged.
     */
    public TaskHandle onSuccessTask(Executor executor, TaskContinuation continuation) {
        TaskHandle next = new TaskHandle();
        whenComplete(() -> {
            // A failure completes next directly, without running anything on the executor.
            if (getException() != null) {
                next.complete(null, getException());
                return;
            }
            executor.execute(() -> {
                try {
                    TaskHandle returned = (TaskHandle) continuation.then(this);
                    // A null or non-TaskHandle return throws a RuntimeException, which the catch
                    // below turns into next's failure.
                    returned.whenComplete(() -> next.complete(returned.getResult(), returned.getException()));
                } catch (RuntimeException e) {
                    next.complete(null, e);
                }
            });
        });
        return next;
    }
}
