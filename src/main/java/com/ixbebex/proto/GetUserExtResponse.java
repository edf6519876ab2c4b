package com.ixbebex.proto;

import builders.GetUserExtResponseBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Answer of UserService.getUserExt: the account with its remaining quota and coins.
 */
public final class GetUserExtResponse extends
        GeneratedMessageLite<GetUserExtResponse, GetUserExtResponseBuilder>
        implements MessageLiteOrBuilder {
    private GetUserExtResponse() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserExt user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public UserExt getUser() {
        return user_ == null ? UserExt.getDefaultInstance() : user_;
    }

    private void setUser(UserExt value) {
        value.getClass();
        user_ = value;
    }

    public static final int REMAINING_FIELD_NUMBER = 2;
    private int remaining_;

    public int getRemaining() {
        return remaining_;
    }

    private void setRemaining(int value) {
        remaining_ = value;
    }

    public static final int COINSREMAINING_FIELD_NUMBER = 3;
    private long coinsRemaining_;

    public long getCoinsRemaining() {
        return coinsRemaining_;
    }

    private void setCoinsRemaining(long value) {
        coinsRemaining_ = value;
    }

    public static GetUserExtResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserExtResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserExtResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserExtResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserExtResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserExtResponseBuilder newBuilder() {
        return (GetUserExtResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserExtResponseBuilder newBuilder(GetUserExtResponse prototype) {
        return (GetUserExtResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserExtResponse();
            case NEW_BUILDER:
                return new GetUserExtResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"user_", "remaining_", "coinsRemaining_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0004\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserExtResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserExtResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetUserExtResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final GetUserExtResponse DEFAULT_INSTANCE;

    static {
        GetUserExtResponse defaultInstance = new GetUserExtResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserExtResponse.class, defaultInstance);
    }

    public static GetUserExtResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserExtResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<GetUserExtResponse> PARSER;
}
