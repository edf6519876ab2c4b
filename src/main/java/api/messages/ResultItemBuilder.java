package api.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import net.selvovia.grpc.ResultItem;

public final class ResultItemBuilder
        extends GeneratedMessageLite.Builder<ResultItem, ResultItemBuilder>
        implements MessageLiteOrBuilder {

    /**
     * The cast requires a ResultItem; passing any other message type throws ClassCastException.
     */
    public ResultItemBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ResultItem) generatedMessageLite);
    }

    /**
     * copyOnWrite runs first so the builder mutates its own copy of the instance and leaves
     * messages built earlier unchanged; returns this for chaining.
     */
    public ResultItemBuilder setResult(String str) {
        copyOnWrite();
        ResultItem.withResult((ResultItem) this.instance, str);
        return this;
    }
}
