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

import builders.UserTier;
import builders.SubPeriod;
import builders.UserBaseBuilder;
import builders.LoginType;
import builders.Gender;
import builders.UserState;

/**
 * 基础信息
 */
public final class UserBase extends GeneratedMessageLite<UserBase, UserBaseBuilder> implements MessageLiteOrBuilder {
    public static final int ACCOUNTLEVEL_FIELD_NUMBER = 11;
    public static final int COUNTRYCODE_FIELD_NUMBER = 6;
    private static final UserBase DEFAULT_INSTANCE;
    public static final int GENDER_FIELD_NUMBER = 8;
    public static final int ISLIFELONG_FIELD_NUMBER = 16;
    public static final int LASTLOGINTIME_FIELD_NUMBER = 3;
    public static final int LOCALE_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int ORIGINTYPE_FIELD_NUMBER = 10;
    private static volatile Parser<UserBase> PARSER = null;
    public static final int PICTURE_FIELD_NUMBER = 5;
    public static final int SIGNUPTIME_FIELD_NUMBER = 2;
    public static final int STATE_FIELD_NUMBER = 9;
    public static final int SUBCHANNEL_FIELD_NUMBER = 13;
    public static final int SUBENDTIME_FIELD_NUMBER = 15;
    public static final int SUBPERIOD_FIELD_NUMBER = 12;
    public static final int SUBSTARTTIME_FIELD_NUMBER = 14;
    public static final int UID_FIELD_NUMBER = 1;
    private int accountLevel_;
    private int gender_;
    private boolean isLifelong_;
    private long lastLoginTime_;
    private String name_ = "";
    private int originType_;
    private String picture_ = "";
    private long signUpTime_;
    private int state_;
    private int subChannel_;
    private long subEndTime_;
    private int subPeriod_;
    private long subStartTime_;
    private long uid_;
    private String countryCode_ = "";
    private String locale_ = "";

    private UserBase() {
    }

    static {
        UserBase userBase = new UserBase();
        DEFAULT_INSTANCE = userBase;
        GeneratedMessageLite.registerDefaultInstance(UserBase.class, userBase);
    }

    public static UserBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setUid(long j) {
        this.uid_ = j;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setSignUpTime(long j) {
        this.signUpTime_ = j;
    }

    public long getSignUpTime() {
        return this.signUpTime_;
    }

    private void setLastLoginTime(long j) {
        this.lastLoginTime_ = j;
    }

    public long getLastLoginTime() {
        return this.lastLoginTime_;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setPicture(String str) {
        str.getClass();
        this.picture_ = str;
    }

    private void clearPicture() {
        this.picture_ = getDefaultInstance().getPicture();
    }

    public String getPicture() {
        return this.picture_;
    }

    public ByteString getPictureBytes() {
        return ByteString.copyFromUtf8(this.picture_);
    }

    private void setPictureBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.picture_ = byteString.toStringUtf8();
    }

    private void setCountryCode(String str) {
        str.getClass();
        this.countryCode_ = str;
    }

    private void clearCountryCode() {
        this.countryCode_ = getDefaultInstance().getCountryCode();
    }

    public String getCountryCode() {
        return this.countryCode_;
    }

    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(this.countryCode_);
    }

    private void setCountryCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.countryCode_ = byteString.toStringUtf8();
    }

    private void setLocale(String str) {
        str.getClass();
        this.locale_ = str;
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    private void setLocaleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locale_ = byteString.toStringUtf8();
    }

    private void setGenderValue(int i) {
        this.gender_ = i;
    }

    private void setGender(Gender gender) {
        this.gender_ = gender.getNumber();
    }

    private void clearGender() {
        this.gender_ = 0;
    }

    public int getGenderValue() {
        return this.gender_;
    }

    public Gender getGender() {
        Gender forNumber;
        switch (this.gender_) {
            case 0:
                forNumber = Gender.UNKNOWN;
                break;
            case 1:
                forNumber = Gender.MALE;
                break;
            case 2:
                forNumber = Gender.FEMALE;
                break;
            case 3:
                forNumber = Gender.PRIVATE;
                break;
            default:
                forNumber = null;
                break;
        }
        return forNumber == null ? Gender.UNRECOGNIZED : forNumber;
    }

    private void setStateValue(int i) {
        this.state_ = i;
    }

    private void setState(UserState userState) {
        this.state_ = userState.getNumber();
    }

    private void clearState() {
        this.state_ = 0;
    }

    public int getStateValue() {
        return this.state_;
    }

    public UserState getState() {
        UserState forNumber;
        switch (this.state_) {
            case 0:
                forNumber = UserState.NORMAL;
                break;
            case 2:
                forNumber = UserState.FORBIDDEN;
                break;
            default:
                forNumber = null;
                break;
        }
        return forNumber == null ? UserState.UNRECOGNIZED : forNumber;
    }

    private void setOriginTypeValue(int i) {
        this.originType_ = i;
    }

    private void setOriginType(LoginType loginType) {
        this.originType_ = loginType.getNumber();
    }

    private void clearOriginType() {
        this.originType_ = 0;
    }

    public int getOriginTypeValue() {
        return this.originType_;
    }

    public LoginType getOriginType() {
        LoginType forNumber = LoginType.forNumber(this.originType_);
        return forNumber == null ? LoginType.UNRECOGNIZED : forNumber;
    }

    private void setAccountLevelValue(int i) {
        this.accountLevel_ = i;
    }

    private void setAccountLevel(UserTier userTier) {
        this.accountLevel_ = userTier.getNumber();
    }

    private void clearAccountLevel() {
        this.accountLevel_ = 0;
    }

    public int getAccountLevelValue() {
        return this.accountLevel_;
    }

    public UserTier getAccountLevel() {
        UserTier forNumber = UserTier.forNumber(this.accountLevel_);
        return forNumber == null ? UserTier.UNRECOGNIZED : forNumber;
    }

    private void setSubPeriodValue(int i) {
        this.subPeriod_ = i;
    }

    private void setSubPeriod(SubPeriod subPeriod) {
        this.subPeriod_ = subPeriod.getNumber();
    }

    private void clearSubPeriod() {
        this.subPeriod_ = 0;
    }

    public int getSubPeriodValue() {
        return this.subPeriod_;
    }

    public SubPeriod getSubPeriod() {
        SubPeriod forNumber = SubPeriod.forNumber(this.subPeriod_);
        return forNumber == null ? SubPeriod.UNRECOGNIZED : forNumber;
    }

    private void setSubChannel(int i) {
        this.subChannel_ = i;
    }

    private void clearSubChannel() {
        this.subChannel_ = 0;
    }

    public int getSubChannel() {
        return this.subChannel_;
    }

    private void setSubStartTime(long j) {
        this.subStartTime_ = j;
    }

    private void clearSubStartTime() {
        this.subStartTime_ = 0;
    }

    public long getSubStartTime() {
        return this.subStartTime_;
    }

    private void setSubEndTime(long j) {
        this.subEndTime_ = j;
    }

    private void clearSubEndTime() {
        this.subEndTime_ = 0;
    }

    public long getSubEndTime() {
        return this.subEndTime_;
    }

    private void setIsLifelong(boolean z) {
        this.isLifelong_ = z;
    }

    private void clearIsLifelong() {
        this.isLifelong_ = false;
    }

    public boolean getIsLifelong() {
        return this.isLifelong_;
    }

    public static UserBase parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserBase parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserBase parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserBase parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserBase parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserBase parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserBase parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserBase parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserBase parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserBase parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserBase parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserBase parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserBaseBuilder newBuilder() {
        return (UserBaseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserBaseBuilder newBuilder(UserBase userBase) {
        return (UserBaseBuilder) DEFAULT_INSTANCE.createBuilder(userBase);
    }

    public static void applyUid(UserBase userBase, long j) {
        userBase.setUid(j);
    }

    public static void applyName(UserBase userBase, String str) {
        userBase.setName(str);
    }

    public static void applyPicture(UserBase userBase, String str) {
        userBase.setPicture(str);
    }

    public static void applyGender(UserBase userBase, Gender gender) {
        userBase.setGender(gender);
    }

    public static UserBase defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\f\t\f\n\f\u000b\f\f\f\r\u0004\u000e\u0002\u000f\u0002\u0010\u0007", new Object[]{"uid_", "signUpTime_", "lastLoginTime_", "name_", "picture_", "countryCode_", "locale_", "gender_", "state_", "originType_", "accountLevel_", "subPeriod_", "subChannel_", "subStartTime_", "subEndTime_", "isLifelong_"});
            case 3:
                return new UserBase();
            case 4:
                return new UserBaseBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserBase> parser = PARSER;
                if (parser == null) {
                    synchronized (UserBase.class) {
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

    public static Parser<UserBase> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
