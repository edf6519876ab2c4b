// Stand-in for the app's backend servers (UserService, TransService, MiscService, LoginStateSync,
// CustomerService, UserGlossaryService, the OCR server): one small gRPC server on a localhost port,
// answering the RPCs the app calls with the app's own method descriptors (builders.*Grpc) and
// messages, and keeping real state in memory; HttpBackend serves the HTTP side (IP region, uploaded
// files). Purchases stay unpaid unless a test pays them (payOrder); translation is a plain stand-in
// computed from the input text; OCR (OcrBackend) hands the image to Debian's tesseract-ocr;
// AgentBackend and PartnerOcrBackend stand in for a user's translation agent and own OCR server.
package backend;

import com.ixbebex.proto.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import builders.AddResult;
import builders.TranslateMode;
import builders.CaptchaType;
import builders.CaptchaVerifyResult;
import builders.ErrorKind;
import builders.PhoneBoundStatus;
import builders.VerifyCodeType;
import builders.ConversationOrigin;
import builders.ConversationType;
import builders.Currency;
import builders.Gender;
import builders.LoadType;
import builders.LoginStateSyncGrpc;
import builders.LoginType;
import builders.MiscServiceGrpc;
import builders.OrderPayStatus;
import builders.PurchaseStatus;
import builders.QrCodeStatus;
import builders.ResetPasswordResult;
import builders.SignupResult;
import builders.SubPeriod;
import builders.TransServiceGrpc;
import builders.UserGlossaryServiceGrpc;
import builders.UserServiceGrpc;
import builders.UserState;
import builders.UserTier;
import builders.VerifyResult;
import builders.CustomerServiceGrpc;
import builders.BindReferralCodeResult;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The backend: start() brings it up once on a free localhost port and returns the port. State lives
 * in the static maps below; reset() clears it between tests.
 */
public final class BackendServer {

    /** Token sent by the app in the Authorization(-bin) header, if any. */
    static final Context.Key<String> TOKEN = Context.key("token");
    static final Metadata.Key<String> AUTH = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    static final Metadata.Key<byte[]> AUTH_BIN = Metadata.Key.of("Authorization-bin", Metadata.BINARY_BYTE_MARSHALLER);

    /** Daily free translations of an account without a subscription, and of an anonymous device. */
    static final int FREE_REMAINING = 20;

    /** Coins one server OCR recognition takes (the app's default of ocr_ixbebex_server_coins). */
    static final long OCR_COINS = 200;
    /** Types of a coins history entry, as the app's coins history reads them. */
    static final long COINS_CONSUME = 0;
    static final long COINS_PURCHASE = 1;

    private static Server server;
    private static int port;
    private static int httpPort;

    static final AtomicLong ids = new AtomicLong(10000);
    static final Map<Long, Account> accounts = new HashMap<>();
    static final Map<String, Long> accountsByEmail = new HashMap<>();
    static final Map<String, Long> accountsByPhone = new HashMap<>();
    static final Map<String, Long> tokens = new HashMap<>();
    /** Device unique id to the account last signed in on it. */
    static final Map<String, Long> deviceAccounts = new HashMap<>();
    /** Device unique ids on which an account was signed up. */
    static final java.util.Set<String> signupDevices = new java.util.HashSet<>();
    /** Device unique id to its anonymous remaining translations. */
    static final Map<String, Integer> deviceRemaining = new HashMap<>();
    /** Email or phone to the verify code sent to it (and, for sign-up, the address waits here). */
    static final Map<String, String> sentCodes = new HashMap<>();
    /** Captcha token to its expected answer. */
    static final Map<String, String> captchas = new HashMap<>();
    static final Map<String, RedemptionEntry> redemptionCodes = new HashMap<>();
    static final Map<String, Order> orders = new HashMap<>();
    static final List<Notice> notices = new ArrayList<>();
    static final Map<String, QrLogin> qrLogins = new HashMap<>();
    static final Map<Long, List<CustomerServiceConversationMsg>> conversations = new HashMap<>();
    /** The open waiting streams of each account, which the service desk's new messages reach as they come. */
    static final Map<Long, List<StreamObserver<Object>>> waitingStreams = new HashMap<>();
    static final Map<Long, Map<Long, UserGlossary>> glossaries = new HashMap<>();
    static final List<String> feedback = new ArrayList<>();
    static final List<FeedbackRequest> feedbackRequests = new ArrayList<>();
    /** Third-party id tokens a test registered as valid (no SDK here gives one by itself). */
    static final Map<String, String> thirdPartyTokens = new HashMap<>();

    private BackendServer() {
    }

    /** Starts the server once on a free localhost port; later calls return the same port. */
    public static synchronized int start() {
        if (server != null) {
            return port;
        }
        reset();
        try {
            ServerInterceptor auth = new ServerInterceptor() {
                @Override
                public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
                    String token = headers.get(AUTH);
                    byte[] bin = headers.get(AUTH_BIN);
                    if (token == null && bin != null) {
                        token = new String(bin, java.nio.charset.StandardCharsets.UTF_8);
                    }
                    if (token != null && token.startsWith("Bearer ")) {
                        token = token.substring(7);
                    }
                    return Contexts.interceptCall(Context.current().withValue(TOKEN, token), call, headers, next);
                }
            };
            OkHttpServerBuilder builder = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create());
            builder.addService(ServerInterceptors.intercept(userService(), auth));
            builder.addService(ServerInterceptors.intercept(transService(), auth));
            builder.addService(ServerInterceptors.intercept(miscService(), auth));
            builder.addService(ServerInterceptors.intercept(loginStateSyncService(), auth));
            builder.addService(ServerInterceptors.intercept(customerService(), auth));
            builder.addService(ServerInterceptors.intercept(glossaryService(), auth));
            builder.addService(ServerInterceptors.intercept(OcrBackend.service(), auth));
            builder.addService(AgentBackend.service());
            builder.addService(PartnerOcrBackend.service());
            server = builder.build().start();
            port = server.getPort();
            httpPort = HttpBackend.start();
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** The address the app's endpoint setting takes: plaintext gRPC on this machine. */
    public static String target() {
        return "127.0.0.1:" + start();
    }

    /** Base URL of the HTTP side (IP region, uploaded files), e.g. for the app's URL settings. */
    public static String httpBase() {
        start();
        return "http://127.0.0.1:" + httpPort;
    }

    /** Sets the security key of the translation agent, as a user does on their own agent. */
    public static void setAgentKey(String key) {
        AgentBackend.key = key;
    }

    /** Sets the security key of the user's own OCR server, as a user does on their computer. */
    public static void setPartnerOcrKey(String key) {
        PartnerOcrBackend.key = key;
    }

    /** Clears all state and puts back the notice the backend starts with. */
    public static synchronized void reset() {
        accounts.clear();
        accountsByEmail.clear();
        accountsByPhone.clear();
        tokens.clear();
        deviceAccounts.clear();
        signupDevices.clear();
        deviceRemaining.clear();
        sentCodes.clear();
        captchas.clear();
        redemptionCodes.clear();
        orders.clear();
        notices.clear();
        qrLogins.clear();
        conversations.clear();
        waitingStreams.clear();
        glossaries.clear();
        feedback.clear();
        feedbackRequests.clear();
        thirdPartyTokens.clear();
        HttpBackend.files.clear();
        notices.add(Wire.msg(Notice.getDefaultInstance(),
                Notice.ID_FIELD_NUMBER, 1,
                Notice.REGION_FIELD_NUMBER, "CN",
                Notice.TITLE_FIELD_NUMBER, "Local backend",
                Notice.CONTENT_FIELD_NUMBER, "The app talks to the backend stand-in on this machine.",
                Notice.CREATETIME_FIELD_NUMBER, System.currentTimeMillis() / 1000));
    }

    // ---- hooks for tests: what a real backend learns from outside (mail, SMS, payment) ----

    /** The answers of the captchas handed out, as the user would read them from their images. */
    public static synchronized List<String> captchaAnswers() {
        return new ArrayList<>(captchas.values());
    }

    /** The verify code last sent to an email address or phone number, as the user would read it. */
    public static synchronized String sentCode(String address) {
        return sentCodes.get(address);
    }

    /** Pays an order, as the payment platform's callback would; only a test's own call does this. */
    public static synchronized void payOrder(String orderId) {
        Order order = orders.get(orderId);
        if (order != null && order.status == OrderPayStatus.WAIT_PAY) {
            order.status = OrderPayStatus.PAY_SUCCESS;
            order.payTime = System.currentTimeMillis() / 1000;
            Account account = accounts.get(order.uid);
            if (account != null) {
                if (order.coins > 0) {
                    account.coins += order.coins;
                    account.coinHistory.add(new long[] {ids.incrementAndGet(), order.coins, order.payTime * 1000, COINS_PURCHASE});
                } else {
                    subscribe(account, order.subPeriod);
                }
            }
        }
    }

    /** Takes the rest of an account's translations for today, as a day of translating would; only a test's own call does this. */
    public static synchronized void useUpTranslations(String email) {
        accounts.get(accountsByEmail.get(email)).remaining = 0;
    }

    public static synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** Adds an unused redemption code. */
    public static synchronized void addRedemptionCode(String code, SubPeriod period) {
        RedemptionEntry entry = new RedemptionEntry();
        entry.id = ids.incrementAndGet();
        entry.code = code;
        entry.period = period;
        redemptionCodes.put(code, entry);
    }

    /**
     * Signs up an account with this email on another device, as a friend of the user does, and returns its
     * referral code, which the friend hands on.
     */
    public static synchronized String referralCodeOfNewAccount(String email) {
        Account a = newAccount(LoginType.EMAIL, null);
        a.email = email;
        accountsByEmail.put(email, a.uid);
        return a.referralCode;
    }

    /** Registers a third-party id token as valid for the given name, as that platform would. */
    public static synchronized void registerThirdPartyToken(String idToken, String name) {
        thirdPartyTokens.put(idToken, name);
    }

    public static synchronized List<String> feedbackContents() {
        return new ArrayList<>(feedback);
    }

    /** The feedback requests as sent (content, picture and log URLs). */
    public static synchronized List<FeedbackRequest> feedbackRequests() {
        return new ArrayList<>(feedbackRequests);
    }

    /** The body the app uploaded to a file URL of the stand-in, null if none. */
    public static byte[] uploadedFile(String url) {
        return HttpBackend.files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    // ---- state ----

    static final class Account {
        long uid;
        String email = "";
        String password = "";
        String phone = "";
        String phoneCountry = "";
        String name = "";
        String picture = "";
        Gender gender = Gender.UNKNOWN;
        LoginType origin = LoginType.EMAIL;
        UserTier tier = UserTier.FREE;
        SubPeriod subPeriod = SubPeriod.MONTHLY;
        long subStart;
        long subEnd;
        long signUpTime;
        long coins;
        int remaining = FREE_REMAINING;
        String referralCode = "";
        String boundReferral = "";
        boolean released;
        boolean deviceFirstSignup;
        /** Each entry: id, coins, time in milliseconds, type (COINS_CONSUME or COINS_PURCHASE). */
        final List<long[]> coinHistory = new ArrayList<>();
    }

    static final class RedemptionEntry {
        long id;
        String code;
        SubPeriod period;
        long usedBy;
        long activateTime;
    }

    static final class Order {
        String id;
        long uid;
        SubPeriod subPeriod;
        int amount;
        long coins;
        int platform;
        int payType;
        long createTime;
        long payTime;
        OrderPayStatus status = OrderPayStatus.WAIT_PAY;
    }

    static final class QrLogin {
        String codeId;
        QrCodeStatus status = QrCodeStatus.WAITING_FOR_SCAN;
        long uid;
    }

    // ---- helpers ----

    /** Binds one method: unary answers once; server streaming sends each message of a List. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void bind(ServerServiceDefinition.Builder builder, MethodDescriptor method, Function<Object, Object> handler) {
        if (method.getType() == MethodDescriptor.MethodType.SERVER_STREAMING) {
            builder.addMethod(method, ServerCalls.asyncServerStreamingCall((request, observer) -> answer(handler, request, (StreamObserver) observer)));
        } else {
            builder.addMethod(method, ServerCalls.asyncUnaryCall((request, observer) -> answer(handler, request, (StreamObserver) observer)));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(Function<Object, Object> handler, Object request, StreamObserver observer) {
        Object result;
        try {
            synchronized (BackendServer.class) {
                result = handler.apply(request);
            }
        } catch (StatusError e) {
            observer.onError(e.status.asRuntimeException());
            return;
        }
        if (result instanceof List) {
            for (Object item : (List) result) {
                observer.onNext(item);
            }
        } else {
            observer.onNext(result);
        }
        observer.onCompleted();
    }

    /** Ends a call with a gRPC status, as the real backend does for unauthenticated calls. */
    static final class StatusError extends RuntimeException {
        final Status status;

        StatusError(Status status) {
            this.status = status;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String code6() {
        // Nothing here mails or texts the code, as the real backend does; tests read it through
        // sentCode().
        return String.valueOf(100000 + (int) (Math.random() * 900000));
    }

    /** The signed-in account of this call: by the token header, else by the device's last sign-in. */
    static Account caller(UserContext context) {
        String token = TOKEN.get();
        Long uid = token == null ? null : tokens.get(token);
        if (uid == null && context != null) {
            uid = deviceAccounts.get(context.getUniqueId());
        }
        Account account = uid == null ? null : accounts.get(uid);
        return account == null || account.released ? null : account;
    }

    static Account requireCaller(UserContext context) {
        Account account = caller(context);
        if (account == null) {
            throw new StatusError(Status.UNAUTHENTICATED.withDescription("not signed in"));
        }
        return account;
    }

    /** A new account; it is the device's first sign-up when no account was signed up on this device id before. */
    static Account newAccount(LoginType origin, UserContext context) {
        Account account = new Account();
        account.uid = ids.incrementAndGet();
        account.origin = origin;
        account.signUpTime = now();
        account.name = "user" + account.uid;
        account.referralCode = String.format("RF%06d", account.uid % 1000000);
        account.deviceFirstSignup = context != null && !context.getUniqueId().isEmpty() && signupDevices.add(context.getUniqueId());
        accounts.put(account.uid, account);
        return account;
    }

    static void subscribe(Account account, SubPeriod period) {
        long start = Math.max(now(), account.subEnd);
        account.tier = UserTier.PRO;
        account.subPeriod = period;
        account.subStart = now();
        account.subEnd = period == SubPeriod.YEARLY ? start + 365L * 86400 : period == SubPeriod.LIFE_LONG ? 0 : start + 31L * 86400;
    }

    static UserBase userBase(Account a) {
        return Wire.msg(UserBase.getDefaultInstance(),
                UserBase.UID_FIELD_NUMBER, a.uid,
                UserBase.SIGNUPTIME_FIELD_NUMBER, a.signUpTime * 1000,
                UserBase.LASTLOGINTIME_FIELD_NUMBER, now() * 1000,
                UserBase.NAME_FIELD_NUMBER, a.name,
                UserBase.PICTURE_FIELD_NUMBER, a.picture,
                UserBase.GENDER_FIELD_NUMBER, a.gender,
                UserBase.STATE_FIELD_NUMBER, UserState.NORMAL,
                UserBase.ORIGINTYPE_FIELD_NUMBER, a.origin,
                UserBase.ACCOUNTLEVEL_FIELD_NUMBER, a.tier,
                UserBase.SUBPERIOD_FIELD_NUMBER, a.subPeriod,
                UserBase.SUBSTARTTIME_FIELD_NUMBER, a.subStart * 1000,
                UserBase.SUBENDTIME_FIELD_NUMBER, a.subEnd * 1000,
                UserBase.ISLIFELONG_FIELD_NUMBER, a.tier != UserTier.FREE && a.subPeriod == SubPeriod.LIFE_LONG);
    }

    static UserExt userExt(Account a) {
        return Wire.msg(UserExt.getDefaultInstance(),
                UserExt.BASE_FIELD_NUMBER, userBase(a),
                UserExt.EMAIL_FIELD_NUMBER, a.email,
                UserExt.EMAILVERIFIED_FIELD_NUMBER, !a.email.isEmpty(),
                UserExt.ISENABLEPASSWORDLOGIN_FIELD_NUMBER, !a.password.isEmpty(),
                UserExt.REFERRALCODE_FIELD_NUMBER, a.boundReferral,
                UserExt.ISDEVICEFIRSTSIGNUP_FIELD_NUMBER, a.deviceFirstSignup,
                UserExt.PHONEVERIFIED_FIELD_NUMBER, !a.phone.isEmpty(),
                UserExt.PHONELOCALNUMBER_FIELD_NUMBER, a.phone);
    }

    /** Signs the account in on this device and hands out a fresh token. */
    static RefreshTokenResponse signIn(Account a, UserContext context) {
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, a.uid);
        if (context != null && !context.getUniqueId().isEmpty()) {
            deviceAccounts.put(context.getUniqueId(), a.uid);
        }
        return Wire.msg(RefreshTokenResponse.getDefaultInstance(),
                RefreshTokenResponse.USER_FIELD_NUMBER, userExt(a),
                RefreshTokenResponse.TOKEN_FIELD_NUMBER, token,
                RefreshTokenResponse.REMAINING_FIELD_NUMBER, remainingOf(a),
                RefreshTokenResponse.COINSREMAINING_FIELD_NUMBER, a.coins);
    }

    static int deviceRemaining(UserContext context) {
        return deviceRemaining.getOrDefault(context.getUniqueId(), FREE_REMAINING);
    }

    // ---- UserService ----

    static ServerServiceDefinition userService() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder("com.ixbebex.proto.UserService");
        Function<Object, Object> captcha = r -> {
            String answer = code6().substring(0, 4);
            String token = java.util.UUID.randomUUID().toString();
            captchas.put(token, answer);
            // No captcha image is sent, unlike the real service, whose users read the answer from
            // one; tests get the answers from captchaAnswers().
            return Wire.msg(GetCaptchaResponse.getDefaultInstance(),
                    GetCaptchaResponse.CAPTCHATYPE_FIELD_NUMBER, CaptchaType.CAPTCHA_IXBEBEX_CHAR,
                    GetCaptchaResponse.CAPTCHATOKEN_FIELD_NUMBER, token);
        };
        bind(b, UserServiceGrpc.getGetCaptchaMethod(), captcha);
        bind(b, UserServiceGrpc.getAnonymousGetCaptchaMethod(), captcha);
        Function<Object, Object> verifyCaptcha = r -> {
            VerifyCaptchaRequest q = (VerifyCaptchaRequest) r;
            boolean ok = captchas.containsValue(q.getCaptchaCode());
            return Wire.msg(VerifyCaptchaResponse.getDefaultInstance(),
                    VerifyCaptchaResponse.CAPTCHAVERIFYRESULT_FIELD_NUMBER, ok ? CaptchaVerifyResult.CAPTCHA_VERIFY_SUCCESS : CaptchaVerifyResult.CAPTCHA_VERIFY_FAILURE,
                    VerifyCaptchaResponse.CAPTCHATYPE_FIELD_NUMBER, CaptchaType.CAPTCHA_IXBEBEX_CHAR);
        };
        bind(b, UserServiceGrpc.getVerifyCaptchaMethod(), verifyCaptcha);
        bind(b, UserServiceGrpc.getAnonymousVerifyCaptchaMethod(), verifyCaptcha);
        Function<Object, Object> smsCode = r -> {
            GetSmsCodeRequest q = (GetSmsCodeRequest) r;
            sentCodes.put(q.getNationalCode() + q.getPhoneNum(), code6());
            return EmptyResponse.getDefaultInstance();
        };
        bind(b, UserServiceGrpc.getGetSmsCodeMethod(), smsCode);
        bind(b, UserServiceGrpc.getAnonymousGetSmsCodeMethod(), smsCode);
        bind(b, UserServiceGrpc.getLoginViaSmsCodeMethod(), r -> {
            LoginViaSmsCodeRequest q = (LoginViaSmsCodeRequest) r;
            String phone = q.getNationalCode() + q.getPhoneNum();
            String code = sentCodes.get(phone);
            if (code == null || !code.equals(q.getCode())) {
                throw new StatusError(Status.INVALID_ARGUMENT.withDescription("wrong sms code"));
            }
            sentCodes.remove(phone);
            Long uid = accountsByPhone.get(phone);
            boolean isNew = uid == null;
            Account a = isNew ? newAccount(LoginType.PHONE, q.getContext()) : accounts.get(uid);
            a.phone = q.getPhoneNum();
            a.phoneCountry = q.getNationalCode();
            accountsByPhone.put(phone, a.uid);
            return thirdLoginResponse(a, LoginType.PHONE, isNew, q.getContext());
        });
        bind(b, UserServiceGrpc.getThirdLoginMethod(), r -> {
            ThirdLoginRequest q = (ThirdLoginRequest) r;
            String name = thirdPartyTokens.get(q.getIdToken());
            if (name == null) {
                throw new StatusError(Status.UNAUTHENTICATED.withDescription("third-party token not valid"));
            }
            Account a = newAccount(LoginType.forNumber(q.getIdTokenType()) == null ? LoginType.WECHAT : LoginType.forNumber(q.getIdTokenType()), q.getContext());
            a.name = name;
            thirdPartyTokens.remove(q.getIdToken());
            return thirdLoginResponse(a, a.origin, true, q.getContext());
        });
        bind(b, UserServiceGrpc.getEmailSignupMethod(), r -> {
            EmailSignupRequest q = (EmailSignupRequest) r;
            SignupResult result;
            if (!q.getEmail().contains("@")) {
                result = SignupResult.INVALID;
            } else if (accountsByEmail.containsKey(q.getEmail())) {
                result = SignupResult.EXISTS;
            } else {
                sentCodes.put(q.getEmail(), code6());
                result = SignupResult.SUCCESS;
            }
            return Wire.msg(EmailSignupResponse.getDefaultInstance(), EmailSignupResponse.RESULT_FIELD_NUMBER, result);
        });
        bind(b, UserServiceGrpc.getSendEmailVerifyCodeMethod(), r -> {
            SendEmailVerifyCodeRequest q = (SendEmailVerifyCodeRequest) r;
            Account a = requireCaller(q.getContext());
            String address = q.getEmail().isEmpty() ? a.email : q.getEmail();
            sentCodes.put(address, code6());
            return Wire.msg(EmailSignupResponse.getDefaultInstance(), EmailSignupResponse.RESULT_FIELD_NUMBER, SignupResult.SUCCESS);
        });
        bind(b, UserServiceGrpc.getEmailSignupSubmitVerifyCodeMethod(), r -> {
            EmailSignupSubmitVerifyCodeRequest q = (EmailSignupSubmitVerifyCodeRequest) r;
            if (!q.getVerifyCode().equals(sentCodes.get(q.getEmail())) || accountsByEmail.containsKey(q.getEmail())) {
                return Wire.msg(EmailSignupSubmitVerifyCodeResponse.getDefaultInstance(),
                        EmailSignupSubmitVerifyCodeResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.INVALID);
            }
            sentCodes.remove(q.getEmail());
            Account a = newAccount(LoginType.EMAIL, q.getContext());
            a.email = q.getEmail();
            a.password = q.getPassword();
            accountsByEmail.put(a.email, a.uid);
            return Wire.msg(EmailSignupSubmitVerifyCodeResponse.getDefaultInstance(),
                    EmailSignupSubmitVerifyCodeResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.SUCCESS,
                    EmailSignupSubmitVerifyCodeResponse.USER_FIELD_NUMBER, signIn(a, q.getContext()));
        });
        bind(b, UserServiceGrpc.getEmailSigninMethod(), r -> {
            EmailSigninRequest q = (EmailSigninRequest) r;
            Long uid = accountsByEmail.get(q.getEmail());
            Account a = uid == null ? null : accounts.get(uid);
            if (a == null || a.released) {
                return Wire.msg(EmailSigninResponse.getDefaultInstance(), EmailSigninResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.INVALID);
            }
            if (!a.password.equals(q.getPassword())) {
                return Wire.msg(EmailSigninResponse.getDefaultInstance(), EmailSigninResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.INVALID);
            }
            return Wire.msg(EmailSigninResponse.getDefaultInstance(),
                    EmailSigninResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.SUCCESS,
                    EmailSigninResponse.USER_FIELD_NUMBER, signIn(a, q.getContext()));
        });
        bind(b, UserServiceGrpc.getEmailSigninResetPasswordMethod(), r -> {
            EmailSigninResetPasswordRequest q = (EmailSigninResetPasswordRequest) r;
            ResetPasswordResult result = ResetPasswordResult.NOT_EXISTS;
            if (accountsByEmail.containsKey(q.getEmail())) {
                sentCodes.put(q.getEmail(), code6());
                result = ResetPasswordResult.SUCCESS;
            }
            return Wire.msg(EmailSigninResetPasswordResponse.getDefaultInstance(), EmailSigninResetPasswordResponse.RESULT_FIELD_NUMBER, result);
        });
        bind(b, UserServiceGrpc.getEmailSigninResetPasswordSubmitVerifyCodeMethod(), r -> {
            EmailSigninResetPasswordSubmitVerifyCodeRequest q = (EmailSigninResetPasswordSubmitVerifyCodeRequest) r;
            Long uid = accountsByEmail.get(q.getEmail());
            if (uid == null || !q.getVerifyCode().equals(sentCodes.get(q.getEmail()))) {
                return Wire.msg(EmailSigninResetPasswordSubmitVerifyCodeResponse.getDefaultInstance(),
                        EmailSigninResetPasswordSubmitVerifyCodeResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.INVALID);
            }
            sentCodes.remove(q.getEmail());
            Account a = accounts.get(uid);
            a.password = q.getPassword();
            return Wire.msg(EmailSigninResetPasswordSubmitVerifyCodeResponse.getDefaultInstance(),
                    EmailSigninResetPasswordSubmitVerifyCodeResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.SUCCESS,
                    EmailSigninResetPasswordSubmitVerifyCodeResponse.USER_FIELD_NUMBER, signIn(a, q.getContext()));
        });
        Function<Object, Object> changeBySubmittedCode = r -> {
            EmailSignupSubmitVerifyCodeRequest q = (EmailSignupSubmitVerifyCodeRequest) r;
            Account a = requireCaller(q.getContext());
            String address = q.getEmail().isEmpty() ? a.email : q.getEmail();
            if (!q.getVerifyCode().equals(sentCodes.get(address)) || (!address.equals(a.email) && accountsByEmail.containsKey(address))) {
                return Wire.msg(EmailSigninResetPasswordResponse.getDefaultInstance(), EmailSigninResetPasswordResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.INVALID);
            }
            sentCodes.remove(address);
            accountsByEmail.remove(a.email);
            a.email = address;
            accountsByEmail.put(address, a.uid);
            if (!q.getPassword().isEmpty()) {
                a.password = q.getPassword();
            }
            return Wire.msg(EmailSigninResetPasswordResponse.getDefaultInstance(), EmailSigninResetPasswordResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.SUCCESS);
        };
        bind(b, UserServiceGrpc.getAccountBindEmailSubmitVerifyCodeMethod(), changeBySubmittedCode);
        bind(b, UserServiceGrpc.getAccountChangePassSubmitVerifyCodeMethod(), changeBySubmittedCode);
        bind(b, UserServiceGrpc.getRefreshTokenMethod(), r -> signIn(requireCaller(((RefreshTokenRequest) r).getContext()), ((RefreshTokenRequest) r).getContext()));
        bind(b, UserServiceGrpc.getGetUserExtMethod(), r -> {
            Account a = requireCaller(((GetUserExtRequest) r).getContext());
            return Wire.msg(GetUserExtResponse.getDefaultInstance(),
                    GetUserExtResponse.USER_FIELD_NUMBER, userExt(a),
                    GetUserExtResponse.REMAINING_FIELD_NUMBER, remainingOf(a),
                    GetUserExtResponse.COINSREMAINING_FIELD_NUMBER, a.coins);
        });
        bind(b, UserServiceGrpc.getUpdateUserProfileMethod(), r -> {
            UpdateUserProfileRequest q = (UpdateUserProfileRequest) r;
            Account a = requireCaller(q.getContext());
            UserBase p = q.getProfile();
            if (!p.getName().isEmpty()) {
                a.name = p.getName();
            }
            if (!p.getPicture().isEmpty()) {
                a.picture = p.getPicture();
            }
            if (p.getGenderValue() != 0) {
                a.gender = p.getGender();
            }
            return Wire.msg(BoolResultResponse.getDefaultInstance(), BoolResultResponse.SUCCESS_FIELD_NUMBER, true);
        });
        bind(b, UserServiceGrpc.getReleaseAccountMethod(), r -> {
            Account a = requireCaller(((ReleaseAccountRequest) r).getContext());
            a.released = true;
            accountsByEmail.remove(a.email);
            tokens.values().removeIf(uid -> uid == a.uid);
            return EmptyResponse.getDefaultInstance();
        });
        bind(b, UserServiceGrpc.getAddPointsMethod(), r -> {
            AddPointsRequest q = (AddPointsRequest) r;
            Account a = requireCaller(q.getContext());
            AddResult result = a.remaining + q.getPoints() < 0 ? AddResult.NOT_ENOUGH : AddResult.SUCCESS;
            if (result == AddResult.SUCCESS) {
                a.remaining += q.getPoints();
            }
            return Wire.msg(AddPointsResponse.getDefaultInstance(),
                    AddPointsResponse.ADDRESULT_FIELD_NUMBER, result,
                    AddPointsResponse.UID_FIELD_NUMBER, a.uid,
                    AddPointsResponse.REMAINING_FIELD_NUMBER, remainingOf(a));
        });
        bind(b, UserServiceGrpc.getAnonymousAddPointsMethod(), r -> {
            AddPointsRequest q = (AddPointsRequest) r;
            int left = deviceRemaining(q.getContext());
            AddResult result = left + q.getPoints() < 0 ? AddResult.NOT_ENOUGH : AddResult.SUCCESS;
            if (result == AddResult.SUCCESS) {
                left += q.getPoints();
                deviceRemaining.put(q.getContext().getUniqueId(), left);
            }
            return Wire.msg(AnonymousAddPointsResponse.getDefaultInstance(),
                    AnonymousAddPointsResponse.ADDRESULT_FIELD_NUMBER, result,
                    AnonymousAddPointsResponse.REMAINING_FIELD_NUMBER, left);
        });
        bind(b, UserServiceGrpc.getVerifyRedemptionCodeMethod(), r -> {
            VerifyRedemptionCodeRequest q = (VerifyRedemptionCodeRequest) r;
            RedemptionEntry e = redemptionCodes.get(q.getRedemptionCode());
            VerifyResult result = e == null ? VerifyResult.INVALID : e.usedBy != 0 ? VerifyResult.USED : VerifyResult.NORMAL;
            return Wire.msg(VerifyRedemptionCodeResponse.getDefaultInstance(),
                    VerifyRedemptionCodeResponse.VERIFYRESULT_FIELD_NUMBER, result,
                    VerifyRedemptionCodeResponse.REDEMPTIONCODE_FIELD_NUMBER, e == null ? null : redemptionCode(e));
        });
        bind(b, UserServiceGrpc.getUseRedemptionCodeMethod(), r -> {
            UseRedemptionCodeRequest q = (UseRedemptionCodeRequest) r;
            Account a = requireCaller(q.getContext());
            RedemptionEntry e = redemptionCodes.get(q.getRedemptionCode());
            VerifyResult result = e == null ? VerifyResult.INVALID : e.usedBy != 0 ? VerifyResult.USED : VerifyResult.NORMAL;
            if (result == VerifyResult.NORMAL) {
                e.usedBy = a.uid;
                e.activateTime = now();
                subscribe(a, e.period);
            }
            return Wire.msg(UseRedemptionCodeResponse.getDefaultInstance(),
                    UseRedemptionCodeResponse.USERESULT_FIELD_NUMBER, result,
                    UseRedemptionCodeResponse.USER_FIELD_NUMBER, userExt(a));
        });
        bind(b, UserServiceGrpc.getBindReferralCodeMethod(), r -> {
            BindReferralCodeRequest q = (BindReferralCodeRequest) r;
            Account a = requireCaller(q.getContext());
            Account owner = null;
            for (Account other : accounts.values()) {
                if (other.referralCode.equalsIgnoreCase(q.getReferralCode())) {
                    owner = other;
                }
            }
            BindReferralCodeResult result;
            if (owner == null || owner == a) {
                result = BindReferralCodeResult.INVALID;
            } else if (!a.boundReferral.isEmpty()) {
                result = BindReferralCodeResult.EXISTS;
            } else {
                a.boundReferral = owner.referralCode;
                result = BindReferralCodeResult.SUCCESS;
            }
            return Wire.msg(BindReferralCodeResponse.getDefaultInstance(), BindReferralCodeResponse.RESULT_FIELD_NUMBER, result);
        });
        bind(b, UserServiceGrpc.getQueryProPricesMethod(), r -> Wire.msg(QueryProPricesResponse.getDefaultInstance(),
                QueryProPricesResponse.PROPRICES_FIELD_NUMBER, List.of(proPrice(1, SubPeriod.MONTHLY, 1800, "Monthly"), proPrice(2, SubPeriod.YEARLY, 12800, "Yearly"), proPrice(3, SubPeriod.LIFE_LONG, 29800, "Lifelong")),
                QueryProPricesResponse.USDOLLARPROPRICES_FIELD_NUMBER, List.of(proPrice(4, SubPeriod.MONTHLY, 299, "Monthly"), proPrice(5, SubPeriod.YEARLY, 1999, "Yearly"))));
        bind(b, UserServiceGrpc.getQueryPackageDefinitionsMethod(), r -> Wire.msg(QueryPackageDefinitionsResponse.getDefaultInstance(),
                QueryPackageDefinitionsResponse.CNYPACKAGEDEFINITION_FIELD_NUMBER, List.of(packageDefinition("p100", 600, 100), packageDefinition("p600", 3000, 600))));
        bind(b, UserServiceGrpc.getNewPurchaseOrderMethod(), r -> {
            NewPurchaseOrderRequest q = (NewPurchaseOrderRequest) r;
            Account a = requireCaller(q.getContext());
            for (Order waiting : orders.values()) {
                // A Pro order still waiting for its payment is handed back: the user pays or cancels it first.
                if (waiting.uid == a.uid && waiting.subPeriod != null && waiting.status == OrderPayStatus.WAIT_PAY) {
                    return Wire.msg(NewPurchaseOrderResponse.getDefaultInstance(), NewPurchaseOrderResponse.WAITINGPAYORDER_FIELD_NUMBER, orderInfo(waiting));
                }
            }
            Order order = newOrder(a, q.getOrderPayPlatformValue(), q.getOrderPayTypeValue());
            order.subPeriod = q.getSubPeriod();
            order.amount = q.getSubPeriod() == SubPeriod.YEARLY ? 12800 : q.getSubPeriod() == SubPeriod.LIFE_LONG ? 29800 : 1800;
            return Wire.msg(NewPurchaseOrderResponse.getDefaultInstance(), NewPurchaseOrderResponse.NEWORDER_FIELD_NUMBER, orderInfo(order));
        });
        Function<Object, Object> orderStatus = r -> {
            OrderStatusQueryRequest q = (OrderStatusQueryRequest) r;
            Order order = orders.get(q.getOrderId());
            if (order == null) {
                throw new StatusError(Status.NOT_FOUND.withDescription("no order " + q.getOrderId()));
            }
            return Collections.singletonList(Wire.msg(OrderStatusQueryResponse.getDefaultInstance(), OrderStatusQueryResponse.ORDERINFO_FIELD_NUMBER, orderInfo(order)));
        };
        bind(b, UserServiceGrpc.getOrderStatusQueryMethod(), orderStatus);
        bind(b, UserServiceGrpc.getOrderInfoQueryMethod(), orderStatus);
        bind(b, UserServiceGrpc.getCancelOrderMethod(), r -> {
            Order order = orders.get(((CancelOrderRequest) r).getOrderId());
            if (order != null && order.status == OrderPayStatus.WAIT_PAY) {
                order.status = OrderPayStatus.PAY_CANCELED;
            }
            return EmptyResponse.getDefaultInstance();
        });
        bind(b, UserServiceGrpc.getNewPurchaseCoinOrderMethod(), r -> {
            NewPurchaseCoinOrderRequest q = (NewPurchaseCoinOrderRequest) r;
            Account a = requireCaller(q.getContext());
            Order order = newOrder(a, q.getOrderPayPlatformValue(), q.getOrderPayTypeValue());
            order.amount = q.getPackageDefinition().getAmount();
            order.coins = q.getPackageDefinition().getCoins();
            return Wire.msg(NewPurchaseCoinOrderResponse.getDefaultInstance(), NewPurchaseCoinOrderResponse.NEWORDER_FIELD_NUMBER, coinOrderInfo(order, q.getPackageDefinition()));
        });
        bind(b, UserServiceGrpc.getPurchaseCoinOrderStatusQueryMethod(), r -> {
            Order order = orders.get(((PurchaseCoinOrderRequest) r).getOrderId());
            if (order == null) {
                throw new StatusError(Status.NOT_FOUND);
            }
            return Collections.singletonList(Wire.msg(PurchaseCoinOrderStatusQueryResponse.getDefaultInstance(),
                    PurchaseCoinOrderStatusQueryResponse.COINORDERINFO_FIELD_NUMBER, coinOrderInfo(order, packageDefinition("", order.amount, (int) order.coins))));
        });
        bind(b, UserServiceGrpc.getCancelPurchaseCoinOrderMethod(), r -> {
            Order order = orders.get(((PurchaseCoinOrderRequest) r).getOrderId());
            if (order != null && order.status == OrderPayStatus.WAIT_PAY) {
                order.status = OrderPayStatus.PAY_CANCELED;
            }
            return EmptyResponse.getDefaultInstance();
        });
        bind(b, UserServiceGrpc.getGpPurchaseMethod(), r -> {
            GpPurchaseRequest q = (GpPurchaseRequest) r;
            Account a = requireCaller(q.getContext());
            // No store can vouch for a purchase here, so the store's answer is always "not valid".
            return Wire.msg(GpPurchaseResponse.getDefaultInstance(),
                    GpPurchaseResponse.CODE_FIELD_NUMBER, PurchaseStatus.IN_VALID,
                    GpPurchaseResponse.BASE_FIELD_NUMBER, userBase(a));
        });
        bind(b, UserServiceGrpc.getGpExpiredPurchaseMethod(), r -> Wire.msg(GpExpiredPurchaseResponse.getDefaultInstance(),
                GpExpiredPurchaseResponse.BASE_FIELD_NUMBER, userBase(requireCaller(((GpExpiredPurchaseRequest) r).getContext()))));
        bind(b, UserServiceGrpc.getQueryUserCoinsHistoryMethod(), r -> {
            QueryUserCoinsHistoryRequest q = (QueryUserCoinsHistoryRequest) r;
            Account a = requireCaller(q.getContext());
            List<UserCoinsHistoryInfo> list = new ArrayList<>();
            for (long[] h : a.coinHistory) {
                list.add(Wire.msg(UserCoinsHistoryInfo.getDefaultInstance(),
                        UserCoinsHistoryInfo.ID_FIELD_NUMBER, h[0],
                        UserCoinsHistoryInfo.COINS_FIELD_NUMBER, h[1],
                        UserCoinsHistoryInfo.DATE_FIELD_NUMBER, h[2],
                        UserCoinsHistoryInfo.RECORDTIME_FIELD_NUMBER, h[2],
                        UserCoinsHistoryInfo.TYPE_FIELD_NUMBER, (int) h[3],
                        UserCoinsHistoryInfo.UID_FIELD_NUMBER, a.uid));
            }
            return Wire.msg(QueryUserCoinsHistoryResponse.getDefaultInstance(),
                    QueryUserCoinsHistoryResponse.MONTH_FIELD_NUMBER, q.getMonth(),
                    QueryUserCoinsHistoryResponse.HISTORYLIST_FIELD_NUMBER, list,
                    QueryUserCoinsHistoryResponse.HASMORE_FIELD_NUMBER, false);
        });
        bind(b, UserServiceGrpc.getQueryUserTranslationUsageForTodayMethod(), r -> {
            Account a = requireCaller(((EmptySignRequest) r).getContext());
            return Wire.msg(QueryUserTranslationUsageForTodayResponse.getDefaultInstance(),
                    QueryUserTranslationUsageForTodayResponse.REMAINING_FIELD_NUMBER, remainingOf(a),
                    QueryUserTranslationUsageForTodayResponse.COINSREMAINING_FIELD_NUMBER, a.coins);
        });
        Function<Object, Object> feedbackHandler = r -> {
            FeedbackRequest q = (FeedbackRequest) r;
            feedback.add(q.getContent());
            feedbackRequests.add(q);
            return Wire.msg(FeedbackResponse.getDefaultInstance(), FeedbackResponse.ID_FIELD_NUMBER, (long) feedback.size());
        };
        bind(b, UserServiceGrpc.getFeedbackMethod(), feedbackHandler);
        bind(b, UserServiceGrpc.getUserFeedbackMethod(), feedbackHandler);
        Function<Object, Object> uploadToken = r -> {
            String name = java.util.UUID.randomUUID().toString();
            return Wire.msg(GetFileUploadTokenResponse.getDefaultInstance(),
                    GetFileUploadTokenResponse.FILEUPLOADTOKENS_FIELD_NUMBER, List.of(fileUploadToken(name)));
        };
        bind(b, UserServiceGrpc.getGetFileUploadTokenMethod(), uploadToken);
        bind(b, UserServiceGrpc.getAnonymousGetFileUploadTokenMethod(), uploadToken);
        bind(b, UserServiceGrpc.getQueryDeviceHasSignupAccountMethod(), r -> {
            Long uid = deviceAccounts.get(((EmptyRequest) r).getContext().getUniqueId());
            return Wire.msg(QueryDeviceHasSignupAccountResponse.getDefaultInstance(), QueryDeviceHasSignupAccountResponse.UID_FIELD_NUMBER, uid == null ? 0L : uid);
        });
        bind(b, UserServiceGrpc.getQueryDeviceHistoryMethod(), r -> {
            UserContext c = ((EmptySignRequest) r).getContext();
            Long uid = deviceAccounts.get(c.getUniqueId());
            Account a = uid == null ? null : accounts.get(uid);
            return Wire.msg(QueryDeviceHistoryResponse.getDefaultInstance(),
                    QueryDeviceHistoryResponse.REGION_FIELD_NUMBER, c.getCountryCode(),
                    QueryDeviceHistoryResponse.LASTLOGINTYPE_FIELD_NUMBER, a == null ? LoginType.ANONYMOUSLY : a.origin,
                    QueryDeviceHistoryResponse.LASTLOGINUID_FIELD_NUMBER, a == null ? 0L : a.uid);
        });
        bind(b, UserServiceGrpc.getGetOneTimeTokenMethod(), r -> {
            Account a = requireCaller(((EmptySignRequest) r).getContext());
            String token = java.util.UUID.randomUUID().toString();
            tokens.put(token, a.uid);
            return Wire.msg(GetOneTimeTokenResponse.getDefaultInstance(), GetOneTimeTokenResponse.TOKEN_FIELD_NUMBER, token);
        });
        bind(b, UserServiceGrpc.getQueryPhoneBoundAccountIdMethod(), r -> {
            QueryPhoneBoundAccountIdRequest q = (QueryPhoneBoundAccountIdRequest) r;
            Long uid = accountsByPhone.get(q.getNationalCode() + q.getPhoneNum());
            Account a = uid == null ? null : accounts.get(uid);
            PhoneBoundStatus status = a == null ? PhoneBoundStatus.NOT_BOUND : a.released ? PhoneBoundStatus.BOUND_ACCOUNT_DELETED : PhoneBoundStatus.BOUND;
            return Wire.msg(QueryPhoneBoundAccountIdResponse.getDefaultInstance(),
                    QueryPhoneBoundAccountIdResponse.RESULT_FIELD_NUMBER, status,
                    QueryPhoneBoundAccountIdResponse.UID_FIELD_NUMBER, a == null ? 0L : a.uid);
        });
        bind(b, UserServiceGrpc.getAccountSubmitVerifyCodeMethod(), r -> {
            AccountSubmitVerifyCodeRequest q = (AccountSubmitVerifyCodeRequest) r;
            Account a = requireCaller(q.getContext());
            String address = q.getVerifyCodeType() == VerifyCodeType.EMAIL ? a.email : phoneKey(a);
            boolean ok = q.getVerifyCode().equals(sentCodes.get(address));
            if (ok) {
                sentCodes.remove(address);
            }
            return Wire.msg(EmailSigninResetPasswordResponse.getDefaultInstance(), EmailSigninResetPasswordResponse.RESULT_FIELD_NUMBER,
                    ok ? ResetPasswordResult.SUCCESS : ResetPasswordResult.INVALID);
        });
        bind(b, UserServiceGrpc.getAccountChangeBindingPhoneSubmitVerifyCodeMethod(), r -> {
            AccountChangeBindingPhoneSubmitVerifyCodeRequest q = (AccountChangeBindingPhoneSubmitVerifyCodeRequest) r;
            Account a = requireCaller(q.getContext());
            String phone = q.getNationalCode() + q.getPhoneNum();
            ErrorKind result;
            if (!q.getVerifyCode().equals(sentCodes.get(phone))) {
                result = ErrorKind.ERROR_INVALID;
            } else if (accountsByPhone.containsKey(phone) && accountsByPhone.get(phone) != a.uid) {
                result = ErrorKind.ERROR_PHONE_BOUND;
            } else {
                sentCodes.remove(phone);
                accountsByPhone.remove(phoneKey(a));
                a.phone = q.getPhoneNum();
                a.phoneCountry = q.getNationalCode();
                accountsByPhone.put(phone, a.uid);
                result = ErrorKind.SUCCESS;
            }
            return Wire.msg(AccountChangeBindingPhoneSubmitVerifyCodeResponse.getDefaultInstance(),
                    AccountChangeBindingPhoneSubmitVerifyCodeResponse.RESULT_FIELD_NUMBER, result);
        });
        bind(b, UserServiceGrpc.getPurchaseOfflineTransTokenMethod(), r -> {
            PurchaseOfflineTransTokenRequest q = (PurchaseOfflineTransTokenRequest) r;
            Account a = requireCaller(q.getContext());
            int duration = 0;
            if (q.getUsePoint() > 0 && a.remaining >= q.getUsePoint()) {
                a.remaining -= q.getUsePoint();
                duration = q.getUsePoint() * OFFLINE_SECONDS_PER_POINT;
            }
            return offlineToken(duration, a.remaining);
        });
        bind(b, UserServiceGrpc.getAnonymousPurchaseOfflineTransTokenMethod(), r -> {
            PurchaseOfflineTransTokenRequest q = (PurchaseOfflineTransTokenRequest) r;
            int left = deviceRemaining(q.getContext());
            int duration = 0;
            if (q.getUsePoint() > 0 && left >= q.getUsePoint()) {
                left -= q.getUsePoint();
                deviceRemaining.put(q.getContext().getUniqueId(), left);
                duration = q.getUsePoint() * OFFLINE_SECONDS_PER_POINT;
            }
            return offlineToken(duration, left);
        });
        bind(b, UserServiceGrpc.getUpdateCustomIconMethod(), r -> {
            UpdateCustomIconRequest q = (UpdateCustomIconRequest) r;
            requireCaller(q.getContext()).picture = q.getPicture();
            return EmptyResponse.getDefaultInstance();
        });
        return b.build();
    }

    /**
     * Offline translation time one point buys: what the app's purchase dialog promises at its default
     * offline_point_minute_rate of 10 (rate * points / 10 minutes), one minute a point.
     */
    static final int OFFLINE_SECONDS_PER_POINT = 60;

    static PurchaseOfflineTransTokenResponse offlineToken(int duration, int remaining) {
        long begin = now();
        return Wire.msg(PurchaseOfflineTransTokenResponse.getDefaultInstance(),
                PurchaseOfflineTransTokenResponse.DURATION_FIELD_NUMBER, duration,
                PurchaseOfflineTransTokenResponse.BEGINTIME_FIELD_NUMBER, duration > 0 ? begin : 0L,
                PurchaseOfflineTransTokenResponse.EXPIRETIME_FIELD_NUMBER, duration > 0 ? begin + duration : 0L,
                PurchaseOfflineTransTokenResponse.REMAINING_FIELD_NUMBER, remaining);
    }

    static String phoneKey(Account a) {
        return a.phoneCountry + a.phone;
    }

    static ThirdLoginResponse thirdLoginResponse(Account a, LoginType type, boolean isNew, UserContext context) {
        RefreshTokenResponse signed = signIn(a, context);
        return Wire.msg(ThirdLoginResponse.getDefaultInstance(),
                ThirdLoginResponse.USER_FIELD_NUMBER, signed.getUser(),
                ThirdLoginResponse.TOKEN_FIELD_NUMBER, signed.getToken(),
                ThirdLoginResponse.ISNEWUSER_FIELD_NUMBER, isNew,
                ThirdLoginResponse.LOGINTYPE_FIELD_NUMBER, type);
    }

    static RedemptionCode redemptionCode(RedemptionEntry e) {
        return Wire.msg(RedemptionCode.getDefaultInstance(),
                RedemptionCode.ID_FIELD_NUMBER, e.id,
                RedemptionCode.CODE_FIELD_NUMBER, e.code,
                RedemptionCode.TYPE_FIELD_NUMBER, UserTier.PRO.getNumber(),
                // The app reads the code's period as 1 month, 2 year, 10 lifelong.
                RedemptionCode.SUBPERIOD_FIELD_NUMBER, e.period == SubPeriod.YEARLY ? 2 : e.period == SubPeriod.LIFE_LONG ? 10 : 1,
                RedemptionCode.ACTIVATETIME_FIELD_NUMBER, e.activateTime);
    }

    static ProPrice proPrice(int id, SubPeriod period, int amount, String desc) {
        return Wire.msg(ProPrice.getDefaultInstance(),
                ProPrice.ID_FIELD_NUMBER, id,
                ProPrice.SUBPERIOD_FIELD_NUMBER, period,
                ProPrice.AMOUNT_FIELD_NUMBER, amount,
                ProPrice.DESC_FIELD_NUMBER, desc,
                ProPrice.ORIGINALAMOUNT_FIELD_NUMBER, amount);
    }

    static PackageDefinition packageDefinition(String id, int amount, int coins) {
        return Wire.msg(PackageDefinition.getDefaultInstance(),
                PackageDefinition.ID_FIELD_NUMBER, id,
                PackageDefinition.CURRENCY_FIELD_NUMBER, Currency.CNY,
                PackageDefinition.AMOUNT_FIELD_NUMBER, amount,
                PackageDefinition.EQUIVALENTAMOUNT_FIELD_NUMBER, amount,
                PackageDefinition.COINS_FIELD_NUMBER, coins,
                PackageDefinition.DESC_FIELD_NUMBER, coins + " coins");
    }

    static Order newOrder(Account a, int platform, int payType) {
        Order order = new Order();
        order.id = "order" + ids.incrementAndGet();
        order.uid = a.uid;
        order.platform = platform;
        order.payType = payType;
        order.createTime = now();
        orders.put(order.id, order);
        return order;
    }

    static OrderInfo orderInfo(Order o) {
        return Wire.msg(OrderInfo.getDefaultInstance(),
                OrderInfo.PROPRICE_FIELD_NUMBER, o.subPeriod == null ? null : proPrice(0, o.subPeriod, o.amount,
                        o.subPeriod == SubPeriod.YEARLY ? "Yearly" : o.subPeriod == SubPeriod.LIFE_LONG ? "Lifelong" : "Monthly"),
                OrderInfo.BZORDERID_FIELD_NUMBER, o.id,
                OrderInfo.ORDERPAYTYPE_FIELD_NUMBER, o.payType,
                OrderInfo.CREATETIME_FIELD_NUMBER, o.createTime,
                OrderInfo.PAYTIME_FIELD_NUMBER, o.payTime,
                OrderInfo.AMOUNT_FIELD_NUMBER, o.amount,
                OrderInfo.ORDERPAYSTATUS_FIELD_NUMBER, o.status,
                OrderInfo.ORDERPAYPLATFORM_FIELD_NUMBER, o.platform);
    }

    static CoinOrderInfo coinOrderInfo(Order o, PackageDefinition definition) {
        return Wire.msg(CoinOrderInfo.getDefaultInstance(),
                CoinOrderInfo.PACKAGEDEFINITION_FIELD_NUMBER, definition,
                CoinOrderInfo.BZORDERID_FIELD_NUMBER, o.id,
                CoinOrderInfo.ORDERPAYTYPE_FIELD_NUMBER, o.payType,
                CoinOrderInfo.CREATETIME_FIELD_NUMBER, o.createTime,
                CoinOrderInfo.PAYTIME_FIELD_NUMBER, o.payTime,
                CoinOrderInfo.AMOUNT_FIELD_NUMBER, o.amount,
                CoinOrderInfo.ORDERPAYSTATUS_FIELD_NUMBER, o.status,
                CoinOrderInfo.ORDERPAYPLATFORM_FIELD_NUMBER, o.platform);
    }

    static FileUploadToken fileUploadToken(String name) {
        // One unsigned plain-HTTP URL serves both upload and download; a real presigned URL
        // carries a signature and an expiry.
        String url = "http://127.0.0.1:" + httpPort + "/files/" + name;
        return Wire.msg(FileUploadToken.getDefaultInstance(),
                FileUploadToken.PRESIGNURL_FIELD_NUMBER, url,
                FileUploadToken.ACCESSURL_FIELD_NUMBER, url);
    }

    // ---- TransService: translation stand-in and the daily quota ----

    /** The stand-in translation: the input marked with the target language, so a reader sees it changed. */
    public static String translate(String input, String targetLang) {
        return "[" + targetLang + "] " + input;
    }

    /**
     * The stand-in translation by the engine a request names: the app's own engine (or none)
     * marks it as translate() does; another engine adds its name, "[ja/deepseek] ...".
     */
    public static String translate(String input, String targetLang, TranslateMode engine) {
        if (engine == TranslateMode.UNKNOWN_TRANSLATE_MODE || engine == TranslateMode.IXBEBEX) {
            return translate(input, targetLang);
        }
        return "[" + targetLang + "/" + engine.name().toLowerCase(java.util.Locale.ROOT) + "] " + input;
    }

    /**
     * How many of the next TransV2 calls answer only after the app's request deadline (5 s) has
     * passed, as a slow translation server does; a test sets it.
     */
    public static final java.util.concurrent.atomic.AtomicInteger slowTranslations = new java.util.concurrent.atomic.AtomicInteger();

    /** Takes one translation off the caller's quota; false when nothing is left. */
    static boolean takeQuota(UserContext context, boolean anonymous) {
        Account a = anonymous ? null : caller(context);
        if (a != null) {
            if (a.tier != UserTier.FREE || remainingOf(a) == -1) {
                return true;
            }
            if (a.remaining <= 0) {
                return false;
            }
            a.remaining--;
            return true;
        }
        int left = deviceRemaining(context);
        if (left <= 0) {
            return false;
        }
        deviceRemaining.put(context.getUniqueId(), left - 1);
        return true;
    }

    static int remainingOf(UserContext context, boolean anonymous) {
        Account a = anonymous ? null : caller(context);
        return a != null ? remainingOf(a) : deviceRemaining(context);
    }

    /**
     * The remaining an account's answers carry: -1 (no daily count, which the app's new-user trial
     * reads) while it is a device's first sign-up in its trial, else its translations left. The trial
     * lasts the app's remote config new_user_experience_pro_hours_v2, in hundredths of an hour (100
     * by default), which the remote config stand-in reads from this system property.
     */
    static int remainingOf(Account a) {
        boolean trial = a.deviceFirstSignup && a.tier != UserTier.PRO
                && now() - a.signUpTime < Long.getLong("umeng.cconfig.new_user_experience_pro_hours_v2", 100) * 36;
        return trial ? -1 : a.remaining;
    }

    static Object transAnswer(TransRequest q, boolean anonymous) {
        if (!takeQuota(q.getContext(), anonymous)) {
            throw new StatusError(Status.RESOURCE_EXHAUSTED.withDescription("no translations left today"));
        }
        List<TransResultItem> items = new ArrayList<>();
        for (TransItem item : q.getTransItemsList()) {
            items.add(Wire.msg(TransResultItem.getDefaultInstance(),
                    TransResultItem.ITEMID_FIELD_NUMBER, item.getId(),
                    TransResultItem.TARGETSTRING_FIELD_NUMBER, translate(item.getInputString(), q.getTargetLang())));
        }
        return Collections.singletonList(Wire.msg(TransResponse.getDefaultInstance(),
                TransResponse.REQUESTID_FIELD_NUMBER, q.getRequestId(),
                TransResponse.TARGETLANG_FIELD_NUMBER, q.getTargetLang(),
                TransResponse.TRANSRESULTITEMS_FIELD_NUMBER, items,
                TransResponse.ISFINISHED_FIELD_NUMBER, true,
                TransResponse.REMAINING_FIELD_NUMBER, remainingOf(q.getContext(), anonymous)));
    }

    static Object transV2Answer(TransRequestV2 q, boolean anonymous) {
        if (slowTranslations.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            try {
                // Waits without holding the backend's lock, so that the other calls are answered meanwhile.
                BackendServer.class.wait(10000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!takeQuota(q.getContext(), anonymous)) {
            throw new StatusError(Status.RESOURCE_EXHAUSTED.withDescription("no translations left today"));
        }
        List<TransResultItem> items = new ArrayList<>();
        for (LangTransItem group : q.getTransItemsList()) {
            for (TransItem item : group.getTransItemsList()) {
                items.add(Wire.msg(TransResultItem.getDefaultInstance(),
                        TransResultItem.ITEMID_FIELD_NUMBER, item.getId(),
                        TransResultItem.TARGETSTRING_FIELD_NUMBER, translate(item.getInputString(), q.getTargetLang(), q.getTranslateMode())));
            }
        }
        return Collections.singletonList(Wire.msg(TransResponse.getDefaultInstance(),
                TransResponse.REQUESTID_FIELD_NUMBER, q.getRequestId(),
                TransResponse.TARGETLANG_FIELD_NUMBER, q.getTargetLang(),
                TransResponse.TRANSRESULTITEMS_FIELD_NUMBER, items,
                TransResponse.ISFINISHED_FIELD_NUMBER, true,
                TransResponse.REMAINING_FIELD_NUMBER, remainingOf(q.getContext(), anonymous)));
    }

    static Object intelligentAnswer(IntelligentTranslationRequest q, boolean anonymous, boolean v2) {
        if (!takeQuota(q.getContext(), anonymous)) {
            throw new StatusError(Status.RESOURCE_EXHAUSTED.withDescription("no translations left today"));
        }
        String target = translate(q.getInput(), q.getTargetLang());
        if (v2) {
            Account a = anonymous ? null : caller(q.getContext());
            // The token count here is the input's character count, not a model tokenizer's count
            // as an LLM service reports it.
            return Collections.singletonList(Wire.msg(IntelligentTranslationResponseV2.getDefaultInstance(),
                    IntelligentTranslationResponseV2.TARGETLANG_FIELD_NUMBER, q.getTargetLang(),
                    IntelligentTranslationResponseV2.TARGETSTRING_FIELD_NUMBER, target,
                    IntelligentTranslationResponseV2.ISFINISHED_FIELD_NUMBER, true,
                    IntelligentTranslationResponseV2.TOKENCOUNT_FIELD_NUMBER, q.getInput().length(),
                    IntelligentTranslationResponseV2.COINSREMAINING_FIELD_NUMBER, a == null ? 0L : a.coins));
        }
        return Collections.singletonList(Wire.msg(IntelligentTranslationResponse.getDefaultInstance(),
                IntelligentTranslationResponse.TARGETLANG_FIELD_NUMBER, q.getTargetLang(),
                IntelligentTranslationResponse.TARGETSTRING_FIELD_NUMBER, target,
                IntelligentTranslationResponse.ISFINISHED_FIELD_NUMBER, true,
                IntelligentTranslationResponse.TOKENCOUNT_FIELD_NUMBER, q.getInput().length(),
                IntelligentTranslationResponse.REMAINING_FIELD_NUMBER, remainingOf(q.getContext(), anonymous)));
    }

    static ServerServiceDefinition transService() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder(TransServiceGrpc.SERVICE_NAME);
        bind(b, TransServiceGrpc.getTransMethod(), r -> transAnswer((TransRequest) r, false));
        bind(b, TransServiceGrpc.getAnonymousTransMethod(), r -> transAnswer(((AnonymousTransRequest) r).getTransRequest(), true));
        bind(b, TransServiceGrpc.getTransV2Method(), r -> transV2Answer((TransRequestV2) r, false));
        bind(b, TransServiceGrpc.getAnonymousTransV2Method(), r -> transV2Answer(((AnonymousTransRequestV2) r).getTransRequest(), true));
        bind(b, TransServiceGrpc.getIntelligentTranslationMethod(), r -> intelligentAnswer((IntelligentTranslationRequest) r, false, false));
        bind(b, TransServiceGrpc.getIntelligentTranslationV2Method(), r -> intelligentAnswer((IntelligentTranslationRequest) r, false, true));
        bind(b, TransServiceGrpc.getAnonymousIntelligentTranslationMethod(), r -> intelligentAnswer(((AnonymousIntelligentTranslationRequest) r).getIntelligentTranslationRequest(), true, false));
        bind(b, TransServiceGrpc.getQueryRemainingMethod(), r -> {
            UserContext c = ((EmptyRequest) r).getContext();
            Account a = caller(c);
            return Wire.msg(QueryRemainingResponse.getDefaultInstance(),
                    QueryRemainingResponse.REMAINING_FIELD_NUMBER, remainingOf(c, false),
                    QueryRemainingResponse.COINSREMAINING_FIELD_NUMBER, a == null ? 0L : a.coins);
        });
        bind(b, TransServiceGrpc.getAnonymousQueryRemainingMethod(), r -> Wire.msg(QueryRemainingResponse.getDefaultInstance(),
                QueryRemainingResponse.REMAINING_FIELD_NUMBER, deviceRemaining(((AnonymousQueryRemainingRequest) r).getContext())));
        bind(b, TransServiceGrpc.getQueryVipDailyCyreRelTimesMethod(), r -> {
            Account a = caller(((EmptyRequest) r).getContext());
            return Wire.msg(QueryVipDailyCyreRelTimesResponse.getDefaultInstance(),
                    QueryVipDailyCyreRelTimesResponse.REMAINING_FIELD_NUMBER, a != null && a.tier != UserTier.FREE ? 100 : 0);
        });
        Function<Object, Object> record = r -> Wire.msg(RecordOnlineTransResponse.getDefaultInstance(),
                RecordOnlineTransResponse.REMAINING_FIELD_NUMBER, remainingOf(((RecordOnlineTransRequest) r).getContext(), false));
        bind(b, TransServiceGrpc.getRecordOnlineTransMethod(), record);
        bind(b, TransServiceGrpc.getAnonymousRecordOnlineTransMethod(), record);
        bind(b, TransServiceGrpc.getRecordOnlineTransV2Method(), r -> Wire.msg(RecordOnlineTransV2Response.getDefaultInstance(),
                RecordOnlineTransV2Response.REMAINING_FIELD_NUMBER, remainingOf(((RecordOnlineTransV2Request) r).getContext(), false)));
        bind(b, TransServiceGrpc.getRecordUsedAppMethod(), r -> EmptyResponse.getDefaultInstance());
        bind(b, TransServiceGrpc.getQueryAppsInfoMethod(), r -> QueryAppsInfoResponse.getDefaultInstance());
        // The backend's own engine and one LLM engine (DeepSeek) are offered: both answer with the stand-in translation.
        bind(b, TransServiceGrpc.getGetLLMTransEngineConfigMethod(), r -> Wire.msg(GetLLMTransEngineConfigResponse.getDefaultInstance(),
                GetLLMTransEngineConfigResponse.LLMTRANSENGINECONFIGLIST_FIELD_NUMBER, List.of(Wire.msg(LLMTransEngineConfig.getDefaultInstance(),
                        LLMTransEngineConfig.TRANSLATEMODE_FIELD_NUMBER, builders.TranslateMode.IXBEBEX,
                        LLMTransEngineConfig.ISAVAILABLE_FIELD_NUMBER, true,
                        LLMTransEngineConfig.NAME_FIELD_NUMBER, "Local backend",
                        LLMTransEngineConfig.CNNAME_FIELD_NUMBER, "Local backend",
                        LLMTransEngineConfig.COINSRATIOINPUT_FIELD_NUMBER, 1,
                        LLMTransEngineConfig.COINSRATIOOUTPUT_FIELD_NUMBER, 1), Wire.msg(LLMTransEngineConfig.getDefaultInstance(),
                        LLMTransEngineConfig.TRANSLATEMODE_FIELD_NUMBER, builders.TranslateMode.DEEPSEEK,
                        LLMTransEngineConfig.ISAVAILABLE_FIELD_NUMBER, true,
                        LLMTransEngineConfig.NAME_FIELD_NUMBER, "DeepSeek",
                        LLMTransEngineConfig.CNNAME_FIELD_NUMBER, "DeepSeek",
                        LLMTransEngineConfig.COINSRATIOINPUT_FIELD_NUMBER, 1,
                        LLMTransEngineConfig.COINSRATIOOUTPUT_FIELD_NUMBER, 1))));
        return b.build();
    }

    // ---- MiscService ----

    static ServerServiceDefinition miscService() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder("com.ixbebex.proto.MiscService");
        bind(b, MiscServiceGrpc.getGetNoticeMethod(), r -> Wire.msg(GetNoticeResponse.getDefaultInstance(),
                GetNoticeResponse.NOTICE_FIELD_NUMBER, notices.isEmpty() ? null : notices.get(notices.size() - 1)));
        bind(b, MiscServiceGrpc.getGetConfigMethod(), r -> Wire.msg(GetConfigResponse.getDefaultInstance(), GetConfigResponse.INFO_FIELD_NUMBER, "{}"));
        // The server list: this machine, as the numeric IPv4 list the app decodes with NativeLib.
        bind(b, MiscServiceGrpc.getGetGinfoMethod(), r -> Wire.msg(GetGinfoResponse.getDefaultInstance(), GetGinfoResponse.RESULT_FIELD_NUMBER,
                new String(standin.NativeLibStandIn.encodeText("2130706433".getBytes(java.nio.charset.StandardCharsets.UTF_8)), java.nio.charset.StandardCharsets.UTF_8)));
        // The same fixed address and region answer every caller, while a real lookup goes by the
        // caller's IP.
        bind(b, MiscServiceGrpc.getQueryIpRegionMethod(), r -> Wire.msg(QueryIpRegionResponse.getDefaultInstance(),
                QueryIpRegionResponse.IP_FIELD_NUMBER, "127.0.0.1",
                QueryIpRegionResponse.COUNTRY_FIELD_NUMBER, "CN"));
        return b.build();
    }

    // ---- LoginStateSync: QR-code login ----

    /** Seconds a QR login code stays valid. */
    static final int QR_VALIDITY = 300;

    /**
     * A new QR login, as the desktop app asks for one to show: returns its code id and the QR code's text, the
     * native-encoded JSON {p: platform (1 Windows), i: code id, v: expiry minute, t: seconds past it}.
     */
    public static synchronized String[] applyQrCode() {
        QrLogin login = new QrLogin();
        login.codeId = java.util.UUID.randomUUID().toString();
        qrLogins.put(login.codeId, login);
        long expiry = now() + QR_VALIDITY;
        String json = "{\"p\":1,\"i\":\"" + login.codeId + "\",\"v\":" + expiry / 60 + ",\"t\":" + expiry % 60 + "}";
        byte[] data = standin.NativeLibStandIn.encodeText(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String[] {login.codeId, new String(data, java.nio.charset.StandardCharsets.UTF_8)};
    }

    /** The status of a QR login, as the desktop app polls it. */
    public static synchronized QrCodeStatus qrCodeStatus(String codeId) {
        QrLogin login = qrLogins.get(codeId);
        return login == null ? null : login.status;
    }

    static ServerServiceDefinition loginStateSyncService() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder("com.ixbebex.proto.LoginStateSyncService");
        bind(b, LoginStateSyncGrpc.getApplyQrCodeMethod(), r -> {
            String[] qr = applyQrCode();
            return Wire.msg(ApplyQrCodResponse.getDefaultInstance(),
                    ApplyQrCodResponse.CODEID_FIELD_NUMBER, qr[0],
                    ApplyQrCodResponse.TIME_FIELD_NUMBER, now(),
                    ApplyQrCodResponse.VALIDITY_FIELD_NUMBER, QR_VALIDITY,
                    ApplyQrCodResponse.DATA_FIELD_NUMBER, qr[1]);
        });
        bind(b, LoginStateSyncGrpc.getConfirmSyncMethod(), r -> {
            ConfirmSyncRequest q = (ConfirmSyncRequest) r;
            Account a = requireCaller(q.getContext());
            // The phone sends {codeId, guid, agree, t} as JSON, encoded by its native library (whose cipher the server shares).
            byte[] info = standin.NativeLibStandIn.decodeText(q.getInfo().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            com.google.gson.JsonObject confirm = com.google.gson.JsonParser.parseString(new String(info, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            QrLogin login = qrLogins.get(confirm.get("codeId").getAsString());
            ResetPasswordResult result = ResetPasswordResult.INVALID;
            if (login != null && login.status == QrCodeStatus.WAITING_FOR_SCAN && confirm.get("agree").getAsBoolean()) {
                login.status = QrCodeStatus.AGREED;
                login.uid = a.uid;
                result = ResetPasswordResult.SUCCESS;
            }
            return Wire.msg(ConfirmSyncResponse.getDefaultInstance(), ConfirmSyncResponse.RESULT_FIELD_NUMBER, result);
        });
        bind(b, LoginStateSyncGrpc.getQueryQrCodeStatusMethod(), r -> {
            QueryQrCodeStatusRequest q = (QueryQrCodeStatusRequest) r;
            QrLogin login = qrLogins.get(q.getCodeId());
            if (login == null) {
                return Collections.singletonList(Wire.msg(QueryQrCodeStatusResponse.getDefaultInstance(),
                        QueryQrCodeStatusResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.INVALID));
            }
            return Collections.singletonList(Wire.msg(QueryQrCodeStatusResponse.getDefaultInstance(),
                    QueryQrCodeStatusResponse.RESULT_FIELD_NUMBER, ResetPasswordResult.SUCCESS,
                    QueryQrCodeStatusResponse.QRCODESTATUS_FIELD_NUMBER, login.status,
                    QueryQrCodeStatusResponse.USER_FIELD_NUMBER, login.status == QrCodeStatus.AGREED ? signIn(accounts.get(login.uid), q.getContext()) : null));
        });
        return b.build();
    }

    // ---- CustomerService: one conversation per account ----

    static ServerServiceDefinition customerService() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder("com.ixbebex.proto.CustomerService");
        bind(b, CustomerServiceGrpc.getConversationMethod(), r -> {
            Account a = requireCaller(((GetCustomerServiceConversationRequest) r).getContext());
            List<CustomerServiceConversationMsg> msgs = conversation(a);
            long end = msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).getMsgId();
            return Wire.msg(GetCustomerServiceConversationResponse.getDefaultInstance(),
                    GetCustomerServiceConversationResponse.CONVERSATIONID_FIELD_NUMBER, String.valueOf(a.uid),
                    GetCustomerServiceConversationResponse.CREATETIME_FIELD_NUMBER, a.signUpTime,
                    GetCustomerServiceConversationResponse.MSGLIST_FIELD_NUMBER, msgs,
                    GetCustomerServiceConversationResponse.BEGINMSGID_FIELD_NUMBER, msgs.isEmpty() ? 0 : msgs.get(0).getMsgId(),
                    GetCustomerServiceConversationResponse.ENDMSGID_FIELD_NUMBER, end,
                    GetCustomerServiceConversationResponse.HASMORE_FIELD_NUMBER, false);
        });
        bind(b, CustomerServiceGrpc.getSendConversationMsgMethod(), r -> {
            SendCustomerServiceConversationMsgRequest q = (SendCustomerServiceConversationMsgRequest) r;
            Account a = requireCaller(q.getContext());
            CustomerServiceConversationMsg msg = addMessage(a, ConversationOrigin.ORIGIN_USER, q.getCustomerServiceConversationType(), q.getContent(), q.getLogUrl());
            // The service desk answers each message, so the waiting stream has something to bring.
            addMessage(a, ConversationOrigin.ORIGIN_HOST, ConversationType.CONVERSATION_TYPE_TEXT, "Received: " + q.getContent(), "");
            return Wire.msg(SendCustomerServiceConversationMsgResponse.getDefaultInstance(), SendCustomerServiceConversationMsgResponse.MSG_FIELD_NUMBER, msg);
        });
        bind(b, CustomerServiceGrpc.getLoadConversationMsgListMethod(), r -> {
            LoadCustomerServiceConversationMsgListRequest q = (LoadCustomerServiceConversationMsgListRequest) r;
            Account a = requireCaller(q.getContext());
            List<CustomerServiceConversationMsg> page = new ArrayList<>();
            for (CustomerServiceConversationMsg m : conversation(a)) {
                boolean forward = q.getLoadType() == LoadType.LOAD_TYPE_FORWARD;
                if (q.getFromMsgId() == 0 || (forward ? m.getMsgId() > q.getFromMsgId() : m.getMsgId() < q.getFromMsgId())) {
                    page.add(m);
                }
            }
            return Wire.msg(LoadCustomerServiceConversationMsgListResponse.getDefaultInstance(),
                    LoadCustomerServiceConversationMsgListResponse.MSGLIST_FIELD_NUMBER, page,
                    LoadCustomerServiceConversationMsgListResponse.LOADTYPE_FIELD_NUMBER, q.getLoadType(),
                    LoadCustomerServiceConversationMsgListResponse.ENDMSGID_FIELD_NUMBER, page.isEmpty() ? q.getFromMsgId() : page.get(page.size() - 1).getMsgId(),
                    LoadCustomerServiceConversationMsgListResponse.HASMORE_FIELD_NUMBER, false);
        });
        bind(b, CustomerServiceGrpc.getWaitingConversationMsgMethod(), r -> {
            WaitingCustomerServiceConversationMsgRequest q = (WaitingCustomerServiceConversationMsgRequest) r;
            Account a = requireCaller(q.getContext());
            List<WaitingCustomerServiceConversationMsgResponse> out = new ArrayList<>();
            for (CustomerServiceConversationMsg m : conversation(a)) {
                if (m.getMsgId() > q.getEndMsgId()) {
                    out.add(Wire.msg(WaitingCustomerServiceConversationMsgResponse.getDefaultInstance(),
                            WaitingCustomerServiceConversationMsgResponse.CUSTOMERSERVICECONVERSATIONMSG_FIELD_NUMBER, m));
                }
            }
            return out;
        });
        // The stream form: each request the app sends brings the messages after its endMsgId.
        b.addMethod(CustomerServiceGrpc.getWaitingConversationMsgStreamMethod(), ServerCalls.asyncBidiStreamingCall(observer -> {
            return new StreamObserver<Object>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNext(Object request) {
                    WaitingCustomerServiceConversationMsgRequest q = (WaitingCustomerServiceConversationMsgRequest) request;
                    List<Object> out = new ArrayList<>();
                    synchronized (BackendServer.class) {
                        Account a = caller(q.getContext());
                        if (a == null) {
                            observer.onError(Status.UNAUTHENTICATED.asRuntimeException());
                            return;
                        }
                        for (CustomerServiceConversationMsg m : conversation(a)) {
                            if (m.getMsgId() > q.getEndMsgId()) {
                                out.add(Wire.msg(WaitingCustomerServiceConversationMsgResponse.getDefaultInstance(),
                                        WaitingCustomerServiceConversationMsgResponse.CUSTOMERSERVICECONVERSATIONMSG_FIELD_NUMBER, m));
                            }
                        }
                    }
                    for (Object item : out) {
                        ((StreamObserver<Object>) observer).onNext(item);
                    }
                    synchronized (BackendServer.class) {
                        waitingStreams.computeIfAbsent(caller(q.getContext()).uid, k -> new ArrayList<>()).add((StreamObserver<Object>) observer);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    synchronized (BackendServer.class) {
                        waitingStreams.values().forEach(list -> list.remove(observer));
                    }
                }

                @Override
                public void onCompleted() {
                    synchronized (BackendServer.class) {
                        waitingStreams.values().forEach(list -> list.remove(observer));
                    }
                    observer.onCompleted();
                }
            };
        }));
        return b.build();
    }

    static List<CustomerServiceConversationMsg> conversation(Account a) {
        return conversations.computeIfAbsent(a.uid, k -> new ArrayList<>());
    }

    static CustomerServiceConversationMsg addMessage(Account a, ConversationOrigin origin, ConversationType type, String content, String logUrl) {
        CustomerServiceConversationMsg msg = Wire.msg(CustomerServiceConversationMsg.getDefaultInstance(),
                CustomerServiceConversationMsg.CUSTOMERSERVICECONVERSATIONORIGIN_FIELD_NUMBER, origin,
                CustomerServiceConversationMsg.CUSTOMERSERVICECONVERSATIONTYPE_FIELD_NUMBER, type,
                CustomerServiceConversationMsg.CONTENT_FIELD_NUMBER, content,
                CustomerServiceConversationMsg.MSGID_FIELD_NUMBER, ids.incrementAndGet(),
                CustomerServiceConversationMsg.CREATETIME_FIELD_NUMBER, now(),
                CustomerServiceConversationMsg.LOGURL_FIELD_NUMBER, logUrl);
        conversation(a).add(msg);
        for (StreamObserver<Object> stream : waitingStreams.getOrDefault(a.uid, new ArrayList<>())) {
            try {
                stream.onNext(Wire.msg(WaitingCustomerServiceConversationMsgResponse.getDefaultInstance(),
                        WaitingCustomerServiceConversationMsgResponse.CUSTOMERSERVICECONVERSATIONMSG_FIELD_NUMBER, msg));
            } catch (RuntimeException closed) {
                // The app cancelled that stream (its screen closed).
            }
        }
        return msg;
    }

    // ---- UserGlossaryService ----

    static ServerServiceDefinition glossaryService() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder("com.ixbebex.proto.UserGlossaryService");
        bind(b, UserGlossaryServiceGrpc.getQueryListMethod(), r -> Wire.msg(QueryUserGlossaryListResponse.getDefaultInstance(),
                QueryUserGlossaryListResponse.USERGLOSSARYLIST_FIELD_NUMBER, new ArrayList<>(glossariesOf(requireCaller(((EmptySignRequest) r).getContext())).values())));
        bind(b, UserGlossaryServiceGrpc.getSummaryMethod(), r -> {
            Map<Long, UserGlossary> mine = glossariesOf(requireCaller(((EmptySignRequest) r).getContext()));
            long last = 0;
            for (UserGlossary g : mine.values()) {
                last = Math.max(last, g.getLastEditTime());
            }
            return Wire.msg(GetUserGlossarySummaryResponse.getDefaultInstance(),
                    GetUserGlossarySummaryResponse.COUNT_FIELD_NUMBER, mine.size(),
                    GetUserGlossarySummaryResponse.LASTUPDATETIME_FIELD_NUMBER, last);
        });
        bind(b, UserGlossaryServiceGrpc.getSaveMethod(), r -> {
            SaveUserGlossaryRequest q = (SaveUserGlossaryRequest) r;
            Map<Long, UserGlossary> mine = glossariesOf(requireCaller(q.getContext()));
            UserGlossary g = q.getUserGlossary();
            long id = g.getId() != 0 && mine.containsKey(g.getId()) ? g.getId() : ids.incrementAndGet();
            long version = mine.containsKey(id) ? mine.get(id).getVersion() + 1 : 1;
            UserGlossary saved = Wire.with(g, UserGlossary.ID_FIELD_NUMBER, id, UserGlossary.VERSION_FIELD_NUMBER, version,
                    UserGlossary.LASTEDITTIME_FIELD_NUMBER, now(),
                    UserGlossary.UNIQUECODE_FIELD_NUMBER, g.getUniqueCode().isEmpty() ? "g" + id : g.getUniqueCode());
            mine.put(id, saved);
            return Wire.msg(SaveUserGlossaryResponse.getDefaultInstance(),
                    SaveUserGlossaryResponse.ID_FIELD_NUMBER, id,
                    SaveUserGlossaryResponse.VERSION_FIELD_NUMBER, version);
        });
        bind(b, UserGlossaryServiceGrpc.getInfoMethod(), r -> {
            UserGlossaryRequest q = (UserGlossaryRequest) r;
            UserGlossary g = glossariesOf(requireCaller(q.getContext())).get(q.getId());
            if (g == null) {
                throw new StatusError(Status.NOT_FOUND.withDescription("no glossary " + q.getId()));
            }
            return g;
        });
        bind(b, UserGlossaryServiceGrpc.getDeleteMethod(), r -> {
            UserGlossaryRequest q = (UserGlossaryRequest) r;
            boolean removed = glossariesOf(requireCaller(q.getContext())).remove(q.getId()) != null;
            return Wire.msg(BoolResultResponse.getDefaultInstance(), BoolResultResponse.SUCCESS_FIELD_NUMBER, removed);
        });
        bind(b, UserGlossaryServiceGrpc.getDownloadUrlMethod(), r -> Wire.msg(GetUserGlossaryFileDownloadUrlResponse.getDefaultInstance(),
                GetUserGlossaryFileDownloadUrlResponse.FILEUPLOADTOKEN_FIELD_NUMBER, fileUploadToken(((GetUserGlossaryFileDownloadUrlRequest) r).getUniqueCode())));
        bind(b, UserGlossaryServiceGrpc.getUploadUrlMethod(), r -> {
            String code = "g" + ids.incrementAndGet();
            return Wire.msg(GetUserGlossaryFileUploadUrlResponse.getDefaultInstance(),
                    GetUserGlossaryFileUploadUrlResponse.FILEUPLOADTOKEN_FIELD_NUMBER, fileUploadToken(code),
                    GetUserGlossaryFileUploadUrlResponse.UNIQUECODE_FIELD_NUMBER, code);
        });
        return b.build();
    }

    static Map<Long, UserGlossary> glossariesOf(Account a) {
        return glossaries.computeIfAbsent(a.uid, k -> new java.util.LinkedHashMap<>());
    }

    /** Stops the server (tests that need a fresh one). */
    public static synchronized void stop() {
        if (server != null) {
            server.shutdownNow();
            server = null;
        }
    }
}
