package unnamed;

/** Completes its task once: later results and exceptions are ignored. */
public final class TaskSource {
    private final TaskHandle task = new TaskHandle();

    public TaskHandle getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
