/*
 * ClientInfo builder; setElapsedTime copies a shared instance first, then stores field 2.
 */
package unnamed;

public final class ClientInfoBuilder extends MessageBuilder {
    public ClientInfoBuilder(ProtoMessage instance, boolean shared) {
        super(instance, shared);
    }

    public void setElapsedTime(long elapsedTime) {
        copyOnWrite();
        instance.set(2, elapsedTime);
    }
}
