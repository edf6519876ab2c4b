package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

import builders.EmptyMessageBuilderG;

/**
 * Protobuf message BoolResultResponse.
 */
public final class BoolResultResponse extends
        GeneratedMessageLite<
         BoolResultResponse,EmptyMessageBuilderG> implements
MessageLiteOrBuilder{
private BoolResultResponse() {
}
public static final int SUCCESS_FIELD_NUMBER = 1;
private boolean success_;
/**
 * <code>bool success = 1;</code>
 * @return The success.
 */
public boolean getSuccess() {
    return success_;
}
/**
 * <code>bool success = 1;</code>
 * @param value The success to set.
 */
private void setSuccess(boolean value) {

    success_ = value;
}
/**
 * <code>bool success = 1;</code>
 */
private void clearSuccess() {

    success_ = false;
}

public static BoolResultResponse parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static BoolResultResponse parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
}
public static BoolResultResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static BoolResultResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
}
public static BoolResultResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static BoolResultResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
}
public static BoolResultResponse parseFrom(java.io.InputStream input)
        throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static BoolResultResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
}
public static BoolResultResponse parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static BoolResultResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
}
public static BoolResultResponse parseFrom(
        CodedInputStream input)
        throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static BoolResultResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
}

/**
 * Creates a builder for the {@link BoolResultResponse} message.
 */
public static EmptyMessageBuilderG
newBuilder() {
    return (EmptyMessageBuilderG) DEFAULT_INSTANCE.createBuilder();
}
/**
 * Creates a builder initialized from the given message.
 */
public static EmptyMessageBuilderG
newBuilder(BoolResultResponse org) {
    return (EmptyMessageBuilderG) DEFAULT_INSTANCE.createBuilder(org);
}
@SuppressWarnings({"unchecked", "fallthrough"})
@java.lang.Override
public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
    switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new BoolResultResponse();
        }
        case NEW_BUILDER: {
            return new EmptyMessageBuilderG(defaultInstance());
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{
                    "success_",
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000"
                    +"\u0001\u0007", objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<BoolResultResponse> parser = PARSER;
            if (parser == null) {
                synchronized (BoolResultResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

private static final BoolResultResponse DEFAULT_INSTANCE;
static {
    DEFAULT_INSTANCE = new BoolResultResponse();
    GeneratedMessageLite.registerDefaultInstance(
            BoolResultResponse.class, DEFAULT_INSTANCE);
}

/**
 * @return the defaultInstance
 */
public static BoolResultResponse
defaultInstance() {
    return DEFAULT_INSTANCE;
}

/**
 * @return the defaultInstance
 */
public static BoolResultResponse
getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

private static volatile Parser<BoolResultResponse> PARSER;

/**
 * @return the parser
 */
public static Parser<BoolResultResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
}
}
