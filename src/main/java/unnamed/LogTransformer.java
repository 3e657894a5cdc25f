package unnamed;

import java.util.function.Function;

/** Turns an event into its payload; kind 12 gives a LogEvent's proto bytes. */
public final class LogTransformer implements Function<LogEvent, byte[]> {
    public final int kind;

    public LogTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[] apply(LogEvent event) {
        return event.toByteArray();
    }
}
