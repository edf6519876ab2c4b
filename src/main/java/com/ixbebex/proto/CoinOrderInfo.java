package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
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

import builders.EmptyMessageBuilderH;
import builders.OrderPayPlatform;
import builders.OrderPayStatus;
import builders.PaymentType;

public final class CoinOrderInfo extends GeneratedMessageLite<CoinOrderInfo, EmptyMessageBuilderH> implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 8;
    public static final int BZORDERID_FIELD_NUMBER = 2;
    public static final int CREATETIME_FIELD_NUMBER = 6;
    public static final int ORDERPAYPLATFORM_FIELD_NUMBER = 10;
    public static final int ORDERPAYSTATUS_FIELD_NUMBER = 9;
    public static final int ORDERPAYTYPE_FIELD_NUMBER = 5;
    public static final int PACKAGEDEFINITION_FIELD_NUMBER = 1;
    private static volatile Parser<CoinOrderInfo> PARSER = null;
    public static final int PAYTIME_FIELD_NUMBER = 7;
    public static final int SDKPARAMS_FIELD_NUMBER = 4;
    public static final int THIRDORDERINFO_FIELD_NUMBER = 3;
    private static final CoinOrderInfo DEFAULT_INSTANCE = new CoinOrderInfo();
    private int amount_;
    private long createTime_;
    private int orderPayPlatform_;
    private int orderPayStatus_;
    private int orderPayType_;
    private PackageDefinition packageDefinition_;
    private long payTime_;
    private OutPayParams sdkParams_;
    private String bzOrderId_ = "";
    private String thirdOrderInfo_ = "";

    private CoinOrderInfo() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CoinOrderInfo.class, DEFAULT_INSTANCE);
    }

    public static EmptyMessageBuilderH newBuilder() {
        return (EmptyMessageBuilderH) DEFAULT_INSTANCE.createBuilder();
    }

    public static CoinOrderInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CoinOrderInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CoinOrderInfo getDefaultCoinOrderInfo() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilderH newBuilder(CoinOrderInfo coinOrderInfo) {
        return (EmptyMessageBuilderH) DEFAULT_INSTANCE.createBuilder(coinOrderInfo);
    }

    public static CoinOrderInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CoinOrderInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CoinOrderInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CoinOrderInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CoinOrderInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CoinOrderInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CoinOrderInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CoinOrderInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CoinOrderInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CoinOrderInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void clearAmount() {
        this.amount_ = 0;
    }

    private void clearBzOrderId() {
        this.bzOrderId_ = getDefaultInstance().getBzOrderId();
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void clearOrderPayPlatform() {
        this.orderPayPlatform_ = 0;
    }

    private void clearOrderPayStatus() {
        this.orderPayStatus_ = 0;
    }

    private void clearOrderPayType() {
        this.orderPayType_ = 0;
    }

    private void clearPackageDefinition() {
        this.packageDefinition_ = null;
    }

    private void clearPayTime() {
        this.payTime_ = 0;
    }

    private void clearSdkParams() {
        this.sdkParams_ = null;
    }

    private void clearThirdOrderInfo() {
        this.thirdOrderInfo_ = getDefaultInstance().getThirdOrderInfo();
    }

    public static CoinOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePackageDefinition(PackageDefinition packageDefinition) {
        packageDefinition.getClass();
        PackageDefinition packageDefinition2 = this.packageDefinition_;
        if (packageDefinition2 == null || packageDefinition2 == PackageDefinition.getDefaultInstance()) {
            this.packageDefinition_ = packageDefinition;
            return;
        }
        GeneratedMessageLite.Builder newBuilder = PackageDefinition.newBuilder(this.packageDefinition_);
        newBuilder.mergeFrom(packageDefinition);
        this.packageDefinition_ = (PackageDefinition) newBuilder.buildPartial();
    }

    private void mergeSdkParams(OutPayParams outPayParams) {
        outPayParams.getClass();
        OutPayParams outPayParams2 = this.sdkParams_;
        if (outPayParams2 == null || outPayParams2 == OutPayParams.getDefaultInstance()) {
            this.sdkParams_ = outPayParams;
            return;
        }
        GeneratedMessageLite.Builder newBuilder = OutPayParams.newBuilder(this.sdkParams_);
        newBuilder.mergeFrom(outPayParams);
        this.sdkParams_ = (OutPayParams) newBuilder.buildPartial();
    }

    public static Parser<CoinOrderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAmount(int i) {
        this.amount_ = i;
    }

    private void setBzOrderId(String str) {
        str.getClass();
        this.bzOrderId_ = str;
    }

    private void setBzOrderIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bzOrderId_ = byteString.toStringUtf8();
    }

    private void setCreateTime(long j) {
        this.createTime_ = j;
    }

    private void setOrderPayPlatform(OrderPayPlatform orderPayPlatform) {
        this.orderPayPlatform_ = orderPayPlatform.getNumber();
    }

    private void setOrderPayPlatformValue(int i) {
        this.orderPayPlatform_ = i;
    }

    private void setOrderPayStatus(OrderPayStatus orderPayStatus) {
        this.orderPayStatus_ = orderPayStatus.getNumber();
    }

    private void setOrderPayStatusValue(int i) {
        this.orderPayStatus_ = i;
    }

    private void setOrderPayType(PaymentType paymentType) {
        this.orderPayType_ = paymentType.getNumber();
    }

    private void setOrderPayTypeValue(int i) {
        this.orderPayType_ = i;
    }

    private void setPackageDefinition(PackageDefinition packageDefinition) {
        packageDefinition.getClass();
        this.packageDefinition_ = packageDefinition;
    }

    private void setPayTime(long j) {
        this.payTime_ = j;
    }

    private void setSdkParams(OutPayParams outPayParams) {
        outPayParams.getClass();
        this.sdkParams_ = outPayParams;
    }

    private void setThirdOrderInfo(String str) {
        str.getClass();
        this.thirdOrderInfo_ = str;
    }

    private void setThirdOrderInfoBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.thirdOrderInfo_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208\u0004\t\u0005\f\u0006\u0002\u0007\u0002\b\u0004\t\f\n\f", new Object[]{"packageDefinition_", "bzOrderId_", "thirdOrderInfo_", "sdkParams_", "orderPayType_", "createTime_", "payTime_", "amount_", "orderPayStatus_", "orderPayPlatform_"});
            case 3:
                return new CoinOrderInfo();
            case 4:
                return new EmptyMessageBuilderH(getDefaultCoinOrderInfo());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CoinOrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CoinOrderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getAmount() {
        return this.amount_;
    }

    public String getBzOrderId() {
        return this.bzOrderId_;
    }

    public ByteString getBzOrderIdBytes() {
        return ByteString.copyFromUtf8(this.bzOrderId_);
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    public OrderPayPlatform getOrderPayPlatform() {
        OrderPayPlatform platform = OrderPayPlatform.forNumber(this.orderPayPlatform_);
        return platform == null ? OrderPayPlatform.UNRECOGNIZED : platform;
    }

    public int getOrderPayPlatformValue() {
        return this.orderPayPlatform_;
    }

    public OrderPayStatus getOrderPayStatus() {
        OrderPayStatus status = OrderPayStatus.forNumber(this.orderPayStatus_);
        return status == null ? OrderPayStatus.UNRECOGNIZED : status;
    }

    public int getOrderPayStatusValue() {
        return this.orderPayStatus_;
    }

    public PaymentType getOrderPayType() {
        PaymentType type = PaymentType.forNumber(this.orderPayType_);
        return type == null ? PaymentType.UNRECOGNIZED : type;
    }

    public int getOrderPayTypeValue() {
        return this.orderPayType_;
    }

    public PackageDefinition getPackageDefinition() {
        PackageDefinition packageDefinition = this.packageDefinition_;
        return packageDefinition == null ? PackageDefinition.getDefaultInstance() : packageDefinition;
    }

    public long getPayTime() {
        return this.payTime_;
    }

    public OutPayParams getSdkParams() {
        OutPayParams outPayParams = this.sdkParams_;
        return outPayParams == null ? OutPayParams.getDefaultInstance() : outPayParams;
    }

    public String getThirdOrderInfo() {
        return this.thirdOrderInfo_;
    }

    public ByteString getThirdOrderInfoBytes() {
        return ByteString.copyFromUtf8(this.thirdOrderInfo_);
    }

    public boolean hasPackageDefinition() {
        return this.packageDefinition_ != null;
    }

    public boolean hasSdkParams() {
        return this.sdkParams_ != null;
    }

}
