package com.ixbebex.proto;

import builders.GetUserExtRequestBuilder;
import builders.UserExtOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request of UserService.getUserExt: the signed-in user's context and the request signature.
 */
public final class GetUserExtRequest extends
        GeneratedMessageLite<GetUserExtRequest, GetUserExtRequestBuilder>
        implements UserExtOrBuilder {
    private GetUserExtRequest() {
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
        context_ = value;
    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;

    public String getSign() {
        return sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }

    private void setSign(String value) {
        value.getClass();
        sign_ = value;
    }

    public static void applyContext(GetUserExtRequest message, UserContext value) {
        message.setContext(value);
    }

    public static void applySignature(GetUserExtRequest message, String value) {
        message.setSign(value);
    }

    public static GetUserExtRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserExtRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserExtRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserExtRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserExtRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserExtRequestBuilder newBuilder() {
        return (GetUserExtRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserExtRequestBuilder newBuilder(GetUserExtRequest prototype) {
        return (GetUserExtRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserExtRequest();
            case NEW_BUILDER:
                return new GetUserExtRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"context_", "sign_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserExtRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserExtRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetUserExtRequest>(DEFAULT_INSTANCE);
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

    private static final GetUserExtRequest DEFAULT_INSTANCE;

    static {
        GetUserExtRequest defaultInstance = new GetUserExtRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserExtRequest.class, defaultInstance);
    }

    public static GetUserExtRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserExtRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<GetUserExtRequest> PARSER;
}
