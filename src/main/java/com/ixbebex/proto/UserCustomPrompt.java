package com.ixbebex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protomodel.UserCustomPromptBuilder;
import protomodel.UserCustomPromptOrBuilder;

public final class UserCustomPrompt extends GeneratedMessageLite<UserCustomPrompt, UserCustomPromptBuilder> implements UserCustomPromptOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int CREATETIME_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LASTEDITTIME_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<UserCustomPrompt> PARSER = null;
    public static final int USED_FIELD_NUMBER = 3;
    public static final int USELASTTRANSRECORDASCONTEXT_FIELD_NUMBER = 4;
    private static final UserCustomPrompt DEFAULT_INSTANCE;
    private long createTime_;
    private long id_;
    private long lastEditTime_;
    private boolean useLastTransRecordAsContext_;
    private boolean used_;
    private String name_ = "";
    private String content_ = "";

    private UserCustomPrompt() {
    }

    public static void setContentOf(UserCustomPrompt userCustomPrompt, String str) {
        userCustomPrompt.setContent(str);
    }

    public static void setCreateTimeOf(UserCustomPrompt userCustomPrompt, long j) {
        userCustomPrompt.setCreateTime(j);
    }

    public static void setLastEditTimeOf(UserCustomPrompt userCustomPrompt, long j) {
        userCustomPrompt.setLastEditTime(j);
    }

    public static void setNameOf(UserCustomPrompt userCustomPrompt, String str) {
        userCustomPrompt.setName(str);
    }

    public static void setUsedOf(UserCustomPrompt userCustomPrompt, boolean z) {
        userCustomPrompt.setUsed(z);
    }

    public static void setUseLastTransRecordAsContextOf(UserCustomPrompt userCustomPrompt, boolean z) {
        userCustomPrompt.setUseLastTransRecordAsContext(z);
    }

    public static UserCustomPrompt defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearLastEditTime() {
        this.lastEditTime_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearUseLastTransRecordAsContext() {
        this.useLastTransRecordAsContext_ = false;
    }

    private void clearUsed() {
        this.used_ = false;
    }

    public static UserCustomPrompt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCustomPrompt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserCustomPrompt parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCustomPrompt parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserCustomPromptBuilder newBuilder() {
        return (UserCustomPromptBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserCustomPromptBuilder newBuilder(UserCustomPrompt userCustomPrompt) {
        return (UserCustomPromptBuilder) DEFAULT_INSTANCE.createBuilder(userCustomPrompt);
    }

    public static UserCustomPrompt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserCustomPrompt parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserCustomPrompt parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserCustomPrompt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserCustomPrompt parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserCustomPrompt parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserCustomPrompt parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCustomPrompt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserCustomPrompt parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserCustomPrompt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void setContent(String str) {
        str.getClass();
        this.content_ = str;
    }

    private void setContentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void setCreateTime(long j) {
        this.createTime_ = j;
    }

    private void setId(long j) {
        this.id_ = j;
    }

    private void setLastEditTime(long j) {
        this.lastEditTime_ = j;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setUseLastTransRecordAsContext(boolean z) {
        this.useLastTransRecordAsContext_ = z;
    }

    private void setUsed(boolean z) {
        this.used_ = z;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout descriptor read by the protobuf lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0007\u0004\u0007\u0005\u0208\u0006\u0002\u0007\u0002", new Object[]{"id_", "name_", "used_", "useLastTransRecordAsContext_", "content_", "createTime_", "lastEditTime_"});
            case 3:
                return new UserCustomPrompt();
            case 4:
                return new UserCustomPromptBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser;
                Parser<UserCustomPrompt> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (UserCustomPrompt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    public long getId() {
        return this.id_;
    }

    public long getLastEditTime() {
        return this.lastEditTime_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public boolean getUseLastTransRecordAsContext() {
        return this.useLastTransRecordAsContext_;
    }

    public boolean getUsed() {
        return this.used_;
    }

    static {
        DEFAULT_INSTANCE = new UserCustomPrompt();
        GeneratedMessageLite.registerDefaultInstance(UserCustomPrompt.class, DEFAULT_INSTANCE);
    }
}
