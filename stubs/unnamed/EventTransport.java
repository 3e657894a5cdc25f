package unnamed;

import java.util.function.Function;

/**
 * Part of the LogRuntime stand-in: turns each event into its payload through the transformer and
 * delivers it to the destination under the transport's name and encoding.
 */
public final class EventTransport<T> {
    private final LogDestinations destination;
    private final String name;
    private final PayloadEncoding encoding;
    private final Function<T, byte[]> transformer;

    EventTransport(LogDestinations destination, String name, PayloadEncoding encoding, Function<T, byte[]> transformer) {
        this.destination = destination;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public void send(T event) {
        destination.deliver(name, encoding.name, transformer.apply(event));
    }
}
