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

import builders.BareLiteBuilderL;

public final class UserExt extends GeneratedMessageLite<UserExt, BareLiteBuilderL> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int CUSTOMICON_FIELD_NUMBER = 10;
    private static final UserExt DEFAULT_INSTANCE;
    public static final int EMAILVERIFIED_FIELD_NUMBER = 3;
    public static final int EMAIL_FIELD_NUMBER = 2;
    public static final int ISDEVICEFIRSTSIGNUP_FIELD_NUMBER = 7;
    public static final int ISENABLEPASSWORDLOGIN_FIELD_NUMBER = 8;
    public static final int ORIGINID_FIELD_NUMBER = 4;
    private static volatile Parser<UserExt> PARSER = null;
    public static final int PHONECOUNTRYCODE_FIELD_NUMBER = 12;
    public static final int PHONELOCALNUMBER_FIELD_NUMBER = 13;
    public static final int PHONEVERIFIED_FIELD_NUMBER = 11;
    public static final int REFERRALCODE_FIELD_NUMBER = 9;
    public static final int SIGNUPIP_FIELD_NUMBER = 6;
    public static final int UNIQUEID_FIELD_NUMBER = 5;
    private UserBase base_;
    private boolean emailVerified_;
    private String email_ = "";
    private boolean isDeviceFirstSignup_;
    private boolean isEnablePasswordLogin_;
    private String originId_ = "";
    private boolean phoneVerified_;
    private long signUpIp_;
    private String uniqueId_ = "";
    private String referralCode_ = "";
    private String customIcon_ = "";
    private String phoneCountryCode_ = "";
    private String phoneLocalNumber_ = "";

    static {
        DEFAULT_INSTANCE = new UserExt();
        GeneratedMessageLite.registerDefaultInstance(UserExt.class, DEFAULT_INSTANCE);
    }

    private UserExt() {}

    // Static accessor used by the builder to reach the private setter.
    public static void assignBase(UserExt ext, UserBase value) {
        ext.setBase(value);
    }

    public static UserExt getDefaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearCustomIcon() {
        this.customIcon_ = getDefaultInstance().getCustomIcon();
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearEmailVerified() {
        this.emailVerified_ = false;
    }

    private void clearIsDeviceFirstSignup() {
        this.isDeviceFirstSignup_ = false;
    }

    private void clearIsEnablePasswordLogin() {
        this.isEnablePasswordLogin_ = false;
    }

    private void clearOriginId() {
        this.originId_ = getDefaultInstance().getOriginId();
    }

    private void clearPhoneCountryCode() {
        this.phoneCountryCode_ = getDefaultInstance().getPhoneCountryCode();
    }

    private void clearPhoneLocalNumber() {
        this.phoneLocalNumber_ = getDefaultInstance().getPhoneLocalNumber();
    }

    private void clearPhoneVerified() {
        this.phoneVerified_ = false;
    }

    private void clearReferralCode() {
        this.referralCode_ = getDefaultInstance().getReferralCode();
    }

    private void clearSignUpIp() {
        this.signUpIp_ = 0;
    }

    private void clearUniqueId() {
        this.uniqueId_ = getDefaultInstance().getUniqueId();
    }

    public static UserExt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(UserBase userBase) {
        userBase.getClass();
        UserBase currentBase = this.base_;
        if (currentBase == null || currentBase == UserBase.getDefaultInstance()) {
            this.base_ = userBase;
        } else {
            this.base_ = UserBase.newBuilder(this.base_).mergeFrom(userBase).buildPartial();
        }
    }

    public static BareLiteBuilderL newBuilder() {
        return (BareLiteBuilderL) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<UserExt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(UserBase userBase) {
        userBase.getClass();
        this.base_ = userBase;
    }

    private void setCustomIcon(String value) {
        value.getClass();
        this.customIcon_ = value;
    }

    private void setCustomIconBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.customIcon_ = byteString.toStringUtf8();
    }

    private void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void setEmailBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.email_ = byteString.toStringUtf8();
    }

    private void setEmailVerified(boolean value) {
        this.emailVerified_ = value;
    }

    private void setIsDeviceFirstSignup(boolean value) {
        this.isDeviceFirstSignup_ = value;
    }

    private void setIsEnablePasswordLogin(boolean value) {
        this.isEnablePasswordLogin_ = value;
    }

    private void setOriginId(String value) {
        value.getClass();
        this.originId_ = value;
    }

    private void setOriginIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.originId_ = byteString.toStringUtf8();
    }

    private void setPhoneCountryCode(String value) {
        value.getClass();
        this.phoneCountryCode_ = value;
    }

    private void setPhoneCountryCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phoneCountryCode_ = byteString.toStringUtf8();
    }

    private void setPhoneLocalNumber(String value) {
        value.getClass();
        this.phoneLocalNumber_ = value;
    }

    private void setPhoneLocalNumberBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phoneLocalNumber_ = byteString.toStringUtf8();
    }

    private void setPhoneVerified(boolean value) {
        this.phoneVerified_ = value;
    }

    private void setReferralCode(String value) {
        value.getClass();
        this.referralCode_ = value;
    }

    private void setReferralCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.referralCode_ = byteString.toStringUtf8();
    }

    private void setSignUpIp(long value) {
        this.signUpIp_ = value;
    }

    private void setUniqueId(String value) {
        value.getClass();
        this.uniqueId_ = value;
    }

    private void setUniqueIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uniqueId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new UserExt();
            }
            if (ordinal == 4) {
                return new BareLiteBuilderL(getDefaultInstanceInternal());
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<UserExt> parser = PARSER;
                if (parser == null) {
                    synchronized (UserExt.class) {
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
            return newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\r\r\0\0\0\u0001\t\u0002\u0208\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0007\b\u0007\t\u0208\n\u0208\u000b\u0007\f\u0208\r\u0208", new Object[]{"base_", "email_", "emailVerified_", "originId_", "uniqueId_", "signUpIp_", "isDeviceFirstSignup_", "isEnablePasswordLogin_", "referralCode_", "customIcon_", "phoneVerified_", "phoneCountryCode_", "phoneLocalNumber_"});
        }
    }

    public UserBase getBase() {
        UserBase userBase = this.base_;
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    public String getCustomIcon() {
        return this.customIcon_;
    }

    public ByteString getCustomIconBytes() {
        return ByteString.copyFromUtf8(this.customIcon_);
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    public boolean getEmailVerified() {
        return this.emailVerified_;
    }

    public boolean getIsDeviceFirstSignup() {
        return this.isDeviceFirstSignup_;
    }

    public boolean getIsEnablePasswordLogin() {
        return this.isEnablePasswordLogin_;
    }

    public String getOriginId() {
        return this.originId_;
    }

    public ByteString getOriginIdBytes() {
        return ByteString.copyFromUtf8(this.originId_);
    }

    public String getPhoneCountryCode() {
        return this.phoneCountryCode_;
    }

    public ByteString getPhoneCountryCodeBytes() {
        return ByteString.copyFromUtf8(this.phoneCountryCode_);
    }

    public String getPhoneLocalNumber() {
        return this.phoneLocalNumber_;
    }

    public ByteString getPhoneLocalNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneLocalNumber_);
    }

    public boolean getPhoneVerified() {
        return this.phoneVerified_;
    }

    public String getReferralCode() {
        return this.referralCode_;
    }

    public ByteString getReferralCodeBytes() {
        return ByteString.copyFromUtf8(this.referralCode_);
    }

    public long getSignUpIp() {
        return this.signUpIp_;
    }

    public String getUniqueId() {
        return this.uniqueId_;
    }

    public ByteString getUniqueIdBytes() {
        return ByteString.copyFromUtf8(this.uniqueId_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static UserExt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BareLiteBuilderL newBuilder(UserExt userExt) {
        return (BareLiteBuilderL) DEFAULT_INSTANCE.createBuilder(userExt);
    }

    public static UserExt parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserExt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserExt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserExt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserExt parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserExt parseFrom(InputStream inputStream) throws IOException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserExt parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserExt parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserExt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserExt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserExt parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserExt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserExt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserExt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }
}
