package com.ixbebex.proto;

import builders.WaitingConversationMsgResponseBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Answer of CustomerService.waitingConversationMsg: the message that arrived.
 */
public final class WaitingCustomerServiceConversationMsgResponse extends
        GeneratedMessageLite<WaitingCustomerServiceConversationMsgResponse, WaitingConversationMsgResponseBuilder>
        implements MessageLiteOrBuilder {
    private WaitingCustomerServiceConversationMsgResponse() {
    }

    public static final int CUSTOMERSERVICECONVERSATIONMSG_FIELD_NUMBER = 1;
    private CustomerServiceConversationMsg customerServiceConversationMsg_;

    public boolean hasCustomerServiceConversationMsg() {
        return customerServiceConversationMsg_ != null;
    }

    public CustomerServiceConversationMsg getCustomerServiceConversationMsg() {
        return customerServiceConversationMsg_ == null ? CustomerServiceConversationMsg.getDefaultInstance() : customerServiceConversationMsg_;
    }

    private void setCustomerServiceConversationMsg(CustomerServiceConversationMsg value) {
        value.getClass();
        customerServiceConversationMsg_ = value;
    }

    public static WaitingCustomerServiceConversationMsgResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WaitingCustomerServiceConversationMsgResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WaitingCustomerServiceConversationMsgResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WaitingCustomerServiceConversationMsgResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WaitingCustomerServiceConversationMsgResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WaitingConversationMsgResponseBuilder newBuilder() {
        return (WaitingConversationMsgResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WaitingConversationMsgResponseBuilder newBuilder(WaitingCustomerServiceConversationMsgResponse prototype) {
        return (WaitingConversationMsgResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WaitingCustomerServiceConversationMsgResponse();
            case NEW_BUILDER:
                return new WaitingConversationMsgResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"customerServiceConversationMsg_"};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<WaitingCustomerServiceConversationMsgResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (WaitingCustomerServiceConversationMsgResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WaitingCustomerServiceConversationMsgResponse>(DEFAULT_INSTANCE);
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

    private static final WaitingCustomerServiceConversationMsgResponse DEFAULT_INSTANCE;

    static {
        WaitingCustomerServiceConversationMsgResponse defaultInstance = new WaitingCustomerServiceConversationMsgResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WaitingCustomerServiceConversationMsgResponse.class, defaultInstance);
    }

    public static WaitingCustomerServiceConversationMsgResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<WaitingCustomerServiceConversationMsgResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<WaitingCustomerServiceConversationMsgResponse> PARSER;
}
