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

import builders.SaveUserGlossaryBuilder;
import builders.SaveUserGlossaryOrBuilder;

public final class SaveUserGlossaryRequest
        extends GeneratedMessageLite<SaveUserGlossaryRequest, SaveUserGlossaryBuilder>
        implements SaveUserGlossaryOrBuilder {
    /**
     * <code>.UserContext context = 1;</code>
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private UserContext context_;

    /**
     * Подпись
     *
     * <code>string sign = 2;</code>
     */
    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;
    /**
     * Подпись
     *
     * <code>string sign = 2;</code>
     *
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }
    /**
     * Подпись
     *
     * <code>string sign = 2;</code>
     *
     * @return The bytes for sign.
     */
    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    /**
     * <code>.UserGlossary userGlossary = 3;</code>
     */
    public static final int USERGLOSSARY_FIELD_NUMBER = 3;
    private UserGlossary userGlossary_;

    private SaveUserGlossaryRequest() {
        sign_ = "";
    }
    public static void applyUserGlossary(SaveUserGlossaryRequest saveUserGlossaryRequest, UserGlossary userGlossary) {
        saveUserGlossaryRequest.setUserGlossary(userGlossary);
    }
    public static void applyContext(SaveUserGlossaryRequest saveUserGlossaryRequest, UserContext userContext) {
        saveUserGlossaryRequest.setContext(userContext);
    }
    public static void applySign(SaveUserGlossaryRequest saveUserGlossaryRequest, String signature) {
        saveUserGlossaryRequest.setSign(signature);
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    public boolean hasContext() {
        return context_ != null;
    }
    /**
     * <code>.UserContext context = 1;</code>
     */
    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }
    /**
     * <code>.UserContext context = 1;</code>
     */
    private void setContext(UserContext value) {
        value.getClass();
        context_ = value;
    }

    /**
     * <code>.UserContext context = 1;</code>
     */
    private void mergeContext(UserContext value) {
        value.getClass();
        if (context_ == null || context_ == UserContext.getDefaultInstance()) {
            context_ = value;
        } else {
            context_ =
                    (UserContext) MessageMerger.merge(context_, value);
        }
    }
    /**
     * <code>.UserContext context = 1;</code>
     */
    private void clearContext() {
        context_ = null;
    }

    /**
     * Подпись
     *
     * <code>string sign = 2;</code>
     *
     * @param value The sign to set.
     */
    private void setSign(
            String value) {
        value.getClass();

        sign_ = value;
    }
    /**
     * Подпись
     *
     * <code>string sign = 2;</code>
     */
    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }
    /**
     * Подпись
     *
     * <code>string sign = 2;</code>
     *
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sign_ = value.toStringUtf8();
    }

    /**
     * <code>.UserGlossary userGlossary = 3;</code>
     */
    public boolean hasUserGlossary() {
        return userGlossary_ != null;
    }
    /**
     * <code>.UserGlossary userGlossary = 3;</code>
     */
    public UserGlossary getUserGlossary() {
        return userGlossary_ == null ? UserGlossary.getDefaultInstance() : userGlossary_;
    }
    /**
     * <code>.UserGlossary userGlossary = 3;</code>
     */
    private void setUserGlossary(UserGlossary value) {
        value.getClass();
        userGlossary_ = value;
    }

    /**
     * <code>.UserGlossary userGlossary = 3;</code>
     */
    private void mergeUserGlossary(UserGlossary value) {
        value.getClass();
        if (userGlossary_ == null ||
                userGlossary_ == UserGlossary.getDefaultInstance()) {
            userGlossary_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UserGlossary.newBuilder(userGlossary_);
            builder.mergeFrom(value);
            userGlossary_ = (UserGlossary) builder.buildPartial();
        }
    }
    /**
     * <code>.UserGlossary userGlossary = 3;</code>
     */
    private void clearUserGlossary() {
        userGlossary_ = null;
    }

    public static SaveUserGlossaryBuilder newBuilder() {
        return (SaveUserGlossaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SaveUserGlossaryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<SaveUserGlossaryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "context_",
                        "sign_",
                        "userGlossary_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new SaveUserGlossaryRequest();
            }
            case 4: {
                return new SaveUserGlossaryBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<SaveUserGlossaryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SaveUserGlossaryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SaveUserGlossaryRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private final static SaveUserGlossaryRequest DEFAULT_INSTANCE;

    static {
        SaveUserGlossaryRequest defaultInstance = new SaveUserGlossaryRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SaveUserGlossaryRequest.class, defaultInstance);
    }

    public static SaveUserGlossaryRequest defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static SaveUserGlossaryRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveUserGlossaryRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveUserGlossaryRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveUserGlossaryRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveUserGlossaryRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SaveUserGlossaryRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SaveUserGlossaryRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SaveUserGlossaryRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveUserGlossaryRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveUserGlossaryRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SaveUserGlossaryRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SaveUserGlossaryRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SaveUserGlossaryBuilder newBuilder(SaveUserGlossaryRequest prototype) {
        return (SaveUserGlossaryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile Parser<SaveUserGlossaryRequest> PARSER;
}
