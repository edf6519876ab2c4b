package net.selvovia.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import messages.AgentInfoResponseBuilder;
import messages.TranslateEngineOrBuilder;

public final class AgentInfoResponse extends GeneratedMessageLite<AgentInfoResponse, AgentInfoResponseBuilder> implements MessageLiteOrBuilder {
    public static final int AGENTVERSIONNUMBER_FIELD_NUMBER = 1;
    public static final int AGENTVERSION_FIELD_NUMBER = 2;
    private static final AgentInfoResponse DEFAULT_INSTANCE;
    public static final int ENGINES_FIELD_NUMBER = 3;
    public static final int KEYVERIFICATIONRESULT_FIELD_NUMBER = 4;
    private static volatile Parser<AgentInfoResponse> PARSER;
    private long agentVersionNumber_;
    private Internal.ProtobufList<TranslateEngine> engines_ = GeneratedMessageLite.emptyProtobufList();
    private boolean keyVerificationResult_;
    private String agentVersion_ = "";

    private void setAgentVersionNumber(long j) {
        this.agentVersionNumber_ = j;
    }

    private void clearAgentVersionNumber() {
        this.agentVersionNumber_ = 0;
    }

    public long getAgentVersionNumber() {
        return this.agentVersionNumber_;
    }

    private void setAgentVersion(String value) {
        value.getClass();
        this.agentVersion_ = value;
    }

    private void clearAgentVersion() {
        this.agentVersion_ = getDefaultInstance().getAgentVersion();
    }

    public String getAgentVersion() {
        return this.agentVersion_;
    }

    public ByteString getAgentVersionBytes() {
        return ByteString.copyFromUtf8(this.agentVersion_);
    }

    private void setAgentVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.agentVersion_ = value.toStringUtf8();
    }

    public List<TranslateEngine> getEnginesList() {
        return this.engines_;
    }

    public List<? extends TranslateEngineOrBuilder> getEnginesOrBuilderList() {
        return this.engines_;
    }

    public int getEnginesCount() {
        return this.engines_.size();
    }

    public TranslateEngine getEngines(int index) {
        return this.engines_.get(index);
    }

    public TranslateEngineOrBuilder getEnginesOrBuilder(int index) {
        return this.engines_.get(index);
    }

    private void ensureEnginesIsMutable() {
        Internal.ProtobufList<TranslateEngine> protobufList = this.engines_;
        if (!protobufList.isModifiable()) {
            this.engines_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setEngines(int index, TranslateEngine value) {
        value.getClass();
        ensureEnginesIsMutable();
        this.engines_.set(index, value);
    }

    private void addEngines(TranslateEngine value) {
        value.getClass();
        ensureEnginesIsMutable();
        this.engines_.add(value);
    }

    private void addEngines(int index, TranslateEngine value) {
        value.getClass();
        ensureEnginesIsMutable();
        this.engines_.add(index, value);
    }

    private void addAllEngines(Iterable<? extends TranslateEngine> values) {
        ensureEnginesIsMutable();
        AbstractMessageLite.addAll(values, this.engines_);
    }

    private void clearEngines() {
        this.engines_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeEngines(int index) {
        ensureEnginesIsMutable();
        this.engines_.remove(index);
    }

    private void setKeyVerificationResult(boolean value) {
        this.keyVerificationResult_ = value;
    }

    private void clearKeyVerificationResult() {
        this.keyVerificationResult_ = false;
    }

    public boolean getKeyVerificationResult() {
        return this.keyVerificationResult_;
    }

    public static AgentInfoResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static AgentInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AgentInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private AgentInfoResponse() {
    }

    static {
        AgentInfoResponse agentInfoResponse = new AgentInfoResponse();
        DEFAULT_INSTANCE = agentInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(AgentInfoResponse.class, agentInfoResponse);
    }

    public static AgentInfoResponseBuilder newBuilder() {
        return (AgentInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AgentInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AgentInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AgentInfoResponseBuilder newBuilder(AgentInfoResponse prototype) {
        return (AgentInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AgentInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AgentInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AgentInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AgentInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AgentInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AgentInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AgentInfoResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AgentInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AgentInfoResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AgentInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AgentInfoResponse();
            case NEW_BUILDER:
                return new AgentInfoResponseBuilder(defaultInstanceForBuilder());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"agentVersionNumber_", "agentVersion_", "engines_", TranslateEngine.class, "keyVerificationResult_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0002\u0002\u0208\u0003\u001b\u0004\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AgentInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AgentInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
