package com.ixbebex.proto;

import builders.ConversationContextOrBuilder;
import builders.WaitingConversationMsgRequestBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request of CustomerService.waitingConversationMsg: wait for the next message after endMsgId in a conversation.
 */
public final class WaitingCustomerServiceConversationMsgRequest extends
        GeneratedMessageLite<WaitingCustomerServiceConversationMsgRequest, WaitingConversationMsgRequestBuilder>
        implements ConversationContextOrBuilder {
    private WaitingCustomerServiceConversationMsgRequest() {
        sign_ = "";
        conversationId_ = "";
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    public boolean hasContext() {
        return context_ != null;
    }

    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;

    public String getSign() {
        return sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    private void setSign(String value) {
        value.getClass();
        sign_ = value;
    }

    public static final int CONVERSATIONID_FIELD_NUMBER = 3;
    private String conversationId_;

    public String getConversationId() {
        return conversationId_;
    }

    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(conversationId_);
    }

    private void setConversationId(String value) {
        value.getClass();
        conversationId_ = value;
    }

    public static final int ENDMSGID_FIELD_NUMBER = 4;
    private long endMsgId_;

    public long getEndMsgId() {
        return endMsgId_;
    }

    private void setEndMsgId(long value) {
        endMsgId_ = value;
    }

    public static void setUserContext(WaitingCustomerServiceConversationMsgRequest message, UserContext value) {
        message.setContext(value);
    }

    public static void setSign(WaitingCustomerServiceConversationMsgRequest message, String value) {
        message.setSign(value);
    }

    public static void setConversationId(WaitingCustomerServiceConversationMsgRequest message, String value) {
        message.setConversationId(value);
    }

    public static void setEndMsgId(WaitingCustomerServiceConversationMsgRequest message, long value) {
        message.setEndMsgId(value);
    }

    public static WaitingCustomerServiceConversationMsgRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WaitingCustomerServiceConversationMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WaitingCustomerServiceConversationMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WaitingCustomerServiceConversationMsgRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WaitingCustomerServiceConversationMsgRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WaitingConversationMsgRequestBuilder newBuilder() {
        return (WaitingConversationMsgRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WaitingConversationMsgRequestBuilder newBuilder(WaitingCustomerServiceConversationMsgRequest prototype) {
        return (WaitingConversationMsgRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WaitingCustomerServiceConversationMsgRequest();
            case NEW_BUILDER:
                return new WaitingConversationMsgRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"context_", "sign_", "conversationId_", "endMsgId_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<WaitingCustomerServiceConversationMsgRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (WaitingCustomerServiceConversationMsgRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WaitingCustomerServiceConversationMsgRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final WaitingCustomerServiceConversationMsgRequest DEFAULT_INSTANCE;

    static {
        WaitingCustomerServiceConversationMsgRequest defaultInstance = new WaitingCustomerServiceConversationMsgRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WaitingCustomerServiceConversationMsgRequest.class, defaultInstance);
    }

    public static WaitingCustomerServiceConversationMsgRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<WaitingCustomerServiceConversationMsgRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<WaitingCustomerServiceConversationMsgRequest> PARSER;
}
