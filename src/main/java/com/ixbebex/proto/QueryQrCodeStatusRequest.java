package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.QueryQrCodeStatusOrBuilder;
import builders.QueryQrCodeStatusBuilder;

/**
 * Protobuf type {@code QueryQrCodeStatusRequest}
 */
public final class QueryQrCodeStatusRequest extends
        GeneratedMessageLite<QueryQrCodeStatusRequest, QueryQrCodeStatusBuilder> implements
        QueryQrCodeStatusOrBuilder {
    public static final int CODEID_FIELD_NUMBER = 3;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private static final QueryQrCodeStatusRequest DEFAULT_INSTANCE;
    public static final int SIGN_FIELD_NUMBER = 2;
    private static volatile Parser<QueryQrCodeStatusRequest> PARSER;
    private String codeId_ = "";
    private UserContext context_;
    private String sign_ = "";

    public static QueryQrCodeStatusBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void clearCodeId() {
        this.codeId_ = getDefaultInstance().getCodeId();
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static QueryQrCodeStatusRequest getDefaultInstance() {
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

    public static Parser<QueryQrCodeStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCodeId(String value) {
        value.getClass();
        this.codeId_ = value;
    }

    private void setCodeIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.codeId_ = value.toStringUtf8();
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryQrCodeStatusRequest();
            case NEW_BUILDER:
                return new QueryQrCodeStatusBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"context_", "sign_", "codeId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QueryQrCodeStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryQrCodeStatusRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCodeId() {
        return this.codeId_;
    }

    public ByteString getCodeIdBytes() {
        return ByteString.copyFromUtf8(this.codeId_);
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        return userContext == null ? UserContext.getDefaultInstance() : userContext;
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

    static {
        QueryQrCodeStatusRequest queryQrCodeStatusRequest = new QueryQrCodeStatusRequest();
        DEFAULT_INSTANCE = queryQrCodeStatusRequest;
        GeneratedMessageLite.registerDefaultInstance(QueryQrCodeStatusRequest.class, queryQrCodeStatusRequest);
    }

    public static QueryQrCodeStatusBuilder newBuilder(QueryQrCodeStatusRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryQrCodeStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryQrCodeStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryQrCodeStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryQrCodeStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryQrCodeStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryQrCodeStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryQrCodeStatusRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryQrCodeStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryQrCodeStatusRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryQrCodeStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryQrCodeStatusRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static QueryQrCodeStatusRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static QueryQrCodeStatusRequest getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }
}
