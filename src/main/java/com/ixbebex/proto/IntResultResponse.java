package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.IntResultBuilder;

public final class IntResultResponse extends GeneratedMessageLite<IntResultResponse, IntResultBuilder>
		implements MessageLiteOrBuilder {
	private static final IntResultResponse DEFAULT_INSTANCE;
	public static final int RESULT_FIELD_NUMBER = 1;
	private static volatile Parser<IntResultResponse> PARSER;
	private int result_;

	static {
		DEFAULT_INSTANCE = new IntResultResponse();
		GeneratedMessageLite.registerDefaultInstance(IntResultResponse.class, DEFAULT_INSTANCE);
	}

	public static IntResultBuilder newBuilder() {
		return (IntResultBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static IntResultResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static IntResultResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
	}

	public static IntResultBuilder newBuilder(IntResultResponse intResultResponse) {
		return (IntResultBuilder) DEFAULT_INSTANCE.createBuilder(intResultResponse);
	}

	public static IntResultResponse parseDelimitedFrom(InputStream inputStream,
                                                   ExtensionRegistryLite extensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
				extensionRegistryLite);
	}

	public static IntResultResponse parseFrom(ByteBuffer byteBuffer,
                                          ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
				extensionRegistryLite);
	}

	public static IntResultResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
	}

	public static IntResultResponse parseFrom(ByteString byteString,
                                          ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
				extensionRegistryLite);
	}

	public static IntResultResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
	}

	public static IntResultResponse parseFrom(byte[] bArr,
                                          ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
	}

	public static IntResultResponse parseFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static IntResultResponse parseFrom(InputStream inputStream,
                                          ExtensionRegistryLite extensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
				extensionRegistryLite);
	}

	public static IntResultResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
	}

	public static IntResultResponse parseFrom(CodedInputStream codedInputStream,
                                          ExtensionRegistryLite extensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
				extensionRegistryLite);
	}

	private IntResultResponse() {
	}

	public static void assignResult(IntResultResponse intResultResponse, int i) {
		intResultResponse.setResult(i);
	}

	public static IntResultResponse sharedDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void clearResult() {
		this.result_ = 0;
	}

	public static IntResultResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<IntResultResponse> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setResult(int i) {
		this.result_ = i;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return new IntResultBuilder(DEFAULT_INSTANCE);
                        }
                        if (ordinal == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (ordinal == 6) {
                            Parser<IntResultResponse> parser = PARSER;
                            if (parser == null) {
                                synchronized (IntResultResponse.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw new UnsupportedOperationException();
                    }
                    return new IntResultResponse();
                }
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"result_"});
            }
            return null;
        }
        return (byte) 1;
    }

	public int getResult() {
		return this.result_;
	}
}
