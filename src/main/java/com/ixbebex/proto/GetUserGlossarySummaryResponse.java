package com.ixbebex.proto;

import builders.GetUserGlossarySummaryResponseBuilder;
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
 * Answer of UserGlossaryService.getUserGlossarySummary: how many glossaries the user keeps and when they last changed.
 */
public final class GetUserGlossarySummaryResponse extends
        GeneratedMessageLite<GetUserGlossarySummaryResponse, GetUserGlossarySummaryResponseBuilder>
        implements MessageLiteOrBuilder {
    private GetUserGlossarySummaryResponse() {
    }

    public static final int COUNT_FIELD_NUMBER = 1;
    private int count_;

    public int getCount() {
        return count_;
    }

    private void setCount(int value) {
        count_ = value;
    }

    public static final int LASTUPDATETIME_FIELD_NUMBER = 2;
    private long lastUpdateTime_;

    public long getLastUpdateTime() {
        return lastUpdateTime_;
    }

    private void setLastUpdateTime(long value) {
        lastUpdateTime_ = value;
    }

    public static GetUserGlossarySummaryResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossarySummaryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossarySummaryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserGlossarySummaryResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserGlossarySummaryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserGlossarySummaryResponseBuilder newBuilder() {
        return (GetUserGlossarySummaryResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserGlossarySummaryResponseBuilder newBuilder(GetUserGlossarySummaryResponse prototype) {
        return (GetUserGlossarySummaryResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserGlossarySummaryResponse();
            case NEW_BUILDER:
                return new GetUserGlossarySummaryResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"count_", "lastUpdateTime_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserGlossarySummaryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserGlossarySummaryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetUserGlossarySummaryResponse>(DEFAULT_INSTANCE);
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

    private static final GetUserGlossarySummaryResponse DEFAULT_INSTANCE;

    static {
        GetUserGlossarySummaryResponse defaultInstance = new GetUserGlossarySummaryResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserGlossarySummaryResponse.class, defaultInstance);
    }

    public static GetUserGlossarySummaryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserGlossarySummaryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<GetUserGlossarySummaryResponse> PARSER;
}
