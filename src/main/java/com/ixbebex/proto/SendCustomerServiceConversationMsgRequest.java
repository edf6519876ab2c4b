package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.ConversationType;
import builders.ContextOrBuilder;
import builders.SendCustomerServiceMsgBuilder;

/**
 * Protobuf type {@code SendCustomerServiceConversationMsgRequest}
 */
public final class SendCustomerServiceConversationMsgRequest extends
        GeneratedMessageLite<SendCustomerServiceConversationMsgRequest, SendCustomerServiceMsgBuilder>
        implements ContextOrBuilder {

    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int CONVERSATIONID_FIELD_NUMBER = 3;
    public static final int CUSTOMERSERVICECONVERSATIONTYPE_FIELD_NUMBER = 4;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int LOGURL_FIELD_NUMBER = 6;
    private static final SendCustomerServiceConversationMsgRequest DEFAULT_INSTANCE;
    private static volatile Parser<SendCustomerServiceConversationMsgRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new SendCustomerServiceConversationMsgRequest();
        registerDefaultInstance(SendCustomerServiceConversationMsgRequest.class, DEFAULT_INSTANCE);
    }

    // .UserContext context = 1;
    private UserContext context_;
    // string sign = 2;
    private String sign_ = "";
    // string conversationId = 3;
    private String conversationId_ = "";
    // .ConversationType customerServiceConversationType = 4;
    private int customerServiceConversationType_;
    // string content = 5;
    private String content_ = "";
    // string logUrl = 6;
    private String logUrl_ = "";

    private SendCustomerServiceConversationMsgRequest() {}

    /**
     * <code>.UserContext context = 1;</code>
     */
    public boolean hasContext() {
        return context_ != null;
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    @Override
    public UserContext getContext() {
        UserContext result = context_;
        return result == null ? UserContext.getDefaultInstance() : result;
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    public static void applyContext(SendCustomerServiceConversationMsgRequest instance,UserContext value) {
        instance.setContext(value);
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void clearContext()
    {
        context_ = null;
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void mergeContext(UserContext value)
    {
        value.getClass();
        if (context_ != null &&
                context_ != UserContext.getDefaultInstance()) {
            context_ = (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }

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

    public static void applySign(SendCustomerServiceConversationMsgRequest instance,String value) {
        instance.setSign(value);
    }

    private void clearSign()
    {
        sign_ = getDefaultInstance().getSign();
    }

    private void setSignBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }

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

    public static void applyConversationId(SendCustomerServiceConversationMsgRequest instance,String value) {
        instance.setConversationId(value);
    }

    private void clearConversationId()
    {
        conversationId_ = getDefaultInstance().getConversationId();
    }

    private void setConversationIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        conversationId_ = value.toStringUtf8();
    }

    public int getCustomerServiceConversationTypeValue() {
        return customerServiceConversationType_;
    }

    public ConversationType getCustomerServiceConversationType() {
        int value = customerServiceConversationType_;
        ConversationType result;
        if (value == 0) {
            result = ConversationType.CONVERSATION_TYPE_TEXT;
        } else if (value == 1) {
            result = ConversationType.CONVERSATION_TYPE_IMAGE;
        } else {
            result = null;
        }
        return result == null ? ConversationType.UNRECOGNIZED : result;
    }

    private void setCustomerServiceConversationTypeValue(int value) {
        customerServiceConversationType_ = value;
    }

    /**
     * <code>.ConversationType customerServiceConversationType = 4;</code>
     */
    private void setCustomerServiceConversationType(ConversationType value) {
        customerServiceConversationType_ = value.getNumber();
    }

    public static void applyCustomerServiceConversationType(SendCustomerServiceConversationMsgRequest instance,ConversationType value) {
        instance.setCustomerServiceConversationType(value);
    }

    /**
     * <code>.ConversationType customerServiceConversationType = 4;</code>
     */
    private void clearCustomerServiceConversationType()
    {
        customerServiceConversationType_ = 0;
    }

    public String getContent() {
        return content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    private void setContent(String value) {
        value.getClass();
        content_ = value;
    }

    public static void applyContent(SendCustomerServiceConversationMsgRequest instance,String value) {
        instance.setContent(value);
    }

    private void clearContent()
    {
        content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    public String getLogUrl() {
        return logUrl_;
    }

    public ByteString getLogUrlBytes() {
        return ByteString.copyFromUtf8(logUrl_);
    }

    private void setLogUrl(String value) {
        value.getClass();
        logUrl_ = value;
    }

    public static void applyLogUrl(SendCustomerServiceConversationMsgRequest instance,String value) {
        instance.setLogUrl(value);
    }

    private void clearLogUrl()
    {
        logUrl_ = getDefaultInstance().getLogUrl();
    }

    private void setLogUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        logUrl_ = value.toStringUtf8();
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException  {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException  {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendCustomerServiceConversationMsgRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgRequest defaultInstanceForBuilder()
    {
        return DEFAULT_INSTANCE;
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendCustomerServiceMsgBuilder newBuilder() {
        return (SendCustomerServiceMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SendCustomerServiceMsgBuilder newBuilder(SendCustomerServiceConversationMsgRequest prototype) {
        return (SendCustomerServiceMsgBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SendCustomerServiceConversationMsgRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendCustomerServiceConversationMsgRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SendCustomerServiceConversationMsgRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SendCustomerServiceConversationMsgRequest();
            }
            case NEW_BUILDER: {
                return new SendCustomerServiceMsgBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "context_",
                        "sign_",
                        "conversationId_",
                        "customerServiceConversationType_",
                        "content_",
                        "logUrl_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002" +
                                "\u0208\u0003\u0208\u0004\f\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SendCustomerServiceConversationMsgRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SendCustomerServiceConversationMsgRequest.class) {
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
