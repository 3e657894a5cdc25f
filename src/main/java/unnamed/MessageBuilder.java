package unnamed;

/**
 * Builds a message by writing to instance. While instance is shared, with the message the builder
 * was taken from or with one it built, copyOnWrite gives the builder its own copy first.
 */
public class MessageBuilder {
    public ProtoMessage instance;
    private boolean shared;

    public MessageBuilder(ProtoMessage instance, boolean shared) {
        this.instance = instance;
        this.shared = shared;
    }

    public void copyOnWrite() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public ProtoMessage build() {
        shared = true;
        return instance;
    }
}
