/*
 * Holds a protobuf-lite request carrying a UserContext, a captcha code string and a sign string,
 * and reads it from byte arrays, ByteStrings, ByteBuffers or streams. Every parse, builder and
 * parser call goes through the shared DEFAULT_INSTANCE, and the protobuf runtime calls back into
 * dynamicMethod to create instances, builders and the field schema. The setters are private, so
 * code outside the class changes a message only through the static apply and assign helpers. A
 * fresh instance has empty strings and no context, and getContext substitutes the UserContext
 * default for the missing context.
 */
package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import protoutil.MessageMerger;

import builders.VerifyCaptchaBuilder;
import builders.VerifyCaptchaOrBuilder;

/**
 * <pre>
 *人机验证
 * </pre>
 */
public final class VerifyCaptchaRequest extends
        GeneratedMessageLite<VerifyCaptchaRequest, VerifyCaptchaBuilder>
        implements VerifyCaptchaOrBuilder {
    /**
     * Strings start empty rather than null, and DEFAULT_INSTANCE is built by this constructor, so
     * clearCaptchaCode and clearSign reset to these same empty strings.
     */
    private VerifyCaptchaRequest() {
        captchaCode_ = "";
        sign_ = "";
    }

    public static final int CONTEXT_FIELD_NUMBER = 1;
    /**
     * Null means the context was never set; getContext hides that by returning UserContext's
     * default, so only hasContext can tell an unset context from one set to the default.
     */
    private UserContext context_;

    @Override
    public UserContext getContext() {
        return context_ == null ? UserContext.getDefaultInstance() : context_;
    }

    private void setContext(UserContext value) {
        // Calling getClass() on null throws NullPointerException, so a null value is rejected
        // before the field changes; the other setters use the same idiom.
        value.getClass();
        context_ = value;
    }

    private void clearContext() {
        // Afterwards hasContext is false and getContext falls back to the UserContext default.
        context_ = null;
    }

    public static final int CAPTCHACODE_FIELD_NUMBER = 2;
    private String captchaCode_;

    /**
     * @return The captchaCode.
     */
    public String getCaptchaCode() {
        return captchaCode_;
    }

    /**
     * @return The bytes for captchaCode.
     */
    public ByteString
    getCaptchaCodeBytes() {
        // Builds a new UTF-8 ByteString on each call; for example "é1" gives three bytes, because
        // é takes two bytes in UTF-8.
        return ByteString.copyFromUtf8(captchaCode_);
    }

    /**
     * @param value The captchaCode to set.
     */
    private void setCaptchaCode(
            String value) {
        value.getClass();
        captchaCode_ = value;
    }

    private void clearCaptchaCode() {
        captchaCode_ = getDefaultInstance().getCaptchaCode();
    }

    /**
     * @param value The bytes for captchaCode to set.
     */
    private void setCaptchaCodeBytes(
            ByteString value) {
        // checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8 before the
        // assignment, so a bad value leaves captchaCode_ unchanged.
        checkByteStringIsUtf8(value);
        captchaCode_ = value.toStringUtf8();
    }

    public static final int SIGN_FIELD_NUMBER = 3;
    private String sign_;

    /**
     * @return The sign.
     */
    public String getSign() {
        return sign_;
    }

    /**
     * @return The bytes for sign.
     */
    public ByteString
    getSignBytes() {
        // Like getCaptchaCodeBytes, this re-encodes on each call instead of caching.
        return ByteString.copyFromUtf8(sign_);
    }

    /**
     * @param value The sign to set.
     */
    private void setSign(
            String value) {
        value.getClass();
        sign_ = value;
    }

    private void clearSign() {
        sign_ = getDefaultInstance().getSign();
    }

    /**
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        // The check runs before the assignment, so sign_ keeps its old value when the bytes are
        // not valid UTF-8.
        sign_ = value.toStringUtf8();
    }

    public static VerifyCaptchaRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the matching GeneratedMessageLite
        // helper, which uses it as the template for a new instance; bad input raises
        // InvalidProtocolBufferException, and stream sources can also raise IOException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyCaptchaRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)

            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyCaptchaRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyCaptchaRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyCaptchaRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyCaptchaRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyCaptchaRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyCaptchaRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VerifyCaptchaRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyCaptchaRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VerifyCaptchaRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can
        // follow one another in one stream; at end of stream it returns null instead of a message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyCaptchaRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VerifyCaptchaBuilder newBuilder() {
        // createBuilder reaches the NEW_BUILDER case of dynamicMethod, and that case is what makes
        // the cast to VerifyCaptchaBuilder hold.
        return (VerifyCaptchaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VerifyCaptchaBuilder newBuilder(VerifyCaptchaRequest prototype) {
        // The prototype's fields are merged into a fresh builder, and the prototype itself is not
        // modified.
        return (VerifyCaptchaBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VerifyCaptchaRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyCaptchaRequest> parser() {
        // Returns the parser that the GET_PARSER case creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyContext(VerifyCaptchaRequest instance, UserContext context) {
        // These static wrappers let outside code reach the private setters, so they keep the same
        // null rejection; the assign helpers below call the same setters.
        instance.setContext(context);
    }

    public static void applyCaptchaCode(VerifyCaptchaRequest instance, String captchaCode) {
        instance.setCaptchaCode(captchaCode);
    }

    public static void applySign(VerifyCaptchaRequest instance, String sign) {
        instance.setSign(sign);
    }

    public static VerifyCaptchaRequest getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasContext() {
        // This is the only way to tell an unset context from one set to UserContext's default,
        // because getContext returns a default in both cases.
        return context_ != null;
    }

    // Merges into an existing non-default context, otherwise replaces it.
    private void mergeContext(UserContext value) {
        value.getClass();
        // The identity check against the shared default means a context equal to that default is
        // replaced instead of merged, so the shared default is never used as the merge base.
        if (context_ != null &&
                context_ != UserContext.getDefaultInstance()) {
            context_ =
                    (UserContext) MessageMerger.merge(context_, value);
        } else {
            context_ = value;
        }
    }


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the runtime an empty instance to fill while it parses or builds.
                return new VerifyCaptchaRequest();
            }
            case NEW_BUILDER: {
                return new VerifyCaptchaBuilder(getDefaultMessage());
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime reads this encoded string together with the name list to find the
                // fields by reflection, so renaming context_, captchaCode_ or sign_ without
                // updating the list breaks parsing and serialization.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\3\0\0\1\3\3\0\0\0\1\t\2\u0208\3\u0208",
                        new Object[]{
                                "context_",
                                "captchaCode_",
                                "sign_",
                        });
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two threads from each creating a parser.
                com.google.protobuf.Parser<VerifyCaptchaRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyCaptchaRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<VerifyCaptchaRequest>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // This always reports initialized, so build and parse never fail because a field
                // is missing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value that has no case above ends here.
        throw new UnsupportedOperationException();
    }

    private static final VerifyCaptchaRequest DEFAULT_INSTANCE;

    private static volatile com.google.protobuf.Parser<VerifyCaptchaRequest> PARSER;

    static {
        // Static blocks run in textual order, so DEFAULT_INSTANCE exists before the next block
        // registers it; that registration lets the runtime look up the default by class.
        DEFAULT_INSTANCE = new VerifyCaptchaRequest();
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                VerifyCaptchaRequest.class, DEFAULT_INSTANCE);
    }

    public static void assignContext(VerifyCaptchaRequest message, UserContext value) {
        message.setContext(value);
    }

    public static void assignCaptchaCode(VerifyCaptchaRequest message, String value) {
        message.setCaptchaCode(value);
    }

    public static void assignSign(VerifyCaptchaRequest message, String value) {
        message.setSign(value);
    }
}
