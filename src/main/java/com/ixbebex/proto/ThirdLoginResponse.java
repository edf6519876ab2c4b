package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import builders.ThirdLoginResponseBuilder;
import builders.LoginType;

// 第三方登陆接口的响应
public final class ThirdLoginResponse extends
        GeneratedMessageLite<ThirdLoginResponse,
                ThirdLoginResponseBuilder> implements
        MessageLiteOrBuilder {
    private ThirdLoginResponse() {
        token_ = "";
    }

    public static final int ISNEWUSER_FIELD_NUMBER = 3;
    public static final int LOGINTYPE_FIELD_NUMBER = 4;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;

    @Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ThirdLoginResponse();
            }
            case NEW_BUILDER: {
                return new ThirdLoginResponseBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "user_",
                        "token_",
                        "isNewUser_",
                        "loginType_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                                "\u0208\u0003\u0007\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ThirdLoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdLoginResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ThirdLoginResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public boolean getIsNewUser() {
        return isNewUser_;
    }

    // LoginType loginType = 4;
    public LoginType getLoginType() {
        LoginType result = LoginType.forNumber(loginType_);
        return result == null ? LoginType.UNRECOGNIZED : result;
    }

    // LoginType loginType = 4;
    public int getLoginTypeValue() {
        return loginType_;
    }

    // string token = 2;
    public java.lang.String getToken() {
        return token_;
    }

    // string token = 2;
    public com.google.protobuf.ByteString getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }

    // UserExt user = 1;
    public com.ixbebex.proto.UserExt getUser() {
        return user_ == null ? com.ixbebex.proto.UserExt.getDefaultInstance() : user_;
    }

    // UserExt user = 1;
    public boolean hasUser() {
        return user_ != null;
    }

    // true: 表示user为新创建的user; false: 表示user为老用户
    //
    // bool isNewUser = 3;
    private boolean isNewUser_;
    // LoginType loginType = 4;
    private int loginType_;
    // string token = 2;
    private java.lang.String token_;
    // UserExt user = 1;
    private com.ixbebex.proto.UserExt user_;


    public static ThirdLoginResponseBuilder newBuilder() {
        return (ThirdLoginResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdLoginResponseBuilder newBuilder(com.ixbebex.proto.ThirdLoginResponse prototype) {
        return (ThirdLoginResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseDelimitedFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(
            java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(
            com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ixbebex.proto.ThirdLoginResponse parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ixbebex.proto.ThirdLoginResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private static final com.ixbebex.proto.ThirdLoginResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ThirdLoginResponse> PARSER;

    static {
        ThirdLoginResponse defaultInstance = new ThirdLoginResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ThirdLoginResponse.class, defaultInstance);
    }

    // true: 表示user为新创建的user; false: 表示user为老用户
    //
    // bool isNewUser = 3;
    private void clearIsNewUser() {

        isNewUser_ = false;
    }

    // LoginType loginType = 4;
    private void clearLoginType() {

        loginType_ = 0;
    }

    // string token = 2;
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }

    // UserExt user = 1;
    private void clearUser() {
        user_ = null;
    }

    public static com.ixbebex.proto.ThirdLoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // UserExt user = 1;
    private void mergeUser(com.ixbebex.proto.UserExt value) {
        value.getClass();
        com.ixbebex.proto.UserExt currentValue = user_;
        if (currentValue != null &&
                currentValue != com.ixbebex.proto.UserExt.getDefaultInstance()) {
            user_ = (UserExt) com.ixbebex.proto.UserExt.newBuilder(currentValue).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    public static com.google.protobuf.Parser<ThirdLoginResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // true: 表示user为新创建的user; false: 表示user为老用户
    //
    // bool isNewUser = 3;
    private void setIsNewUser(boolean value) {

        isNewUser_ = value;
    }

    // LoginType loginType = 4;
    private void setLoginType(LoginType value) {
        loginType_ = value.getNumber();
    }

    // LoginType loginType = 4;
    private void setLoginTypeValue(int value) {
        loginType_ = value;
    }

    // string token = 2;
    private void setToken(java.lang.String value) {
        value.getClass();

        token_ = value;
    }

    // string token = 2;
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();
    }

    // UserExt user = 1;
    private void setUser(com.ixbebex.proto.UserExt value) {
        value.getClass();
        user_ = value;
    }


}
