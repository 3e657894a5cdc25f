package unnamed;

/** Hands log events to transport, unless setting it up failed and it is disabled. */
public final class LogTransport {
    public EventTransport<LogEvent> transport;
    public boolean disabled;

    public void send(LogEvent event) {
        if (!disabled) {
            transport.send(event);
        }
    }
}
