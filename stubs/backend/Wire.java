// Stand-in for the app's backend (part of stubs/backend, see BackendServer): builds the app's own
// protobuf-lite messages for the answers from field numbers and values, by writing the protobuf wire
// form and parsing it with the message's own parser, so no setter of the app's messages is needed.
package backend;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Writes (field number, value) pairs into a message: Strings and messages go length-delimited,
 * floats and doubles fixed-width, other numbers, booleans and enums as varints, a List writes each element under the same number.
 */
final class Wire {

    private Wire() {
    }

    @SuppressWarnings("unchecked")
    static <T extends MessageLite> T msg(T defaultInstance, Object... numberValuePairs) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (int i = 0; i < numberValuePairs.length; i += 2) {
                int number = (Integer) numberValuePairs[i];
                Object value = numberValuePairs[i + 1];
                if (value instanceof List) {
                    for (Object item : (List<?>) value) {
                        write(out, number, item);
                    }
                } else {
                    write(out, number, value);
                }
            }
            out.flush();
            return (T) defaultInstance.getParserForType().parseFrom(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(CodedOutputStream out, int number, Object value) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            out.writeString(number, (String) value);
        } else if (value instanceof ByteString) {
            out.writeBytes(number, (ByteString) value);
        } else if (value instanceof MessageLite) {
            out.writeMessage(number, (MessageLite) value);
        } else if (value instanceof Boolean) {
            out.writeBool(number, (Boolean) value);
        } else if (value instanceof Float) {
            out.writeFloat(number, (Float) value);
        } else if (value instanceof Double) {
            out.writeDouble(number, (Double) value);
        } else if (value instanceof Internal.EnumLite) {
            out.writeEnum(number, ((Internal.EnumLite) value).getNumber());
        } else if (value instanceof Number) {
            out.writeInt64(number, ((Number) value).longValue());
        } else {
            throw new IllegalArgumentException("no wire form for " + value.getClass());
        }
    }

    /** The message with the given fields set over its own (protobuf merge: later values win). */
    @SuppressWarnings("unchecked")
    static <T extends MessageLite> T with(T base, Object... numberValuePairs) {
        T added = msg(base, numberValuePairs);
        byte[] a = base.toByteArray();
        byte[] b = added.toByteArray();
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        try {
            return (T) base.getParserForType().parseFrom(both);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends MessageLite> T parse(T defaultInstance, byte[] data) throws InvalidProtocolBufferException {
        @SuppressWarnings("unchecked")
        T parsed = (T) defaultInstance.getParserForType().parseFrom(data);
        return parsed;
    }
}
