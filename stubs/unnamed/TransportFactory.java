package unnamed;

import java.util.function.Function;

/** Part of the LogRuntime stand-in: makes the transports that deliver to one destination. */
public final class TransportFactory {
    private final LogDestinations destination;

    TransportFactory(LogDestinations destination) {
        this.destination = destination;
    }

    public <T> EventTransport<T> getTransport(String name, PayloadEncoding encoding, Function<T, byte[]> transformer) {
        return new EventTransport<>(destination, name, encoding, transformer);
    }
}
