package com.ixbebex.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

import builders.PlainMessageBuilder;
import builders.PlainMessageOrBuilder;

public final  class CustomerServiceConversationMsg extends
        GeneratedMessageLite<CustomerServiceConversationMsg, PlainMessageBuilder> implements
        PlainMessageOrBuilder {
    private CustomerServiceConversationMsg() {
        content_ = "";
        logUrl_ = "";
    }
    public static final int CUSTOMERSERVICECONVERSATIONORIGIN_FIELD_NUMBER = 1;
    private int customerServiceConversationOrigin_;

    /**
     * @return The customerServiceConversationOrigin.
     */
    public builders.ConversationOrigin getCustomerServiceConversationOrigin() {
        int customerServiceConversationOrigin_ = this.customerServiceConversationOrigin_;
        builders.ConversationOrigin result;
        if (customerServiceConversationOrigin_ != 0) {
            if (customerServiceConversationOrigin_ != 1) {
                result = null;
            } else {
                result = builders.ConversationOrigin.ORIGIN_HOST;
            }
        } else {
            result = builders.ConversationOrigin.ORIGIN_USER;
        }
        return result == null ? builders.ConversationOrigin.UNRECOGNIZED : result;
    }
    /**
     * @return The enum numeric value on the wire for
     *     customerServiceConversationOrigin.
     */
    public int getCustomerServiceConversationOriginValue() {
        return customerServiceConversationOrigin_;
    }
    /**
     * @param value The enum numeric value on the wire for
     *     customerServiceConversationOrigin to set.
     */
    private void setCustomerServiceConversationOriginValue(int value) {
        customerServiceConversationOrigin_ = value;
    }
    /**
     * @param value The customerServiceConversationOrigin to set.
     */
    private void setCustomerServiceConversationOrigin(builders.ConversationOrigin value) {
        customerServiceConversationOrigin_ = value.getNumber();
    }
    private void clearCustomerServiceConversationOrigin() {
        customerServiceConversationOrigin_ = 0;
    }

    public static final int CUSTOMERSERVICECONVERSATIONTYPE_FIELD_NUMBER = 2;
    private int customerServiceConversationType_;

    /**
     * @return The customerServiceConversationType.
     */
    public builders.ConversationType getCustomerServiceConversationType() {
        int customerServiceConversationType_ = this.customerServiceConversationType_;
        builders.ConversationType result;
        if (customerServiceConversationType_ != 0) {
            if (customerServiceConversationType_ != 1) {
                result = null;
            } else {
                result = builders.ConversationType.CONVERSATION_TYPE_IMAGE;
            }
        } else {
            result = builders.ConversationType.CONVERSATION_TYPE_TEXT;
        }
        return result == null ? builders.ConversationType.UNRECOGNIZED : result;
    }
    /**
     * @return The enum numeric value on the wire for
     *     customerServiceConversationType.
     */
    public int getCustomerServiceConversationTypeValue() {
        return customerServiceConversationType_;
    }
    /**
     * @param value The enum numeric value on the wire for
     *     customerServiceConversationType to set.
     */
    private void setCustomerServiceConversationTypeValue(int value) {
        customerServiceConversationType_ = value;
    }
    /**
     * @param value The customerServiceConversationType to set.
     */
    private void setCustomerServiceConversationType(builders.ConversationType value) {
        customerServiceConversationType_ = value.getNumber();
    }
    private void clearCustomerServiceConversationType() {
        customerServiceConversationType_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    /**
     * <code>string content = 3;</code>
     * @return The content.
     */
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 3;</code>
     * @return The bytes for content.
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 3;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <code>string content = 3;</code>
     */
    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 3;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    public static final int MSGID_FIELD_NUMBER = 4;
    private long msgId_;
    /**
     * <code>int64 msgId = 4;</code>
     * @return The msgId.
     */
    public long getMsgId() {
        return msgId_;
    }
    /**
     * <code>int64 msgId = 4;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(long value) {
        msgId_ = value;
    }
    /**
     * <code>int64 msgId = 4;</code>
     */
    private void clearMsgId() {
        msgId_ = 0L;
    }

    public static final int CREATETIME_FIELD_NUMBER = 5;
    private long createTime_;
    /**
     * <code>int64 createTime = 5;</code>
     * @return The createTime.
     */
    public long getCreateTime() {
        return createTime_;
    }
    /**
     * <code>int64 createTime = 5;</code>
     * @param value The createTime to set.
     */
    private void setCreateTime(long value) {
        createTime_ = value;
    }
    /**
     * <code>int64 createTime = 5;</code>
     */
    private void clearCreateTime() {
        createTime_ = 0L;
    }

    public static final int LOGURL_FIELD_NUMBER = 6;
    private String logUrl_;
    /**
     * <code>string logUrl = 6;</code>
     * @return The logUrl.
     */
    public String getLogUrl() {
        return logUrl_;
    }
    /**
     * <code>string logUrl = 6;</code>
     * @return The bytes for logUrl.
     */
    public com.google.protobuf.ByteString
    getLogUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(logUrl_);
    }
    /**
     * <code>string logUrl = 6;</code>
     * @param value The logUrl to set.
     */
    private void setLogUrl(
            String value) {
        value.getClass();

        logUrl_ = value;
    }
    /**
     * <code>string logUrl = 6;</code>
     */
    private void clearLogUrl() {
        logUrl_ = getDefaultInstance().getLogUrl();
    }
    /**
     * <code>string logUrl = 6;</code>
     * @param value The bytes for logUrl to set.
     */
    private void setLogUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        logUrl_ = value.toStringUtf8();
    }

    public static builders.PlainMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<com.ixbebex.proto.CustomerServiceConversationMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static builders.PlainMessageBuilder newBuilder(com.ixbebex.proto.CustomerServiceConversationMsg t) {
        return DEFAULT_INSTANCE.createBuilder(t);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(java.io.InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixbebex.proto.CustomerServiceConversationMsg parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "customerServiceConversationOrigin_",
                        "customerServiceConversationType_",
                        "content_",
                        "msgId_",
                        "createTime_",
                        "logUrl_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002" +
                                "\f\u0003\u0208\u0004\u0002\u0005\u0002\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new com.ixbebex.proto.CustomerServiceConversationMsg();
            }
            case NEW_BUILDER: {
                return new builders.PlainMessageBuilder(defaultInstance());
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ixbebex.proto.CustomerServiceConversationMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixbebex.proto.CustomerServiceConversationMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ixbebex.proto.CustomerServiceConversationMsg>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final com.ixbebex.proto.CustomerServiceConversationMsg DEFAULT_INSTANCE;
    static {
        com.ixbebex.proto.CustomerServiceConversationMsg defaultInstance = new com.ixbebex.proto.CustomerServiceConversationMsg();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                com.ixbebex.proto.CustomerServiceConversationMsg.class, defaultInstance);
    }
    private static volatile com.google.protobuf.Parser<com.ixbebex.proto.CustomerServiceConversationMsg> PARSER;
}
