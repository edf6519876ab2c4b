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

import builders.UserContextOrBuilderD;
import builders.LoadType;
import builders.LoadConversationMsgListBuilder;

public final class LoadCustomerServiceConversationMsgListRequest extends GeneratedMessageLite<LoadCustomerServiceConversationMsgListRequest, LoadConversationMsgListBuilder> implements UserContextOrBuilderD {
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final LoadCustomerServiceConversationMsgListRequest DEFAULT_INSTANCE;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int CONVERSATIONID_FIELD_NUMBER = 3;
    public static final int LOADTYPE_FIELD_NUMBER = 4;
    public static final int FROMMSGID_FIELD_NUMBER = 5;
    private static volatile Parser<LoadCustomerServiceConversationMsgListRequest> PARSER;
    private UserContext context_;
    private long fromMsgId_;
    private int loadType_;
    private String sign_ = "";
    private String conversationId_ = "";

    static {
        LoadCustomerServiceConversationMsgListRequest loadCustomerServiceConversationMsgListRequest = new LoadCustomerServiceConversationMsgListRequest();
        DEFAULT_INSTANCE = loadCustomerServiceConversationMsgListRequest;
        GeneratedMessageLite.registerDefaultInstance(LoadCustomerServiceConversationMsgListRequest.class, loadCustomerServiceConversationMsgListRequest);
    }

    private LoadCustomerServiceConversationMsgListRequest() {
    }

    public static void assignContext(LoadCustomerServiceConversationMsgListRequest loadCustomerServiceConversationMsgListRequest, UserContext value) {
        loadCustomerServiceConversationMsgListRequest.setContext(value);
    }

    public static void assignConversationId(LoadCustomerServiceConversationMsgListRequest loadCustomerServiceConversationMsgListRequest, String value) {
        loadCustomerServiceConversationMsgListRequest.setConversationId(value);
    }

    public static void assignFromMsgId(LoadCustomerServiceConversationMsgListRequest loadCustomerServiceConversationMsgListRequest, long value) {
        loadCustomerServiceConversationMsgListRequest.setFromMsgId(value);
    }

    public static void assignLoadType(LoadCustomerServiceConversationMsgListRequest loadCustomerServiceConversationMsgListRequest, LoadType value) {
        loadCustomerServiceConversationMsgListRequest.setLoadType(value);
    }

    public static LoadCustomerServiceConversationMsgListRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignSign(LoadCustomerServiceConversationMsgListRequest loadCustomerServiceConversationMsgListRequest, String str) {
        loadCustomerServiceConversationMsgListRequest.setSign(str);
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearConversationId() {
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    private void clearFromMsgId() {
        this.fromMsgId_ = 0L;
    }

    private void clearLoadType() {
        this.loadType_ = 0;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static LoadCustomerServiceConversationMsgListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext value) {
        value.getClass();
        UserContext userContext = this.context_;
        if (userContext == null || userContext == UserContext.getDefaultInstance()) {
            this.context_ = value;
        } else {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
        }
    }

    public static LoadConversationMsgListBuilder newBuilder() {
        return (LoadConversationMsgListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LoadConversationMsgListBuilder newBuilder(LoadCustomerServiceConversationMsgListRequest loadCustomerServiceConversationMsgListRequest) {
        return (LoadConversationMsgListBuilder) DEFAULT_INSTANCE.createBuilder(loadCustomerServiceConversationMsgListRequest);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LoadCustomerServiceConversationMsgListRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LoadCustomerServiceConversationMsgListRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(InputStream inputStream) throws IOException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LoadCustomerServiceConversationMsgListRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LoadCustomerServiceConversationMsgListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<LoadCustomerServiceConversationMsgListRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void setConversationId(String value) {
        value.getClass();
        this.conversationId_ = value;
    }

    private void setConversationIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.conversationId_ = value.toStringUtf8();
    }

    private void setFromMsgId(long value) {
        this.fromMsgId_ = value;
    }

    private void setLoadType(LoadType value) {
        this.loadType_ = value.getNumber();
    }

    private void setLoadTypeValue(int value) {
        this.loadType_ = value;
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004\f\u0005\u0002", new Object[]{"context_", "sign_", "conversationId_", "loadType_", "fromMsgId_"});
            case NEW_MUTABLE_INSTANCE:
                return new LoadCustomerServiceConversationMsgListRequest();
            case NEW_BUILDER:
                return new LoadConversationMsgListBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoadCustomerServiceConversationMsgListRequest> underlyingParser = PARSER;
                if (underlyingParser == null) {
                    synchronized (LoadCustomerServiceConversationMsgListRequest.class) {
                        underlyingParser = PARSER;
                        if (underlyingParser == null) {
                            underlyingParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = underlyingParser;
                        }
                    }
                }
                return underlyingParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
    }

    public String getConversationId() {
        return this.conversationId_;
    }

    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    public long getFromMsgId() {
        return this.fromMsgId_;
    }

    public LoadType getLoadType() {
        int i = this.loadType_;
        LoadType result = i != 0 ? i != 1 ? null : LoadType.LOAD_TYPE_BACKWARD : LoadType.LOAD_TYPE_FORWARD;
        return result == null ? LoadType.UNRECOGNIZED : result;
    }

    public int getLoadTypeValue() {
        return this.loadType_;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public boolean hasContext() {
        return this.context_ != null;
    }
}
