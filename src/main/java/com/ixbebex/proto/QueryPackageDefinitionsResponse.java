package com.ixbebex.proto;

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

import builders.SignalOrBuilder;
import builders.RangedMessageBuilder;

/**
 * <pre>
 * 查询交易套餐说明 返回
 * </pre>
 */
public  final class QueryPackageDefinitionsResponse extends
        GeneratedMessageLite<
                QueryPackageDefinitionsResponse, RangedMessageBuilder> implements
        MessageLiteOrBuilder {
    private QueryPackageDefinitionsResponse() {
        cnyPackageDefinition_ = emptyProtobufList();
        usdPackageDefinition_ = emptyProtobufList();
    }
    public static final int CNYPACKAGEDEFINITION_FIELD_NUMBER = 1;

    // 人民币套餐
    private Internal.ProtobufList<PackageDefinition> cnyPackageDefinition_;
    public final static int USDPACKAGEDEFINITION_FIELD_NUMBER = 2;

    // 美元套餐
    private Internal.ProtobufList<com.ixbebex.proto.PackageDefinition>
            usdPackageDefinition_;

    public static QueryPackageDefinitionsResponse
    parseFrom( InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    /**
     * <pre>
     *人民币套餐
     * </pre>
     */
    public List<PackageDefinition> getCnyPackageDefinitionList() {
        return cnyPackageDefinition_;
    }
    /**
     * <pre>
     *人民币套餐
     * </pre>
     */
    public  List<? extends SignalOrBuilder>
    getCnyPackageDefinitionOrBuilderList() {
        return cnyPackageDefinition_;
    }
    /**
     * <pre>
     *人民币套餐
     * </pre>
     */
    public int getCnyPackageDefinitionCount() {
        return cnyPackageDefinition_.size();
    }
    /**
     * <pre>
     *人民币套餐
     * </pre>
     */
    public PackageDefinition getCnyPackageDefinition(int index) {
        return cnyPackageDefinition_.get(index);
    }
    /**
     * <pre>
     *人民币套餐
     * </pre>
     */
    public  SignalOrBuilder getCnyPackageDefinitionOrBuilder(
            int index) {
        return cnyPackageDefinition_.get(index);
    }
    /**
     * <pre>
     *美元套餐
     * </pre>
     */
    public List<com.ixbebex.proto.PackageDefinition> getUsdPackageDefinitionList() {
        return usdPackageDefinition_;
    }
    /**
     * <pre>
     *美元套餐
     * </pre>
     */
    public List<? extends SignalOrBuilder>
    getUsdPackageDefinitionOrBuilderList() {
        return usdPackageDefinition_;
    }
    /**
     * <pre>
     *美元套餐
     * </pre>
     */
    public int getUsdPackageDefinitionCount() {
        return usdPackageDefinition_.size();
    }
    /**
     * <pre>
     *美元套餐
     * </pre>
     */
    public PackageDefinition getUsdPackageDefinition(int index) {
        return usdPackageDefinition_.get(index);
    }
    /**
     * <pre>
     *美元套餐
     * </pre>
     */
    public  SignalOrBuilder getUsdPackageDefinitionOrBuilder(
            int index) {
        return usdPackageDefinition_.get(index);
    }



    public static RangedMessageBuilder newBuilder() {
        return (RangedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static QueryPackageDefinitionsResponse parseDelimitedFrom(
            InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static QueryPackageDefinitionsResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RangedMessageBuilder newBuilder(QueryPackageDefinitionsResponse prototype) {
        return (RangedMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static QueryPackageDefinitionsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPackageDefinitionsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPackageDefinitionsResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    private void addCnyPackageDefinition(
            PackageDefinition value) {
        value.getClass();
        ensureCnyPackageDefinitionIsMutable();
        cnyPackageDefinition_.add(value);
    }
    private void addCnyPackageDefinition(
            int index, PackageDefinition value) {
        value.getClass();
        ensureCnyPackageDefinitionIsMutable();
        cnyPackageDefinition_.add(index, value);
    }

    private void addUsdPackageDefinition(
            PackageDefinition value) {
        value.getClass();
        ensureUsdPackageDefinitionIsMutable();
        usdPackageDefinition_.add(value);
    }
    private void addUsdPackageDefinition(
            int index, PackageDefinition value) {
        value.getClass();
        ensureUsdPackageDefinitionIsMutable();
        usdPackageDefinition_.add(index, value);
    }

    public static QueryPackageDefinitionsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryPackageDefinitionsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryPackageDefinitionsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryPackageDefinitionsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPackageDefinitionsResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryPackageDefinitionsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addAllCnyPackageDefinition(
            Iterable<? extends PackageDefinition> values) {
        ensureCnyPackageDefinitionIsMutable();
        AbstractMessageLite.addAll(
                values, cnyPackageDefinition_);
    }

    private void clearCnyPackageDefinition() {
        cnyPackageDefinition_ = emptyProtobufList();
    }

    private void removeCnyPackageDefinition(int index) {
        ensureCnyPackageDefinitionIsMutable();
        cnyPackageDefinition_.remove(index);
    }

    private void ensureCnyPackageDefinitionIsMutable() {
        Internal.ProtobufList<PackageDefinition> tmp =
                cnyPackageDefinition_;
        if (!tmp.isModifiable()) {
            cnyPackageDefinition_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setCnyPackageDefinition(
            int index, PackageDefinition value) {
        value.getClass();
        ensureCnyPackageDefinitionIsMutable();
        cnyPackageDefinition_.set(index, value);
    }
    private void addAllUsdPackageDefinition(
            Iterable<? extends PackageDefinition> values) {
        ensureUsdPackageDefinitionIsMutable();
        AbstractMessageLite.addAll(
                values, usdPackageDefinition_);
    }

    private void clearUsdPackageDefinition() {
        usdPackageDefinition_ = emptyProtobufList();
    }

    private void removeUsdPackageDefinition(int index) {
        ensureUsdPackageDefinitionIsMutable();
        usdPackageDefinition_.remove(index);
    }

    private void ensureUsdPackageDefinitionIsMutable() {
        Internal.ProtobufList<PackageDefinition> tmp =
                usdPackageDefinition_;
        if (!tmp.isModifiable()) {
            usdPackageDefinition_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setUsdPackageDefinition(
            int index, PackageDefinition value) {
        value.getClass();
        ensureUsdPackageDefinitionIsMutable();
        usdPackageDefinition_.set(index, value);
    }
    public static QueryPackageDefinitionsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryPackageDefinitionsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final QueryPackageDefinitionsResponse DEFAULT_INSTANCE;
    static {
        QueryPackageDefinitionsResponse defaultInstance = new QueryPackageDefinitionsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                QueryPackageDefinitionsResponse.class, defaultInstance);
    }

    public static QueryPackageDefinitionsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryPackageDefinitionsResponse();
            }
            case NEW_BUILDER: {
                return new RangedMessageBuilder(
                        defaultInstance());
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (QueryPackageDefinitionsResponse.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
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
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cnyPackageDefinition_",
                        PackageDefinition.class,
                        "usdPackageDefinition_",
                        PackageDefinition.class
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000" +
                                "\u0001\u001b\u0002\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
        }
        throw new UnsupportedOperationException();
    }
    private static volatile Parser<QueryPackageDefinitionsResponse> PARSER;
}
