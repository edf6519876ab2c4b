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

import unnamed.EmailSigninV2ResponseBuilder;
import unnamed.ProtoRuntime;
import unnamed.ResponseStatus;

public final class EmailSigninV2Response extends GeneratedMessageLite<EmailSigninV2Response, EmailSigninV2ResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DELETECOOLDOWNEXPIRETIME_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 3;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 4;
    private long deleteCooldownExpireTime_;
    private RefreshTokenResponse result_;
    private int status_;
    private long uid_;
    private static final EmailSigninV2Response DEFAULT_INSTANCE = new EmailSigninV2Response();

    private static volatile Parser<EmailSigninV2Response> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmailSigninV2Response.class, DEFAULT_INSTANCE);
    }

    public static void assignResult(EmailSigninV2Response result, RefreshTokenResponse value) {
        result.setResult(value);
    }

    private void setStatus(ResponseStatus responseStatus) {
        this.status_ = responseStatus.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    public final long getDeleteCooldownExpireTime() {
        return this.deleteCooldownExpireTime_;
    }

    private void setDeleteCooldownExpireTime(long j) {
        this.deleteCooldownExpireTime_ = j;
    }

    private void clearDeleteCooldownExpireTime() {
        this.deleteCooldownExpireTime_ = 0L;
    }

    public final boolean hasResult() {
        return this.result_ != null;
    }

    public final RefreshTokenResponse getResult() {
        RefreshTokenResponse refreshTokenResponse = this.result_;
        if (refreshTokenResponse == null) {
            refreshTokenResponse = RefreshTokenResponse.getDefaultInstance();
        }
        return refreshTokenResponse;
    }

    private void setResult(RefreshTokenResponse refreshTokenResponse) {
        refreshTokenResponse.getClass();
        this.result_ = refreshTokenResponse;
    }

    private void mergeResult(RefreshTokenResponse refreshTokenResponse) {
        refreshTokenResponse.getClass();
        RefreshTokenResponse refreshTokenResponse2 = this.result_;
        if (refreshTokenResponse2 == null || refreshTokenResponse2 == RefreshTokenResponse.getDefaultInstance()) {
            this.result_ = refreshTokenResponse;
        } else {
            Builder newBuilder = RefreshTokenResponse.newBuilder(this.result_);
            newBuilder.mergeFrom(refreshTokenResponse);
            this.result_ = (RefreshTokenResponse) newBuilder.buildPartial();
        }
    }

    private void clearResult() {
        this.result_ = null;
    }

    public final long getUid() {
        return this.uid_;
    }

    private void setUid(long j) {
        this.uid_ = j;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private EmailSigninV2Response() {
    }

    public final int getStatusValue() {
        return this.status_;
    }

    public final ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.status_);
        return forNumber == null ? ResponseStatus.UNRECOGNIZED : forNumber;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static EmailSigninV2ResponseBuilder newBuilder() {
        return (EmailSigninV2ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmailSigninV2ResponseBuilder newBuilder(EmailSigninV2Response email_signin_v2_response) {
        return (EmailSigninV2ResponseBuilder) DEFAULT_INSTANCE.createBuilder(email_signin_v2_response);
    }

    public static EmailSigninV2Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmailSigninV2Response parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmailSigninV2Response parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EmailSigninV2Response parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EmailSigninV2Response parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EmailSigninV2Response parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmailSigninV2Response parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EmailSigninV2Response parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmailSigninV2Response parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EmailSigninV2Response parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EmailSigninV2Response parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EmailSigninV2Response parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EmailSigninV2Response parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Parser<EmailSigninV2Response> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0002\u0003\t\u0004\u0002", new Object[]{"status_", "deleteCooldownExpireTime_", "result_", "uid_"});
            case 3:
                return new EmailSigninV2Response();
            case 4:
                return new EmailSigninV2ResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmailSigninV2Response.class) {
                        Parser parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                ProtoRuntime.throwUnsupportedOperation();
                return null;
        }
    }
}
