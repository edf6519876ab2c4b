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

import builders.RawMessageBuilder;
import builders.BareMessageOrBuilder;

public final class FileUploadToken extends
        GeneratedMessageLite<FileUploadToken, RawMessageBuilder> implements
        BareMessageOrBuilder {
    private FileUploadToken() {}
    public static final int PRESIGNURL_FIELD_NUMBER = 1;
    private String preSignUrl_ = "";
    public String getPreSignUrl() {
        return preSignUrl_;
    }
    public ByteString
            getPreSignUrlBytes() {
        return ByteString.copyFromUtf8(preSignUrl_);
    }
    private void setPreSignUrl(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        preSignUrl_ = value;
    }
    private void clearPreSignUrl() {
        preSignUrl_ = getDefaultInstance().getPreSignUrl();
    }
    
    private void setPreSignUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        preSignUrl_ = value.toStringUtf8();
    }
    
    public static final int ACCESSURL_FIELD_NUMBER = 2;
    private String accessUrl_ = "";
    public String getAccessUrl() {
        return accessUrl_;
    }
    public ByteString
            getAccessUrlBytes() {
        return ByteString.copyFromUtf8(accessUrl_);
    }
    private void setAccessUrl(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        accessUrl_ = value;
    }
    private void clearAccessUrl() {
        accessUrl_ = getDefaultInstance().getAccessUrl();
    }
    
    private void setAccessUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        accessUrl_ = value.toStringUtf8();
    }
    
    public static FileUploadToken
    parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FileUploadToken parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    
    public static FileUploadToken parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FileUploadToken parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static FileUploadToken parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FileUploadToken parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FileUploadToken parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FileUploadToken parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FileUploadToken parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FileUploadToken parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FileUploadToken parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FileUploadToken parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static RawMessageBuilder
    newBuilder() {
        return (RawMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static RawMessageBuilder
    newBuilder(FileUploadToken prototype) {
        return (RawMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FileUploadToken();
            }
            case NEW_BUILDER: {
                return new RawMessageBuilder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "preSignUrl_",
                        "accessUrl_",
                };
                java.lang.String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            
            
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FileUploadToken> parser = PARSER;
                if (parser == null) {
                    synchronized (FileUploadToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FileUploadToken>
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
    
    private static final FileUploadToken DEFAULT_INSTANCE;
    static {
        FileUploadToken defaultInstance = new FileUploadToken();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FileUploadToken.class, defaultInstance);
    }
    
    public static FileUploadToken defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static FileUploadToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<FileUploadToken> PARSER;
    
    
    public static com.google.protobuf.Parser<FileUploadToken> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
