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

import protobuilders.SaveUserCustomPromptRequestBuilder;
import protobuilders.SaveUserCustomPromptRequestOrBuilder;

public final class SaveUserCustomPromptRequest extends GeneratedMessageLite<SaveUserCustomPromptRequest, SaveUserCustomPromptRequestBuilder> implements SaveUserCustomPromptRequestOrBuilder {
    private static final SaveUserCustomPromptRequest DEFAULT_INSTANCE;
    public static final int CONTEXT_FIELD_NUMBER = 1;
    public static final int SIGN_FIELD_NUMBER = 2;
    public static final int USERCUSTOMPROMPT_FIELD_NUMBER = 3;
    private static volatile Parser<SaveUserCustomPromptRequest> PARSER = null;
    private UserContext context_;
    private String sign_;
    private UserCustomPrompt userCustomPrompt_;

    static {
        SaveUserCustomPromptRequest saveUserCustomPromptRequest = new SaveUserCustomPromptRequest();
        DEFAULT_INSTANCE = saveUserCustomPromptRequest;
        GeneratedMessageLite.registerDefaultInstance(SaveUserCustomPromptRequest.class, saveUserCustomPromptRequest);
    }

    private SaveUserCustomPromptRequest() {
        this.sign_ = "";
    }

    public static void assignContext(SaveUserCustomPromptRequest request, UserContext context) {
        request.setContext(context);
    }

    public static void assignSign(SaveUserCustomPromptRequest request, String s) {
        request.setSign(s);
    }

    public static void assignUserCustomPrompt(SaveUserCustomPromptRequest request, UserCustomPrompt prompt) {
        request.setUserCustomPrompt(prompt);
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearSign() {
        this.sign_ = SaveUserCustomPromptRequest.getDefaultInstance().getSign();
    }

    private void clearUserCustomPrompt() {
        this.userCustomPrompt_ = null;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\t", new Object[]{"context_", "sign_", "userCustomPrompt_"});
            }
            case 3: {
                return new SaveUserCustomPromptRequest();
            }
            case 4: {
                return new SaveUserCustomPromptRequestBuilder(SaveUserCustomPromptRequest.getSharedDefaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<SaveUserCustomPromptRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SaveUserCustomPromptRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SaveUserCustomPromptRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static SaveUserCustomPromptRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SaveUserCustomPromptRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SaveUserCustomPromptRequestBuilder newBuilder() {
        return (SaveUserCustomPromptRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static SaveUserCustomPromptRequestBuilder newBuilder(SaveUserCustomPromptRequest prototype) {
        return (SaveUserCustomPromptRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SaveUserCustomPromptRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SaveUserCustomPromptRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SaveUserCustomPromptRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SaveUserCustomPromptRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SaveUserCustomPromptRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SaveUserCustomPromptRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SaveUserCustomPromptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SaveUserCustomPromptRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SaveUserCustomPromptRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SaveUserCustomPromptRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SaveUserCustomPromptRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SaveUserCustomPromptRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void mergeContext(UserContext context_) {
        context_.getClass();
        UserContext userContext = this.context_;
        if (userContext != null && userContext != UserContext.getDefaultInstance()) {
            this.context_ = (UserContext) MessageMerger.merge(this.context_, context_);
        } else {
            this.context_ = context_;
        }
    }

    private void mergeUserCustomPrompt(UserCustomPrompt value) {
        value.getClass();
        UserCustomPrompt userCustomPrompt_ = this.userCustomPrompt_;
        if (userCustomPrompt_ != null && userCustomPrompt_ != UserCustomPrompt.getDefaultInstance()) {
            this.userCustomPrompt_ = UserCustomPrompt.newBuilder(this.userCustomPrompt_).mergeFrom(value).buildPartial();
        } else {
            this.userCustomPrompt_ = value;
        }
    }

    private void setContext(UserContext value) {
        value.getClass();
        this.context_ = value;
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sign_ = byteString.toStringUtf8();
    }

    private void setUserCustomPrompt(UserCustomPrompt value) {
        value.getClass();
        this.userCustomPrompt_ = value;
    }

    public static SaveUserCustomPromptRequest getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        if (userContext == null) {
            return UserContext.getDefaultInstance();
        }
        return userContext;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public UserCustomPrompt getUserCustomPrompt() {
        UserCustomPrompt userCustomPrompt = this.userCustomPrompt_;
        if (userCustomPrompt == null) {
            return UserCustomPrompt.getDefaultInstance();
        }
        return userCustomPrompt;
    }

    public boolean hasContext() {
        return this.context_ != null;
    }

    public boolean hasUserCustomPrompt() {
        return this.userCustomPrompt_ != null;
    }
}
