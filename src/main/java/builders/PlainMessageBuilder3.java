/*
 * Wraps a GeneratedMessageLite in the raw protobuf lite Builder and adds no members of its own.
 */
package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public PlainMessageBuilder3(GeneratedMessageLite msg)
    {
        super(msg);
    }
}
