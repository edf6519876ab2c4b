package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.BareLiteBuilderB;

public final class RefreshTokenResponse extends GeneratedMessageLite<RefreshTokenResponse, BareLiteBuilderB>
        implements MessageLiteOrBuilder {
    public static final int COINSREMAINING_FIELD_NUMBER = 4;
    private static final RefreshTokenResponse DEFAULT_INSTANCE;
    private static volatile Parser<RefreshTokenResponse> PARSER;
    public static final int REMAINING_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private long coinsRemaining_;

    private int remaining_;
    private UserExt user_;

    private String token_ = "";

    private RefreshTokenResponse() {
    }

    private void clearCoinsRemaining() {
        this.coinsRemaining_ = 0;
    }

    private void clearRemaining() {
        this.remaining_ = 0;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static RefreshTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BareLiteBuilderB newBuilder() {
        return (BareLiteBuilderB) DEFAULT_INSTANCE.createBuilder();
    }

    public static RefreshTokenResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RefreshTokenResponse parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<RefreshTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCoinsRemaining(long value) {
        this.coinsRemaining_ = value;
    }

    private void setRemaining(int value) {
        this.remaining_ = value;
    }

    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void setTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    private void setUser(UserExt userExt) {
        userExt.getClass();
        this.user_ = userExt;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"user_", "token_", "remaining_", "coinsRemaining_"};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u0004\u0004\u0002",
                        objects);
            case 3:
                return new RefreshTokenResponse();
            case 4:
                return new BareLiteBuilderB(getInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RefreshTokenResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getCoinsRemaining() {
        return this.coinsRemaining_;
    }

    public int getRemaining() {
        return this.remaining_;
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    public UserExt getUser() {
        UserExt userExt = this.user_;
        return userExt == null ? UserExt.getDefaultInstance() : userExt;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    static {
        RefreshTokenResponse refreshTokenResponse = new RefreshTokenResponse();
        DEFAULT_INSTANCE = refreshTokenResponse;
        GeneratedMessageLite.registerDefaultInstance(RefreshTokenResponse.class, refreshTokenResponse);
    }

    public static RefreshTokenResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BareLiteBuilderB newBuilder(RefreshTokenResponse refreshTokenResponse) {
        return (BareLiteBuilderB) DEFAULT_INSTANCE.createBuilder(refreshTokenResponse);
    }

    public static RefreshTokenResponse parseDelimitedFrom(InputStream inputStream,
                                                          ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static RefreshTokenResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RefreshTokenResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RefreshTokenResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RefreshTokenResponse parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RefreshTokenResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static RefreshTokenResponse parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RefreshTokenResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RefreshTokenResponse parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RefreshTokenResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void mergeUser(UserExt userExt) {
        userExt.getClass();
        UserExt current = this.user_;
        if (current == null || current == UserExt.getDefaultInstance()) {
            this.user_ = userExt;
        } else {
            GeneratedMessageLite.Builder builder = UserExt.newBuilder(this.user_);
            builder.mergeFrom(userExt);
            this.user_ = (UserExt) builder.buildPartial();
        }
    }
}
