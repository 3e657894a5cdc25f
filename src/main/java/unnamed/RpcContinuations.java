package unnamed;

public final class RpcContinuations {
    /** Returns the task it is given, so a resent call's reply is the result. */
    public static final TaskContinuation DEFAULT = task -> task;
}
