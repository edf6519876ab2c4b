package com.ixbebex.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.BareLiteBuilderJ;

/**
 * Protobuf type {@code UserAgent}
 */
public final class UserAgent extends
    GeneratedMessageLite<UserAgent, BareLiteBuilderJ> implements
    MessageLiteOrBuilder {
  private UserAgent() {
    os_ = "";
    channel_ = "";
    verName_ = "";
    verCode_ = "";
    sysVer_ = "";
    device_ = "";
    packageName_ = "";
    region_ = "";
  }
  public static final int OS_FIELD_NUMBER = 1;
  private String os_;
  /**
   * <pre>
   * 操作系统
   * </pre>
   *
   * <code>string os = 1;</code>
   * @return The os.
   */
  public String getOs() {
    return os_;
  }
  /**
   * <pre>
   * 操作系统
   * </pre>
   *
   * <code>string os = 1;</code>
   * @return The bytes for os.
   */
  public com.google.protobuf.ByteString
      getOsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(os_);
  }
  /**
   * <pre>
   * 操作系统
   * </pre>
   *
   * <code>string os = 1;</code>
   * @param value The os to set.
   */
  private void setOs(
      String value) {
    value.getClass();
  os_ = value;
  }
  /**
   * <pre>
   * 操作系统
   * </pre>
   *
   * <code>string os = 1;</code>
   */
  private void clearOs() {

    os_ = getDefaultInstance().getOs();
  }
  /**
   * <pre>
   * 操作系统
   * </pre>
   *
   * <code>string os = 1;</code>
   * @param value The bytes for os to set.
   */
  private void setOsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    os_ = value.toStringUtf8();
  }

  public static final int CHANNEL_FIELD_NUMBER = 2;
  private String channel_;
  /**
   * <pre>
   * 发行渠道
   * </pre>
   *
   * <code>string channel = 2;</code>
   * @return The channel.
   */
  public String getChannel() {
    return channel_;
  }
  /**
   * <pre>
   * 发行渠道
   * </pre>
   *
   * <code>string channel = 2;</code>
   * @return The bytes for channel.
   */
  public com.google.protobuf.ByteString
      getChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channel_);
  }
  /**
   * <pre>
   * 发行渠道
   * </pre>
   *
   * <code>string channel = 2;</code>
   * @param value The channel to set.
   */
  private void setChannel(
      String value) {
    value.getClass();
  channel_ = value;
  }
  /**
   * <pre>
   * 发行渠道
   * </pre>
   *
   * <code>string channel = 2;</code>
   */
  private void clearChannel() {

    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * <pre>
   * 发行渠道
   * </pre>
   *
   * <code>string channel = 2;</code>
   * @param value The bytes for channel to set.
   */
  private void setChannelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    channel_ = value.toStringUtf8();
  }

  public static final int VERNAME_FIELD_NUMBER = 3;
  private String verName_;
  /**
   * <pre>
   * 版本名
   * </pre>
   *
   * <code>string verName = 3;</code>
   * @return The verName.
   */
  public String getVerName() {
    return verName_;
  }
  /**
   * <pre>
   * 版本名
   * </pre>
   *
   * <code>string verName = 3;</code>
   * @return The bytes for verName.
   */
  public com.google.protobuf.ByteString
      getVerNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(verName_);
  }
  /**
   * <pre>
   * 版本名
   * </pre>
   *
   * <code>string verName = 3;</code>
   * @param value The verName to set.
   */
  private void setVerName(
      String value) {
    value.getClass();
  verName_ = value;
  }
  /**
   * <pre>
   * 版本名
   * </pre>
   *
   * <code>string verName = 3;</code>
   */
  private void clearVerName() {

    verName_ = getDefaultInstance().getVerName();
  }
  /**
   * <pre>
   * 版本名
   * </pre>
   *
   * <code>string verName = 3;</code>
   * @param value The bytes for verName to set.
   */
  private void setVerNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    verName_ = value.toStringUtf8();
  }

  public static final int VERCODE_FIELD_NUMBER = 4;
  private String verCode_;
  /**
   * <pre>
   * 版本号
   * </pre>
   *
   * <code>string verCode = 4;</code>
   * @return The verCode.
   */
  public String getVerCode() {
    return verCode_;
  }
  /**
   * <pre>
   * 版本号
   * </pre>
   *
   * <code>string verCode = 4;</code>
   * @return The bytes for verCode.
   */
  public com.google.protobuf.ByteString
      getVerCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(verCode_);
  }
  /**
   * <pre>
   * 版本号
   * </pre>
   *
   * <code>string verCode = 4;</code>
   * @param value The verCode to set.
   */
  private void setVerCode(
      String value) {
    value.getClass();
  verCode_ = value;
  }
  /**
   * <pre>
   * 版本号
   * </pre>
   *
   * <code>string verCode = 4;</code>
   */
  private void clearVerCode() {

    verCode_ = getDefaultInstance().getVerCode();
  }
  /**
   * <pre>
   * 版本号
   * </pre>
   *
   * <code>string verCode = 4;</code>
   * @param value The bytes for verCode to set.
   */
  private void setVerCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    verCode_ = value.toStringUtf8();
  }

  public static final int SYSVER_FIELD_NUMBER = 5;
  private String sysVer_;
  /**
   * <pre>
   * 系统版本
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @return The sysVer.
   */
  public String getSysVer() {
    return sysVer_;
  }
  /**
   * <pre>
   * 系统版本
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @return The bytes for sysVer.
   */
  public com.google.protobuf.ByteString
      getSysVerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sysVer_);
  }
  /**
   * <pre>
   * 系统版本
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @param value The sysVer to set.
   */
  private void setSysVer(
      String value) {
    value.getClass();
  sysVer_ = value;
  }
  /**
   * <pre>
   * 系统版本
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   */
  private void clearSysVer() {

    sysVer_ = getDefaultInstance().getSysVer();
  }
  /**
   * <pre>
   * 系统版本
   * </pre>
   *
   * <code>string sysVer = 5;</code>
   * @param value The bytes for sysVer to set.
   */
  private void setSysVerBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sysVer_ = value.toStringUtf8();
  }

  public static final int DEVICE_FIELD_NUMBER = 6;
  private String device_;
  /**
   * <pre>
   * 设备代号
   * </pre>
   *
   * <code>string device = 6;</code>
   * @return The device.
   */
  public String getDevice() {
    return device_;
  }
  /**
   * <pre>
   * 设备代号
   * </pre>
   *
   * <code>string device = 6;</code>
   * @return The bytes for device.
   */
  public com.google.protobuf.ByteString
      getDeviceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(device_);
  }
  /**
   * <pre>
   * 设备代号
   * </pre>
   *
   * <code>string device = 6;</code>
   * @param value The device to set.
   */
  private void setDevice(
      String value) {
    value.getClass();
  device_ = value;
  }
  /**
   * <pre>
   * 设备代号
   * </pre>
   *
   * <code>string device = 6;</code>
   */
  private void clearDevice() {

    device_ = getDefaultInstance().getDevice();
  }
  /**
   * <pre>
   * 设备代号
   * </pre>
   *
   * <code>string device = 6;</code>
   * @param value The bytes for device to set.
   */
  private void setDeviceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    device_ = value.toStringUtf8();
  }

  public static final int PACKAGENAME_FIELD_NUMBER = 7;
  private String packageName_;
  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string packageName = 7;</code>
   * @return The packageName.
   */
  public String getPackageName() {
    return packageName_;
  }
  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string packageName = 7;</code>
   * @return The bytes for packageName.
   */
  public com.google.protobuf.ByteString
      getPackageNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string packageName = 7;</code>
   * @param value The packageName to set.
   */
  private void setPackageName(
      String value) {
    value.getClass();
  packageName_ = value;
  }
  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string packageName = 7;</code>
   */
  private void clearPackageName() {

    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <pre>
   * 包名
   * </pre>
   *
   * <code>string packageName = 7;</code>
   * @param value The bytes for packageName to set.
   */
  private void setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    packageName_ = value.toStringUtf8();
  }

  public static final int REGION_FIELD_NUMBER = 8;
  private String region_;
  /**
   * <pre>
   * 地区代号
   * </pre>
   *
   * <code>string region = 8;</code>
   * @return The region.
   */
  public String getRegion() {
    return region_;
  }
  /**
   * <pre>
   * 地区代号
   * </pre>
   *
   * <code>string region = 8;</code>
   * @return The bytes for region.
   */
  public com.google.protobuf.ByteString
      getRegionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(region_);
  }
  /**
   * <pre>
   * 地区代号
   * </pre>
   *
   * <code>string region = 8;</code>
   * @param value The region to set.
   */
  private void setRegion(
      String value) {
    value.getClass();
  region_ = value;
  }
  /**
   * <pre>
   * 地区代号
   * </pre>
   *
   * <code>string region = 8;</code>
   */
  private void clearRegion() {

    region_ = getDefaultInstance().getRegion();
  }
  /**
   * <pre>
   * 地区代号
   * </pre>
   *
   * <code>string region = 8;</code>
   * @param value The bytes for region to set.
   */
  private void setRegionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    region_ = value.toStringUtf8();
  }

  public static UserAgent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserAgent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserAgent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserAgent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserAgent parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserAgent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserAgent parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserAgent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserAgent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserAgent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserAgent parseFrom(ByteBuffer bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }


  public static UserAgent parseFrom(ByteBuffer bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static BareLiteBuilderJ newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static BareLiteBuilderJ newBuilder(UserAgent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static UserAgent defaultAgent() {
    return DEFAULT_INSTANCE;
  }

  public static void applyAndroidOs(UserAgent agent) {
      agent.setOs("android");
  }

  public static void applyChannel(UserAgent agent, String channel) {
      agent.setChannel(channel);
  }

  public static void applyVerName(UserAgent agent, String verName) {
      agent.setVerName(verName);
  }

  public static void applyVerCode(UserAgent agent, String verCode) {
      agent.setVerCode(verCode);
  }

  public static void applySysVer(UserAgent agent, String sysVer) {
      agent.setSysVer(sysVer);
  }

  public static void applyDevice(UserAgent agent, String device) {
      agent.setDevice(device);
  }

  public static void applyCnRegion(UserAgent agent) {
      agent.setRegion("cn");
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // dispatch on the position of the requested operation in MethodToInvoke
    switch (method.ordinal()) {
      case 3: {
        // new mutable instance
        return new UserAgent();
      }
      case 4: {
        // new builder
        return new BareLiteBuilderJ(defaultAgent());
      }
      case 2: {
        // field layout of the message
        Object[] objects = new Object[] {
          "os_",
          "channel_",
          "verName_",
          "verCode_",
          "sysVer_",
          "device_",
          "packageName_",
          "region_",
        };
        String info =
            "\u0000\u0008\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
            "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // lazily created shared parser
        com.google.protobuf.Parser<UserAgent> parser = PARSER;
        if (parser == null) {
          synchronized (UserAgent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserAgent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: {
      // always initialized
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final UserAgent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserAgent();
    GeneratedMessageLite.registerDefaultInstance(
      UserAgent.class, DEFAULT_INSTANCE);
  }

  public static UserAgent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserAgent> PARSER;

  public static com.google.protobuf.Parser<UserAgent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
