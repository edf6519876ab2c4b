package com.ixbebex.proto;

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

import builders.AnonymousQueryRemainingRequestOrBuilder;
import builders.AnonymousQueryRemainingRequestBuilder;

public final class AnonymousQueryRemainingRequest extends
        GeneratedMessageLite<AnonymousQueryRemainingRequest, AnonymousQueryRemainingRequestBuilder> implements
        AnonymousQueryRemainingRequestOrBuilder {
    private UserContext context_;
    public static final int CONTEXT_FIELD_NUMBER = 1;

  public boolean hasContext() {
    return context_ != null;
  }

  @Override
  public UserContext getContext() {
    return context_ == null ? UserContext.getDefaultInstance() : context_;
  }

  public static AnonymousQueryRemainingRequestBuilder newBuilder() {
    return (AnonymousQueryRemainingRequestBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  private static final AnonymousQueryRemainingRequest DEFAULT_INSTANCE =
      new AnonymousQueryRemainingRequest();

  private void clearContext() {  context_ = null;

  }

  private void setContext(UserContext value) {
    value.getClass();
    context_ = value;
  }

  // 供构建器设置上下文
  public static void withContext(AnonymousQueryRemainingRequest request, UserContext context) {
    request.setContext(context);
  }

  // 供构建器使用的默认实例
  public static AnonymousQueryRemainingRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(
        AnonymousQueryRemainingRequest.class, DEFAULT_INSTANCE);
  }

  public static AnonymousQueryRemainingRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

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

    public static Parser<AnonymousQueryRemainingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AnonymousQueryRemainingRequest parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static AnonymousQueryRemainingRequest parseDelimitedFrom(InputStream in,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static AnonymousQueryRemainingRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnonymousQueryRemainingRequest parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnonymousQueryRemainingRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnonymousQueryRemainingRequest parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnonymousQueryRemainingRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnonymousQueryRemainingRequest parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnonymousQueryRemainingRequest parseFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static AnonymousQueryRemainingRequest parseFrom(InputStream in,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static AnonymousQueryRemainingRequest parseFrom(CodedInputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static AnonymousQueryRemainingRequest parseFrom(CodedInputStream in,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static AnonymousQueryRemainingRequestBuilder newBuilder(com.ixbebex.proto.AnonymousQueryRemainingRequest prototype) {
        return (AnonymousQueryRemainingRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private AnonymousQueryRemainingRequest() {
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AnonymousQueryRemainingRequest();
            }
            case NEW_BUILDER: {
                return new AnonymousQueryRemainingRequestBuilder(
                        DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "context_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AnonymousQueryRemainingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AnonymousQueryRemainingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AnonymousQueryRemainingRequest>(
                                            DEFAULT_INSTANCE);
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

    private static volatile Parser<AnonymousQueryRemainingRequest> PARSER;

}
