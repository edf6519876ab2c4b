package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.CaptchaRequestBuilder;
import builders.CaptchaContextOrBuilder;

public final class GetCaptchaRequest extends
        GeneratedMessageLite<GetCaptchaRequest, CaptchaRequestBuilder> implements
        CaptchaContextOrBuilder {
    private GetCaptchaRequest() {
        sign_ = "";
    }
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;
    public boolean hasContext() {
        return context_ != null;
    }
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }
    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }
    private void clearContext() { context_ = null; }
    
    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ != null &&
                context_ != UserContext.getDefaultInstance()) {
            context_ =
                    (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }
    
    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;
    public String getSign() {
        return sign_;
    }
    public ByteString
            getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }
    private void setSign(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        sign_ = value;
    }
    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }
    
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();
    }
    
    public static GetCaptchaRequest
    parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCaptchaRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    
    public static GetCaptchaRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCaptchaRequest parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static GetCaptchaRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCaptchaRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCaptchaRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetCaptchaRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCaptchaRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCaptchaRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCaptchaRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCaptchaRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static CaptchaRequestBuilder
    newBuilder() {
        return (CaptchaRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CaptchaRequestBuilder
    newBuilder(GetCaptchaRequest prototype) {
        return (CaptchaRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCaptchaRequest();
            }
            case NEW_BUILDER: {
                return new CaptchaRequestBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "context_",
                        "sign_",
                };
                java.lang.String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            
            
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetCaptchaRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCaptchaRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetCaptchaRequest>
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
    
    private static final GetCaptchaRequest DEFAULT_INSTANCE;
    static {
        GetCaptchaRequest defaultInstance = new GetCaptchaRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetCaptchaRequest.class, defaultInstance);
    }
    
    public static GetCaptchaRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static GetCaptchaRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<GetCaptchaRequest> PARSER;
    
    
    public static com.google.protobuf.Parser<GetCaptchaRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static void setContextOf(
            GetCaptchaRequest message, UserContext value) {
        message.setContext(value);
    }
    public static void setSignOf(
            GetCaptchaRequest message, String value) {
        message.setSign(value);
    }
}
