package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.SendCustomerServiceMsgResponseBuilder;

/**
 * Protobuf type {@code SendCustomerServiceConversationMsgResponse}
 */
public final class SendCustomerServiceConversationMsgResponse extends
        GeneratedMessageLite<SendCustomerServiceConversationMsgResponse, SendCustomerServiceMsgResponseBuilder> implements MessageLiteOrBuilder {

    public static final int MSG_FIELD_NUMBER = 1;
    private static final SendCustomerServiceConversationMsgResponse DEFAULT_INSTANCE;
    private static volatile Parser<SendCustomerServiceConversationMsgResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new SendCustomerServiceConversationMsgResponse();
        registerDefaultInstance(SendCustomerServiceConversationMsgResponse.class, DEFAULT_INSTANCE);
    }

    // .CustomerServiceConversationMsg msg = 1;
    private CustomerServiceConversationMsg msg_;

    private SendCustomerServiceConversationMsgResponse() {}

    /**
     * <code>.CustomerServiceConversationMsg msg = 1;</code>
     */
    public boolean hasMsg() {
        return msg_ != null;
    }

    /**
     * <code>.CustomerServiceConversationMsg msg = 1;</code>
     */
    public CustomerServiceConversationMsg getMsg() {
        CustomerServiceConversationMsg result = msg_;
        return result == null ? CustomerServiceConversationMsg.getDefaultInstance() : result;
    }

    /**
     * <code>.CustomerServiceConversationMsg msg = 1;</code>
     */
    private void setMsg(CustomerServiceConversationMsg value) {
        value.getClass();
        msg_ = value;
    }

    private void clearMsg()
    {
        msg_ = null;
    }

    private void mergeMsg(CustomerServiceConversationMsg value)
    {
        value.getClass();
        if (msg_ != null &&
                msg_ != CustomerServiceConversationMsg.getDefaultInstance()) {
            msg_ =
                    (CustomerServiceConversationMsg) CustomerServiceConversationMsg.newBuilder(msg_).mergeFrom(value).buildPartial();
        } else {
            msg_ = value;
        }
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException  {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException  {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendCustomerServiceConversationMsgResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgResponse defaultInstanceForBuilder()
    {
        return DEFAULT_INSTANCE;
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendCustomerServiceMsgResponseBuilder newBuilder() {
        return (SendCustomerServiceMsgResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SendCustomerServiceMsgResponseBuilder newBuilder(SendCustomerServiceConversationMsgResponse prototype) {
        return (SendCustomerServiceMsgResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SendCustomerServiceConversationMsgResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgResponse getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendCustomerServiceConversationMsgResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SendCustomerServiceConversationMsgResponse();
            }
            case NEW_BUILDER: {
                return new SendCustomerServiceMsgResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msg_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SendCustomerServiceConversationMsgResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SendCustomerServiceConversationMsgResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

}
