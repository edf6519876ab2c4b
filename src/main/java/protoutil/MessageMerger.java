package protoutil;

import com.google.protobuf.MessageLite;

/**
 * Merges one protobuf message into another the protobuf way: set fields of the second replace
 * those of the first, repeated fields are appended. Neither argument changes.
 */
public final class MessageMerger {

    private MessageMerger() {
    }

    public static MessageLite merge(MessageLite target, MessageLite source) {
        // buildPartial skips the required-field check, so an incomplete result is returned instead
        // of thrown.
        return target.toBuilder().mergeFrom(source).buildPartial();
    }
}
