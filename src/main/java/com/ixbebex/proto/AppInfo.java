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

import builders.AppInfoBuilder;
import builders.AppInfoOrBuilder;
import builders.AppHistoryType;

public final class AppInfo extends
    GeneratedMessageLite<AppInfo, AppInfoBuilder> implements
    AppInfoOrBuilder {
  private static final AppInfo DEFAULT_INSTANCE;
  public static final int APPPACKAGE_FIELD_NUMBER = 1;
  private String appPackage_ = "";
  public static final int APPNAME_FIELD_NUMBER = 2;
  private String appName_ = "";
  public static final int ICON_FIELD_NUMBER = 3;
  private String icon_ = "";
  public static final int TYPE_FIELD_NUMBER = 4;
  private int type_;
  private static volatile Parser<AppInfo> PARSER;

  public static AppInfoBuilder newBuilder() {
    return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static AppInfo parseFrom(ByteBuffer byteBuffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static AppInfoBuilder newBuilder(AppInfo info) {
    return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
  }

  public static AppInfo parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static AppInfo parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static AppInfo parseFrom(ByteString byteString)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static AppInfo parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static AppInfo parseFrom(byte[] bArr)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static AppInfo parseFrom(byte[] bArr,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static AppInfo parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AppInfo parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static AppInfo parseFrom(CodedInputStream codedInputStream)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static AppInfo parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  private AppInfo() {
  }

  public String getAppPackage() {
    return this.appPackage_;
  }

  private void clearAppPackage() {
    this.appPackage_ = getDefaultInstance().getAppPackage();
  }

  public ByteString getAppPackageBytes() {
    return ByteString.copyFromUtf8(this.appPackage_);
  }

  private void setAppPackageBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.appPackage_ = byteString.toStringUtf8();
  }

  private void setAppPackage(String value) {
    value.getClass();
    this.appPackage_ = value;
  }

  public String getAppName() {
    return this.appName_;
  }

  private void clearAppName() {
    this.appName_ = getDefaultInstance().getAppName();
  }

  public ByteString getAppNameBytes() {
    return ByteString.copyFromUtf8(this.appName_);
  }

  private void setAppNameBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.appName_ = byteString.toStringUtf8();
  }

  private void setAppName(String value) {
    value.getClass();
    this.appName_ = value;
  }

  public String getIcon() {
    return this.icon_;
  }

  private void clearIcon() {
    this.icon_ = getDefaultInstance().getIcon();
  }

  public ByteString getIconBytes() {
    return ByteString.copyFromUtf8(this.icon_);
  }

  private void setIconBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.icon_ = byteString.toStringUtf8();
  }

  private void setIcon(String value) {
    value.getClass();
    this.icon_ = value;
  }

  public int getTypeValue() {
    return this.type_;
  }

  @Override // builders.AppInfoOrBuilder
  public AppHistoryType getType() {
    AppHistoryType result;
    switch (this.type_) {
      case 0:
        result = AppHistoryType.UNKNOWN;
        break;
      case 1:
        result = AppHistoryType.GAME;
        break;
      case 2:
        result = AppHistoryType.APP;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? AppHistoryType.UNRECOGNIZED : result;
  }

  private void setTypeValue(int value) {
    this.type_ = value;
  }

  private void setType(AppHistoryType value) {
    this.type_ = value.getNumber();
  }

  private void clearType() {
    this.type_ = 0;
  }

  public static AppInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AppInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static AppInfo parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AppInfo sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    AppInfo appInfo = new AppInfo();
    DEFAULT_INSTANCE = appInfo;
    GeneratedMessageLite.registerDefaultInstance(AppInfo.class, appInfo);
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"appPackage_", "appName_", "icon_", "type_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f", objArr);
      case 3:
        return new AppInfo();
      case 4:
        return new AppInfoBuilder(sharedDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<AppInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AppInfo.class) {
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
}
