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

import builders.ResetPasswordResult;
import builders.QueryQrCodeStatusResponseBuilder;
import builders.QrCodeStatus;

/**
 * Protobuf type {@code QueryQrCodeStatusResponse}
 */
public final class QueryQrCodeStatusResponse extends GeneratedMessageLite<QueryQrCodeStatusResponse, QueryQrCodeStatusResponseBuilder> implements MessageLiteOrBuilder {
    private static final QueryQrCodeStatusResponse DEFAULT_INSTANCE = new QueryQrCodeStatusResponse();
    public static final int QRCODESTATUS_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int USER_FIELD_NUMBER = 3;
    private static volatile Parser<QueryQrCodeStatusResponse> PARSER;
    private int qrCodeStatus_;
    private int result_;
    private RefreshTokenResponse user_;

    public static void applyResult(QueryQrCodeStatusResponse response, ResetPasswordResult statusResult) {
        response.setResult(statusResult);
    }

    public static QueryQrCodeStatusResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void clearQrCodeStatus() {
        this.qrCodeStatus_ = 0;
    }

    private void clearResult() {
        this.result_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static QueryQrCodeStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(RefreshTokenResponse value) {
        value.getClass();
        RefreshTokenResponse refreshTokenResponse = this.user_;
        if (refreshTokenResponse == null || refreshTokenResponse == RefreshTokenResponse.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (RefreshTokenResponse) RefreshTokenResponse.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    public static Parser<QueryQrCodeStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setQrCodeStatus(QrCodeStatus value) {
        this.qrCodeStatus_ = value.getNumber();
    }

    private void setQrCodeStatusValue(int value) {
        this.qrCodeStatus_ = value;
    }

    private void setResult(ResetPasswordResult value) {
        this.result_ = value.getNumber();
    }

    private void setResultValue(int value) {
        this.result_ = value;
    }

    private void setUser(RefreshTokenResponse value) {
        value.getClass();
        this.user_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryQrCodeStatusResponse();
            case NEW_BUILDER:
                return new QueryQrCodeStatusResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\f\u0003\t", new Object[]{"result_", "qrCodeStatus_", "user_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QueryQrCodeStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryQrCodeStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public QrCodeStatus getQrCodeStatus() {
        QrCodeStatus result;
        if (this.qrCodeStatus_ == 0) {
            result = QrCodeStatus.WAITING_FOR_SCAN;
        } else if (this.qrCodeStatus_ == 1) {
            result = QrCodeStatus.AGREED;
        } else if (this.qrCodeStatus_ == 2) {
            result = QrCodeStatus.REJECTED;
        } else {
            result = null;
        }
        return result == null ? QrCodeStatus.UNRECOGNIZED : result;
    }

    public int getQrCodeStatusValue() {
        return this.qrCodeStatus_;
    }

    public ResetPasswordResult getResult() {
        ResetPasswordResult result = ResetPasswordResult.forNumber(this.result_);
        return result == null ? ResetPasswordResult.UNRECOGNIZED : result;
    }

    public int getResultValue() {
        return this.result_;
    }

    public RefreshTokenResponse getUser() {
        RefreshTokenResponse refreshTokenResponse = this.user_;
        return refreshTokenResponse == null ? RefreshTokenResponse.getDefaultInstance() : refreshTokenResponse;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryQrCodeStatusResponse.class, DEFAULT_INSTANCE);
    }

    public static QueryQrCodeStatusResponseBuilder newBuilder(QueryQrCodeStatusResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryQrCodeStatusResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryQrCodeStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryQrCodeStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryQrCodeStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryQrCodeStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryQrCodeStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryQrCodeStatusResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryQrCodeStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryQrCodeStatusResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryQrCodeStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryQrCodeStatusResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static QueryQrCodeStatusResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static QueryQrCodeStatusResponse getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }
}
