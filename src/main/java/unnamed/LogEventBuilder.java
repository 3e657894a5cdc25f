/*
 * LogEvent builder; setClientInfo copies a shared instance first, then stores the client info in
 * field 1.
 */
package unnamed;

public final class LogEventBuilder extends MessageBuilder {
    public LogEventBuilder(ProtoMessage instance, boolean shared) {
        super(instance, shared);
    }

    public void setClientInfo(ClientInfo clientInfo) {
        copyOnWrite();
        instance.set(1, clientInfo);
    }
}
