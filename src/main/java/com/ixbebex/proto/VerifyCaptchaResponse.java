/*
 * Holds the outcome of a captcha check as a protobuf-lite message with a verify-result enum, a
 * captcha-type enum and a token string. Both enums are stored as raw wire ints. The enum getters
 * map known numbers to constants and any other number to UNRECOGNIZED, while the Value getters
 * return the raw int unchanged. As in the request message, parsing, builder creation and parser
 * lookup all go through the shared DEFAULT_INSTANCE and dynamicMethod. Field numbers do not follow
 * declaration order: the verify result is field 1, the type is field 2 and the token is field 3.
 */
package com.ixbebex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import builders.CaptchaType;
import builders.GlossaryMessageBuilder;
import builders.CaptchaVerifyResult;

public final class VerifyCaptchaResponse extends
        GeneratedMessageLite<VerifyCaptchaResponse, GlossaryMessageBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Only the token needs a starting value; the two int enum fields start at 0, which reads as
     * CAPTCHA_IXBEBEX_CHAR and CAPTCHA_VERIFY_SUCCESS.
     */
    private VerifyCaptchaResponse() {
        captchaToken_ = "";
    }

    public static final int CAPTCHATYPE_FIELD_NUMBER = 2;
    /**
     * Stores the raw number even when CaptchaType has no constant for it, so an unknown number
     * read from the wire is kept as it is.
     */
    private int captchaType_;

    /**
     * @return The enum numeric value on the wire for captchaType.
     */
    public int getCaptchaTypeValue() {
        return captchaType_;
    }

    /**
     * @param value The enum numeric value on the wire for captchaType to set.
     */
    private void setCaptchaTypeValue(int value) {
        // Accepts any int, including numbers with no CaptchaType constant; getCaptchaType then
        // reports UNRECOGNIZED for them.
        captchaType_ = value;
    }

    /**
     * Only wire value 0 maps to a known captcha type.
     *
     * @return The captchaType.
     */
    public CaptchaType getCaptchaType() {
        // The null step sends every number other than 0 to one fallback; for example, captchaType_
        // = 3 gives null here and UNRECOGNIZED on return.
        CaptchaType result = captchaType_ == 0 ? CaptchaType.CAPTCHA_IXBEBEX_CHAR : null;
        return result == null ? CaptchaType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum to set.
     */
    private void setCaptchaType(CaptchaType value) {
        // Storing UNRECOGNIZED depends on what getNumber() does for that constant in
        // CaptchaType; prefer setCaptchaTypeValue for raw numbers.
        captchaType_ = value.getNumber();
    }

    private void clearCaptchaType() {
        // 0 is also the wire default, so a cleared type reads back as CAPTCHA_IXBEBEX_CHAR.
        captchaType_ = 0;
    }

    public static final int CAPTCHAVERIFYRESULT_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number; any int can be stored, including numbers with no
     * CaptchaVerifyResult constant.
     */
    private int captchaVerifyResult_;

    /**
     * <pre>
     *人机验证结果
     * </pre>
     *
     * @return The enum numeric value on the wire for captchaVerifyResult.
     */
    public int getCaptchaVerifyResultValue() {
        return captchaVerifyResult_;
    }

    /**
     * <pre>
     *人机验证结果
     * </pre>
     *
     * @param value The enum numeric value on the wire for captchaVerifyResult to set.
     */
    private void setCaptchaVerifyResultValue(int value) {
        captchaVerifyResult_ = value;
    }

    /**
     * <pre>
     *人机验证结果
     * </pre>
     *
     * @return The captchaVerifyResult.
     */
    public CaptchaVerifyResult getCaptchaVerifyResult() {
        CaptchaVerifyResult result;
        // 0 maps to success and 1 to failure, and any other number, such as 2 or -1, becomes null
        // and then UNRECOGNIZED. Because 0 is also the starting value, a result that was never set
        // reads as CAPTCHA_VERIFY_SUCCESS, and getCaptchaVerifyResultValue returns 0 in both
        // cases.
        switch (captchaVerifyResult_) {
            case 0:
                result = CaptchaVerifyResult.CAPTCHA_VERIFY_SUCCESS;
                break;
            case 1:
                result = CaptchaVerifyResult.CAPTCHA_VERIFY_FAILURE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? CaptchaVerifyResult.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *人机验证结果
     * </pre>
     *
     * @param value The enum to set.
     */
    private void setCaptchaVerifyResult(CaptchaVerifyResult value) {
        // Calling getNumber on a null value throws NullPointerException, so null never reaches the
        // field.
        captchaVerifyResult_ = value.getNumber();
    }

    private void clearCaptchaVerifyResult() {
        // After clearing, getCaptchaVerifyResult returns CAPTCHA_VERIFY_SUCCESS, the same as on a
        // new message.
        captchaVerifyResult_ = 0;
    }

    public static final int CAPTCHATOKEN_FIELD_NUMBER = 3;
    private String captchaToken_;

    /**
     * <pre>
     *验证Token
     * </pre>
     *
     * @return The captchaToken.
     */
    public String getCaptchaToken() {
        return captchaToken_;
    }

    /**
     * <pre>
     *验证Token
     * </pre>
     *
     * @return The bytes for captchaToken.
     */
    public ByteString
    getCaptchaTokenBytes() {
        // Builds a new UTF-8 ByteString from the token on each call instead of caching it.
        return ByteString.copyFromUtf8(captchaToken_);
    }

    /**
     * <pre>
     *验证Token
     * </pre>
     *
     * @param value The captchaToken to set.
     */
    private void setCaptchaToken(
            String value) {
        // getClass() throws NullPointerException on null, so the token can never be set to null.
        value.getClass();
        captchaToken_ = value;
    }

    private void clearCaptchaToken() {
        // Resets to the empty string that the constructor gave DEFAULT_INSTANCE.
        captchaToken_ = getDefaultInstance().getCaptchaToken();
    }

    /**
     * <pre>
     *验证Token
     * </pre>
     *
     * @param value The bytes for captchaToken to set.
     */
    private void setCaptchaTokenBytes(
            ByteString value) {
        // Malformed UTF-8 throws IllegalArgumentException before the assignment, so the old token
        // stays in place.
        checkByteStringIsUtf8(value);
        captchaToken_ = value.toStringUtf8();
    }

    public static VerifyCaptchaResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the matching GeneratedMessageLite
        // helper as the template; bad bytes raise InvalidProtocolBufferException, and stream
        // sources can also raise IOException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyCaptchaResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)

            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyCaptchaResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyCaptchaResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyCaptchaResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VerifyCaptchaResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VerifyCaptchaResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyCaptchaResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VerifyCaptchaResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyCaptchaResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VerifyCaptchaResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, and returns null when the
        // stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VerifyCaptchaResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GlossaryMessageBuilder newBuilder() {
        // createBuilder reaches the NEW_BUILDER case of dynamicMethod, and that case is why the
        // cast to GlossaryMessageBuilder holds.
        return (GlossaryMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GlossaryMessageBuilder newBuilder(VerifyCaptchaResponse prototype) {
        // Copies the prototype's fields into a new builder by merging; the prototype is not
        // changed.
        return (GlossaryMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VerifyCaptchaResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyCaptchaResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VerifyCaptchaResponse getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VerifyCaptchaResponse();
            }
            case NEW_BUILDER: {
                return new GlossaryMessageBuilder(getDefaultMessage());
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime pairs this encoded string with the name list to find fields by
                // reflection, so renaming captchaVerifyResult_, captchaType_ or captchaToken_
                // without changing this list breaks parsing and serialization.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\3\0\0\1\3\3\0\0\0\1\f\2\f\3\u0208",
                        new Object[]{
                                "captchaVerifyResult_",
                                "captchaType_",
                                "captchaToken_",
                        });
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the first read avoids the lock
                // once a parser exists, and the second read inside the lock keeps two threads from
                // each creating one.
                com.google.protobuf.Parser<VerifyCaptchaResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (VerifyCaptchaResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<VerifyCaptchaResponse>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // This always reports initialized, so parsing and building never reject a message
                // for a missing field.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value that has no case above ends here.
        throw new UnsupportedOperationException();
    }

    private static final VerifyCaptchaResponse DEFAULT_INSTANCE;

    private static volatile com.google.protobuf.Parser<VerifyCaptchaResponse> PARSER;

    static {
        // Static blocks run in textual order, so DEFAULT_INSTANCE is assigned before the next
        // block registers it with the runtime under this class.
        DEFAULT_INSTANCE = new VerifyCaptchaResponse();
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                VerifyCaptchaResponse.class, DEFAULT_INSTANCE);
    }
}
