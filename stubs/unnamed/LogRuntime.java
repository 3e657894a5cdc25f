package unnamed;

import android.content.Context;
import java.util.Objects;

/**
 * Stand-in for the platform's event transport runtime: a small replacement that delivers each
 * event's payload to a destination in the same process.
 */
public final class LogRuntime {
    private static LogRuntime instance;

    /** Fails for a null context. */
    public static synchronized void initialize(Context context) {
        Objects.requireNonNull(context, "context");
        if (instance == null) {
            instance = new LogRuntime();
        }
    }

    public static synchronized LogRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("LogRuntime is not initialized");
        }
        return instance;
    }

    public TransportFactory newFactory(LogDestinations destination) {
        return new TransportFactory(destination);
    }
}
