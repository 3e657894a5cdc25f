package unnamed;

/** Work to run on a finished task; returns the next task. */
public interface TaskContinuation {
    Object then(TaskHandle task);
}
