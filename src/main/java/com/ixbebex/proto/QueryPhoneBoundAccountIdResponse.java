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

import builders.PhoneBoundStatus;
import builders.QueryPhoneBoundAccountIdBuilder2;

public final class QueryPhoneBoundAccountIdResponse extends GeneratedMessageLite<QueryPhoneBoundAccountIdResponse, QueryPhoneBoundAccountIdBuilder2> implements MessageLiteOrBuilder {
    private static final QueryPhoneBoundAccountIdResponse DEFAULT_INSTANCE;
    private static volatile Parser<QueryPhoneBoundAccountIdResponse> PARSER;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public static QueryPhoneBoundAccountIdBuilder2 newBuilder() {
        return (QueryPhoneBoundAccountIdBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryPhoneBoundAccountIdResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryPhoneBoundAccountIdBuilder2 newBuilder(QueryPhoneBoundAccountIdResponse queryPhoneBoundAccountIdResponse) {
        return (QueryPhoneBoundAccountIdBuilder2) DEFAULT_INSTANCE.createBuilder(queryPhoneBoundAccountIdResponse);
    }

    public static QueryPhoneBoundAccountIdResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryPhoneBoundAccountIdResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        QueryPhoneBoundAccountIdResponse queryPhoneBoundAccountIdResponse = new QueryPhoneBoundAccountIdResponse();
        DEFAULT_INSTANCE = queryPhoneBoundAccountIdResponse;
        GeneratedMessageLite.registerDefaultInstance(QueryPhoneBoundAccountIdResponse.class, queryPhoneBoundAccountIdResponse);
    }

    private QueryPhoneBoundAccountIdResponse() {
    }

    private void clearResult() {
        this.result_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static QueryPhoneBoundAccountIdResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryPhoneBoundAccountIdResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResult(PhoneBoundStatus phoneBoundStatus) {
        this.result_ = phoneBoundStatus.getNumber();
    }

    private void setResultValue(int value) {
        this.result_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"result_", "uid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0002", objArr);
            case 3:
                return new QueryPhoneBoundAccountIdResponse();
            case 4:
                return new QueryPhoneBoundAccountIdBuilder2(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<QueryPhoneBoundAccountIdResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryPhoneBoundAccountIdResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PhoneBoundStatus getResult() {
        int i = this.result_;
        PhoneBoundStatus phoneBoundStatus = null;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    phoneBoundStatus = PhoneBoundStatus.BOUND_ACCOUNT_DELETED;
                }
            } else {
                phoneBoundStatus = PhoneBoundStatus.BOUND;
            }
        } else {
            phoneBoundStatus = PhoneBoundStatus.NOT_BOUND;
        }
        return phoneBoundStatus == null ? PhoneBoundStatus.UNRECOGNIZED : phoneBoundStatus;
    }

    public int getResultValue() {
        return this.result_;
    }

    public long getUid() {
        return this.uid_;
    }

    public static void setResultOf(QueryPhoneBoundAccountIdResponse queryPhoneBoundAccountIdResponse, PhoneBoundStatus phoneBoundStatus) {
        queryPhoneBoundAccountIdResponse.setResult(phoneBoundStatus);
    }

    public static QueryPhoneBoundAccountIdResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
