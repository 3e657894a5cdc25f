/*
 * ResultStatus builder; setResponseCode copies a shared instance first, then writes field 1.
 */
package unnamed;

public final class StatusBuilder extends MessageBuilder {
    public StatusBuilder(ProtoMessage instance, boolean shared) {
        super(instance, shared);
    }

    public void setResponseCode(int responseCode) {
        copyOnWrite();
        instance.set(1, responseCode);
    }
}
