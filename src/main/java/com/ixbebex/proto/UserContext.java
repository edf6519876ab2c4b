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

import builders.LoginType;
import builders.BareLiteBuilderK;

public final class UserContext extends GeneratedMessageLite<UserContext, BareLiteBuilderK> implements MessageLiteOrBuilder {
    public static final int COUNTRYCODE_FIELD_NUMBER = 4;
    private static final UserContext DEFAULT_INSTANCE;
    public static final int LOCALE_FIELD_NUMBER = 5;
    public static final int LOGINTYPE_FIELD_NUMBER = 7;
    public static final int ORIGINTYPE_FIELD_NUMBER = 3;
    private static volatile Parser<UserContext> PARSER = null;
    public static final int TESTMODE_FIELD_NUMBER = 2;
    public static final int UNIQUEID_FIELD_NUMBER = 6;
    public static final int USERAGENT_FIELD_NUMBER = 1;
    private String countryCode_ = "";
    private String locale_ = "";
    private int loginType_;
    private int originType_;
    private boolean testMode_;
    private String uniqueId_ = "";
    private UserAgent userAgent_;

    static {
        DEFAULT_INSTANCE = new UserContext();
        GeneratedMessageLite.registerDefaultInstance(UserContext.class, DEFAULT_INSTANCE);
    }

    private UserContext() {}

    // Static accessors used by the builder to reach the private setters.
    public static void assignCountryCode(UserContext context, String value) {
        context.setCountryCode(value);
    }

    public static void assignLocale(UserContext context, String value) {
        context.setLocale(value);
    }

    public static void assignLoginType(UserContext context, LoginType value) {
        context.setLoginType(value);
    }

    public static void assignOriginType(UserContext context, LoginType value) {
        context.setOriginType(value);
    }

    public static void assignUniqueId(UserContext context, String value) {
        context.setUniqueId(value);
    }

    public static void assignTestMode(UserContext context, boolean value) {
        context.setTestMode(value);
    }

    public static void assignUserAgent(UserContext context, UserAgent value) {
        context.setUserAgent(value);
    }

    public static UserContext getDefaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    private void clearCountryCode() {
        this.countryCode_ = getDefaultInstance().getCountryCode();
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void clearLoginType() {
        this.loginType_ = 0;
    }

    private void clearOriginType() {
        this.originType_ = 0;
    }

    private void clearTestMode() {
        this.testMode_ = false;
    }

    private void clearUniqueId() {
        this.uniqueId_ = getDefaultInstance().getUniqueId();
    }

    private void clearUserAgent() {
        this.userAgent_ = null;
    }

    public static UserContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUserAgent(UserAgent userAgent) {
        userAgent.getClass();
        UserAgent currentUserAgent = this.userAgent_;
        if (currentUserAgent == null || currentUserAgent == UserAgent.getDefaultInstance()) {
            this.userAgent_ = userAgent;
        } else {
            this.userAgent_ = UserAgent.newBuilder(this.userAgent_).mergeFrom(userAgent).buildPartial();
        }
    }

    public static BareLiteBuilderK newBuilder() {
        return (BareLiteBuilderK) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<UserContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCountryCode(String value) {
        value.getClass();
        this.countryCode_ = value;
    }

    private void setCountryCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.countryCode_ = byteString.toStringUtf8();
    }

    private void setLocale(String value) {
        value.getClass();
        this.locale_ = value;
    }

    private void setLocaleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locale_ = byteString.toStringUtf8();
    }

    private void setLoginType(LoginType value) {
        this.loginType_ = value.getNumber();
    }

    private void setLoginTypeValue(int value) {
        this.loginType_ = value;
    }

    private void setOriginType(LoginType value) {
        this.originType_ = value.getNumber();
    }

    private void setOriginTypeValue(int value) {
        this.originType_ = value;
    }

    private void setTestMode(boolean value) {
        this.testMode_ = value;
    }

    private void setUniqueId(String value) {
        value.getClass();
        this.uniqueId_ = value;
    }

    private void setUniqueIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uniqueId_ = byteString.toStringUtf8();
    }

    private void setUserAgent(UserAgent userAgent) {
        userAgent.getClass();
        this.userAgent_ = userAgent;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new UserContext();
            }
            if (ordinal == 4) {
                return new BareLiteBuilderK(getDefaultInstanceInternal());
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<UserContext> parser = PARSER;
                if (parser == null) {
                    synchronized (UserContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (ordinal == 1) {
                return null;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\t\u0002\u0007\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\f", new Object[]{"userAgent_", "testMode_", "originType_", "countryCode_", "locale_", "uniqueId_", "loginType_"});
        }
    }

    public String getCountryCode() {
        return this.countryCode_;
    }

    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(this.countryCode_);
    }

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    public LoginType getLoginType() {
        LoginType loginType = LoginType.forNumber(this.loginType_);
        return loginType == null ? LoginType.UNRECOGNIZED : loginType;
    }

    public int getLoginTypeValue() {
        return this.loginType_;
    }

    public LoginType getOriginType() {
        LoginType originType = LoginType.forNumber(this.originType_);
        return originType == null ? LoginType.UNRECOGNIZED : originType;
    }

    public int getOriginTypeValue() {
        return this.originType_;
    }

    public boolean getTestMode() {
        return this.testMode_;
    }

    public String getUniqueId() {
        return this.uniqueId_;
    }

    public ByteString getUniqueIdBytes() {
        return ByteString.copyFromUtf8(this.uniqueId_);
    }

    public UserAgent getUserAgent() {
        UserAgent currentUserAgent = this.userAgent_;
        return currentUserAgent == null ? UserAgent.getDefaultInstance() : currentUserAgent;
    }

    public boolean hasUserAgent() {
        return this.userAgent_ != null;
    }

    public static BareLiteBuilderK newBuilder(UserContext userContext) {
        return (BareLiteBuilderK) DEFAULT_INSTANCE.createBuilder(userContext);
    }

    public static UserContext parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserContext) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserContext parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserContext parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserContext) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserContext parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserContext parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserContext parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static UserContext parseFrom(InputStream inputStream) throws IOException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserContext parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserContext parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserContext parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserContext) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
