/*
 * Keeps a message's fields in a TreeMap keyed by field number, so toByteArray writes them in
 * ascending order. Subclasses write through the package-private set and read through get, builders
 * duplicate instances through copy, and toByteArray encodes nested messages recursively.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * A log message: its fields kept by number, written in the proto wire format. Unset fields are
 * not written; setting null unsets a field.
 */
public abstract class ProtoMessage implements Cloneable {
    private TreeMap<Integer, Object> fields = new TreeMap<>();

    /**
     * Storing null removes the field, so clearing a value drops it from the encoding.
     */
    void set(int number, Object value) {
        if (value == null) {
            fields.remove(number);
        } else {
            fields.put(number, value);
        }
    }

    Object get(int number) {
        return fields.get(number);
    }

    /**
     * clone copies only the reference to fields, so a new TreeMap keeps the copy's writes
     * separate; the values, nested messages included, remain shared.
     */
    ProtoMessage copy() {
        try {
            ProtoMessage copy = (ProtoMessage) clone();
            copy.fields = new TreeMap<>(fields);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Unreachable while ProtoMessage implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /** Varints for int, long, boolean and enum; length-delimited strings and nested messages. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value instanceof String || value instanceof ProtoMessage) {
                byte[] bytes = value instanceof String
                        ? ((String) value).getBytes(StandardCharsets.UTF_8)
                        : ((ProtoMessage) value).toByteArray();
                // The tag is the field number shifted left 3 with wire type 2; field 2 gives 0x12,
                // and field 5 gives 0x2A.
                writeVarint(out, field.getKey() << 3 | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            } else {
                // Wire type 0 for varints: field 1 gives 8, and field 2 gives 0x10.
                writeVarint(out, field.getKey() << 3);
                // Values other than Boolean and ResultAction are widened to long, so a negative
                // int becomes a ten-byte varint.
                writeVarint(out, value instanceof Boolean ? ((Boolean) value ? 1 : 0)
                        : value instanceof ResultAction ? ((ResultAction) value).number
                        : ((Number) value).longValue());
            }
        }
        return out.toByteArray();
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits the low 7 bits with the 0x80 continuation bit while higher bits remain; the
        // unsigned shift lets negative values end. For example, 300 gives 0xAC and then 0x02.
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) (value & 0x7F) | 0x80);
        }
        out.write((int) value);
    }
}
