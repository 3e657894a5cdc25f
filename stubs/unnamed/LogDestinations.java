package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the LogRuntime stand-in. DEFAULT stands in for the log server: it keeps what it
 * receives, in order, for a caller to read.
 */
public final class LogDestinations {
    public static final LogDestinations DEFAULT = new LogDestinations();

    /** One delivered payload, with the transport name and encoding it came under. */
    public static final class Delivery {
        public final String name;
        public final String encoding;
        public final byte[] payload;

        Delivery(String name, String encoding, byte[] payload) {
            this.name = name;
            this.encoding = encoding;
            this.payload = payload;
        }
    }

    public final List<Delivery> received = new ArrayList<>();

    synchronized void deliver(String name, String encoding, byte[] payload) {
        received.add(new Delivery(name, encoding, payload));
    }
}
