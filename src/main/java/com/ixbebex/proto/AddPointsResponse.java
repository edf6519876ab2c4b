package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.AddPointsResponseBuilder;
import builders.AddResult;

public final class AddPointsResponse extends
        GeneratedMessageLite<AddPointsResponse, AddPointsResponseBuilder>
        implements MessageLiteOrBuilder {
    private AddPointsResponse() {}
    
    public static final int ADDRESULT_FIELD_NUMBER = 1;
    private int addResult_;
    
    public AddResult getAddResult() {
        AddResult result = AddResult.forNumber(this.addResult_);
        return result == null ? AddResult.UNRECOGNIZED : result;
    }
    
    public int getAddResultValue() {
        return this.addResult_;
    }
    
    private void setAddResult(AddResult value) {
        this.addResult_ = value.getNumber();
    }
    
    private void setAddResultValue(int value) {
          this.addResult_ = value;
    }
    
    private void clearAddResult() {
        this.addResult_ = 0;
    }
    
    
    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;
    
    public long getUid() {
        return uid_;
    }
    
    private void setUid(long value) {
        this.uid_ = value;
    }
    
    private void clearUid() {
        this.uid_ = 0;
    }
    
    public static final int REMAINING_FIELD_NUMBER = 3;
    private int remaining_;
    
    public int getRemaining() {
        return remaining_;
    }
    
    private void setRemaining(int value) {
        this.remaining_ = value;
    }
    
    private void clearRemaining() {
        this.remaining_ = 0;
    }
    
    public static AddPointsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }
    
    public static AddPointsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }
    
    public static AddPointsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }
    
    public static AddPointsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }
    
    public static AddPointsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }
    
    public static AddPointsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }
    
    public static AddPointsResponse parseFrom(InputStream input) throws IOException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }
    
    public static AddPointsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static AddPointsResponse parseFrom(CodedInputStream input) throws IOException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }
    
    public static AddPointsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddPointsResponse) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static AddPointsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (AddPointsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddPointsResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (AddPointsResponse) GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static AddPointsResponseBuilder newBuilder() {
        return (AddPointsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddPointsResponseBuilder newBuilder(AddPointsResponse prototype) {
        return (AddPointsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddPointsResponse();
            }
            case NEW_BUILDER: {
                return new AddPointsResponseBuilder(AddPointsResponse.defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "addResult_",
                    "uid_",
                    "remaining_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f"
                                + "\u0002\u0002\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AddPointsResponse> PARSER =
                        AddPointsResponse.PARSER;
                if (PARSER == null) {
                    synchronized (AddPointsResponse.class) {
                        PARSER = AddPointsResponse.PARSER;
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                    AddPointsResponse>(DEFAULT_INSTANCE);
                            AddPointsResponse.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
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
    
    public static AddPointsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static AddPointsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static com.google.protobuf.Parser<AddPointsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    private static final AddPointsResponse DEFAULT_INSTANCE;
    static {
        AddPointsResponse defaultInstance = new AddPointsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AddPointsResponse.class, defaultInstance);
    }
    

    private static volatile com.google.protobuf.Parser<AddPointsResponse> PARSER;

}
