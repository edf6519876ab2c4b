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

import builders.CaptchaType;
import builders.MinimalMessageBuilder;

public final class GetCaptchaResponse extends
        GeneratedMessageLite<GetCaptchaResponse, MinimalMessageBuilder> implements
        MessageLiteOrBuilder {
    private GetCaptchaResponse() {
        captchaToken_ = "";
    }
    public static final int CAPTCHATYPE_FIELD_NUMBER = 1;
    private int captchaType_;
    public int getCaptchaTypeValue() {
        return captchaType_;
    }
    public CaptchaType getCaptchaType() {
        // Only the value 0 maps to a known captcha type
        CaptchaType result;
        if (captchaType_ != 0) {
            result = null;
        } else {
            result = CaptchaType.CAPTCHA_IXBEBEX_CHAR;
        }
        return result == null ? CaptchaType.UNRECOGNIZED : result;
    }
    private void setCaptchaTypeValue(int value) {
        captchaType_ = value;
    }
    private void setCaptchaType(CaptchaType value) {
        captchaType_ = value.getNumber();
    }
    private void clearCaptchaType() {
        
        captchaType_ = 0;
    }
    
    public static final int CAPTCHATOKEN_FIELD_NUMBER = 2;
    private String captchaToken_;
    public String getCaptchaToken() {
        return captchaToken_;
    }
    public ByteString
    getCaptchaTokenBytes() {
        return ByteString.copyFromUtf8(captchaToken_);
    }
    private void setCaptchaToken(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        captchaToken_ = value;
    }
    private void clearCaptchaToken() {
        captchaToken_ = getDefaultInstance().getCaptchaToken();
    }
    
    private void setCaptchaTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        captchaToken_ = value.toStringUtf8();
    }
    
    public static GetCaptchaResponse
    parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCaptchaResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    
    public static GetCaptchaResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCaptchaResponse parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static GetCaptchaResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCaptchaResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCaptchaResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCaptchaResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCaptchaResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCaptchaResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCaptchaResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCaptchaResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MinimalMessageBuilder
    newBuilder() {
        return (MinimalMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MinimalMessageBuilder
    newBuilder(GetCaptchaResponse prototype) {
        return (MinimalMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCaptchaResponse();
            }
            case NEW_BUILDER: {
                return new MinimalMessageBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "captchaType_",
                        "captchaToken_",
                };
                java.lang.String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            
            
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetCaptchaResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCaptchaResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetCaptchaResponse>
                                            (DEFAULT_INSTANCE);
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
    
    private static final GetCaptchaResponse DEFAULT_INSTANCE;
    static {
        GetCaptchaResponse defaultInstance = new GetCaptchaResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetCaptchaResponse.class, defaultInstance);
    }
    
    public static GetCaptchaResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static GetCaptchaResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<GetCaptchaResponse> PARSER;
    
    
    public static com.google.protobuf.Parser<GetCaptchaResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
