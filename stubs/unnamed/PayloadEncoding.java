package unnamed;

/** Part of the LogRuntime stand-in: the name of a payload's encoding, such as "proto". */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
