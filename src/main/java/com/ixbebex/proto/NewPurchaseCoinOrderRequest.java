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

import builders.NewPurchaseCoinOrderBuilder;
import builders.NewPurchaseCoinOrderOrBuilder;
import builders.OrderPayPlatform;
import builders.PaymentType;

public final class NewPurchaseCoinOrderRequest extends GeneratedMessageLite<NewPurchaseCoinOrderRequest, NewPurchaseCoinOrderBuilder> implements NewPurchaseCoinOrderOrBuilder {
    private static final NewPurchaseCoinOrderRequest DEFAULT_INSTANCE;
    public static final int CONTEXT_FIELD_NUMBER = 3;
    private static volatile Parser<NewPurchaseCoinOrderRequest> PARSER = null;
    public static final int ORDERPAYPLATFORM_FIELD_NUMBER = 5;
    public static final int ORDERPAYTYPE_FIELD_NUMBER = 2;
    public static final int PACKAGEDEFINITION_FIELD_NUMBER = 1;
    public static final int SIGN_FIELD_NUMBER = 4;
    private UserContext context_;
    private int orderPayPlatform_;
    private int orderPayType_;
    private PackageDefinition packageDefinition_;
    private String sign_ = "";

    private NewPurchaseCoinOrderRequest() {
    }

    public static void assignContext(NewPurchaseCoinOrderRequest request, UserContext value) {
        request.setContext(value);
    }

    public static void assignOrderPayType(NewPurchaseCoinOrderRequest request, PaymentType value) {
        request.setOrderPayType(value);
    }

    public static void assignPackageDefinition(NewPurchaseCoinOrderRequest request, PackageDefinition value) {
        request.setPackageDefinition(value);
    }

    public static void assignSign(NewPurchaseCoinOrderRequest request, String value) {
        request.setSign(value);
    }

    public static NewPurchaseCoinOrderRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContext() {
        this.context_ = null;
    }

    private void clearOrderPayPlatform() {
        this.orderPayPlatform_ = 0;
    }

    private void clearOrderPayType() {
        this.orderPayType_ = 0;
    }

    private void clearPackageDefinition() {
        this.packageDefinition_ = null;
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    public static NewPurchaseCoinOrderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContext(UserContext value) {
        if (value != null) {
            UserContext userContext = this.context_;
            if (userContext == null || userContext == UserContext.getDefaultInstance()) {
                this.context_ = value;
            } else {
                this.context_ = (UserContext) MessageMerger.merge(this.context_, value);
            }
            return;
        }
        throw new NullPointerException();
    }

    private void mergePackageDefinition(PackageDefinition value) {
        if (value != null) {
            PackageDefinition packageDefinition = this.packageDefinition_;
            if (packageDefinition == null || packageDefinition == PackageDefinition.getDefaultInstance()) {
                this.packageDefinition_ = value;
            } else {
                this.packageDefinition_ = (PackageDefinition) ((Builder) PackageDefinition.newBuilder(this.packageDefinition_).mergeFrom(value)).buildPartial();
            }
            return;
        }
        throw new NullPointerException();
    }

    public static NewPurchaseCoinOrderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NewPurchaseCoinOrderBuilder newBuilder(NewPurchaseCoinOrderRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(InputStream input) throws IOException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(CodedInputStream input) throws IOException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseCoinOrderRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewPurchaseCoinOrderRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewPurchaseCoinOrderRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (NewPurchaseCoinOrderRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewPurchaseCoinOrderRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NewPurchaseCoinOrderRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<NewPurchaseCoinOrderRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContext(UserContext value) {
        if (value != null) {
            this.context_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOrderPayPlatform(OrderPayPlatform value) {
        this.orderPayPlatform_ = value.getNumber();
    }

    private void setOrderPayPlatformValue(int value) {
        this.orderPayPlatform_ = value;
    }

    private void setOrderPayType(PaymentType value) {
        this.orderPayType_ = value.getNumber();
    }

    private void setOrderPayTypeValue(int value) {
        this.orderPayType_ = value;
    }

    private void setPackageDefinition(PackageDefinition value) {
        if (value != null) {
            this.packageDefinition_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSign(String value) {
        if (value != null) {
            this.sign_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSignBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"packageDefinition_", "orderPayType_", "context_", "sign_", "orderPayPlatform_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\f\u0003\t\u0004\u0208\u0005\f", objects);
            case NEW_MUTABLE_INSTANCE:
                return new NewPurchaseCoinOrderRequest();
            case NEW_BUILDER:
                return new NewPurchaseCoinOrderBuilder(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NewPurchaseCoinOrderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NewPurchaseCoinOrderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public UserContext getContext() {
        UserContext userContext = this.context_;
        if (userContext == null) {
            userContext = UserContext.getDefaultInstance();
        }
        return userContext;
    }

    public OrderPayPlatform getOrderPayPlatform() {
        OrderPayPlatform result = OrderPayPlatform.forNumber(this.orderPayPlatform_);
        if (result == null) {
            result = OrderPayPlatform.UNRECOGNIZED;
        }
        return result;
    }

    public int getOrderPayPlatformValue() {
        return this.orderPayPlatform_;
    }

    public PaymentType getOrderPayType() {
        PaymentType result = PaymentType.forNumber(this.orderPayType_);
        if (result == null) {
            result = PaymentType.UNRECOGNIZED;
        }
        return result;
    }

    public int getOrderPayTypeValue() {
        return this.orderPayType_;
    }

    public PackageDefinition getPackageDefinition() {
        PackageDefinition packageDefinition = this.packageDefinition_;
        if (packageDefinition == null) {
            packageDefinition = PackageDefinition.getDefaultInstance();
        }
        return packageDefinition;
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public boolean hasContext() {
        if (!(this.context_ == null)) {
            return true;
        }
        return false;
    }

    public boolean hasPackageDefinition() {
        if (!(this.packageDefinition_ == null)) {
            return true;
        }
        return false;
    }

    static {
        NewPurchaseCoinOrderRequest newPurchaseCoinOrderRequest = new NewPurchaseCoinOrderRequest();
        DEFAULT_INSTANCE = newPurchaseCoinOrderRequest;
        GeneratedMessageLite.registerDefaultInstance(NewPurchaseCoinOrderRequest.class, newPurchaseCoinOrderRequest);
    }
}
