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

import builders.ErrorKind;
import builders.AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder;

public final class AccountChangeBindingPhoneSubmitVerifyCodeResponse extends GeneratedMessageLite<AccountChangeBindingPhoneSubmitVerifyCodeResponse, AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder> implements MessageLiteOrBuilder {
    private static final AccountChangeBindingPhoneSubmitVerifyCodeResponse DEFAULT_INSTANCE;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static volatile Parser<AccountChangeBindingPhoneSubmitVerifyCodeResponse> PARSER = null;
    private int result_;

    static {
        AccountChangeBindingPhoneSubmitVerifyCodeResponse accountChangeBindingPhoneSubmitVerifyCodeResponse = new AccountChangeBindingPhoneSubmitVerifyCodeResponse();
        DEFAULT_INSTANCE = accountChangeBindingPhoneSubmitVerifyCodeResponse;
        GeneratedMessageLite.registerDefaultInstance(AccountChangeBindingPhoneSubmitVerifyCodeResponse.class, accountChangeBindingPhoneSubmitVerifyCodeResponse);
    }

    private AccountChangeBindingPhoneSubmitVerifyCodeResponse() {
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder newBuilder() {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder newBuilder(AccountChangeBindingPhoneSubmitVerifyCodeResponse accountChangeBindingPhoneSubmitVerifyCodeResponse) {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder) DEFAULT_INSTANCE.createBuilder(accountChangeBindingPhoneSubmitVerifyCodeResponse);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(InputStream inputStream) throws IOException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountChangeBindingPhoneSubmitVerifyCodeResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static void assignResult(AccountChangeBindingPhoneSubmitVerifyCodeResponse accountChangeBindingPhoneSubmitVerifyCodeResponse, ErrorKind errorKind) {
        accountChangeBindingPhoneSubmitVerifyCodeResponse.setResult(errorKind);
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearResult() {
        this.result_ = 0;
    }

    public static AccountChangeBindingPhoneSubmitVerifyCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AccountChangeBindingPhoneSubmitVerifyCodeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResult(ErrorKind errorKind) {
        this.result_ = errorKind.getNumber();
    }

    private void setResultValue(int i) {
        this.result_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the position of the requested operation in MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"result_"});
            case 3:
                return new AccountChangeBindingPhoneSubmitVerifyCodeResponse();
            case 4:
                return new AccountChangeBindingPhoneSubmitVerifyCodeResponseBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AccountChangeBindingPhoneSubmitVerifyCodeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountChangeBindingPhoneSubmitVerifyCodeResponse.class) {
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

    public ErrorKind getResult() {
        int i = this.result_;
        ErrorKind errorKind = null;
        if (i != 0) {
            if (i == 1) {
                errorKind = ErrorKind.ERROR_INVALID;
            } else if (i == 2) {
                errorKind = ErrorKind.ERROR_FREQUENCY_LIMIT;
            } else if (i == 3) {
                errorKind = ErrorKind.ERROR_PHONE_BOUND;
            }
        } else {
            errorKind = ErrorKind.SUCCESS;
        }
        return errorKind == null ? ErrorKind.UNRECOGNIZED : errorKind;
    }

    public int getResultValue() {
        return this.result_;
    }
}
