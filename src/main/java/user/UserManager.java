package user;

import android.text.TextUtils;

import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.AnonymousQueryRemainingRequest;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.GetUserExtRequest;
import com.ixbebex.proto.RefreshTokenRequest;
import com.ixbebex.proto.RefreshTokenResponse;
import com.ixbebex.proto.ThirdLoginResponse;
import com.ixbebex.proto.UpdateUserProfileRequest;
import com.ixbebex.proto.UserAgent;
import com.ixbebex.proto.UserBase;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.UserExt;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.capture.permission.BaseApplication;

import async.AsyncSingle;

import mlkit.core.NoOpCallback;

import app.activity.BackgroundExecutors;
import app.activity.Logger;

import mainthread.MainThreadScheduler;

import observers.CompositeObserver;

import app.dispatch.SwitchDispatcher;

import schedulers.AppSchedulers;

import sharing.SharedSingle;

import app.database.dao.MmkvHolder;

import app.locale.AppUtils;

import app.translate.AppConfig;
import app.translate.CallbackDispatcher2;
import app.translate.UserResultCallback;

import app.ocr.BackgroundTask;

import builders.UserTier;
import builders.EmptyRequestBuilder;
import builders.TransServiceGrpc;
import builders.BareLiteBuilderJ;
import builders.UserBaseBuilder;
import builders.LoginType;
import builders.Gender;
import builders.BareLiteBuilderK;
import builders.BareLiteBuilderL;
import builders.UserServiceGrpc;

import app.calsato.UserModuleCallback;

import ui.galrimex.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

import reactive.DisposableSingle;
import reactive.PrivacyRetry;
import reactive.ReferenceCallable;
import reactive.SourceWithAction;

import app.util2.Validation;

public final class UserManager {
    public static String token;
    public static final UserManager INSTANCE = new UserManager();
    public static final state.CyreRelStateBinding loggedInState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding vipLevelState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding userBaseState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding userExtState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding loginTypeState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding uidState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding lastSyncState = new state.CyreRelStateBinding();
    public static final BareLiteBuilderK userContextBuilder = UserContext.newBuilder();
    public static final BareLiteBuilderJ userAgentBuilder = UserAgent.newBuilder();
    public static final BareLiteBuilderL userExtBuilder = UserExt.newBuilder();
    public static final UserBaseBuilder userBaseBuilder = UserBase.newBuilder();
    public static boolean refreshTokenPending = false;
    public static long lastSyncTime = System.currentTimeMillis();
    public static final ArrayList userListeners = new ArrayList();
    public static final ArrayList newUserCallbacks = new ArrayList();
    public static boolean userExtFetching = false;

    /**
     * True only for a logged-in user who is not PRO, who was the device's first sign-up, and who
     * is still inside the configured trial window.
     */
    public static boolean isInTrialPeriod() {
        if (!isLoggedIn() || vipLevelState.getValue() == UserTier.PRO || !getUserExt().getIsDeviceFirstSignup()) {
            return false;
        }
        // The float holds the elapsed milliseconds since sign-up. A sign-up time in the future
        // gives a negative value, which always counts as within the trial.
        float elapsed = System.currentTimeMillis() - getUserBase().getSignUpTime();
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        // the configured trial length is in hundredths of an hour
        return elapsed < baseApplication.getRemoteConfig().getLong(AppConfig.newUserExperienceProHoursV2) / 100.0f * 3600000;
    }

    public static void maybeRefreshUserInfo() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = currentTimeMillis - lastSyncTime >= 14400000;
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
            // Field 15 is the zone offset in milliseconds; dividing by 3,600,000 gives whole
            // hours. UTC+8 gives 8, and UTC-5 gives -5, which becomes 19 on the next line.
            int rawOffset = ((Calendar.getInstance(timeZone).get(15) / 60) / 60) / 1000;
            // Adding 24 before the modulo maps negative offsets into 0..23, so the boundary is
            // always a valid hour of the day.
            int i = (rawOffset + 24) % 24;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(currentTimeMillis));
            // Field 11 is HOUR_OF_DAY, 0..23, in the default zone.
            int i2 = calendar.get(11);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date(lastSyncTime));
            int i3 = calendar2.get(11);
            // refresh after four hours, or once the local hour passes the zone-offset hour since the last sync
            if (z || (i3 < i && i2 >= i)) {
                lastSyncTime = System.currentTimeMillis();
                refreshUserExt(null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Bit 2 of mask clears the callback, so callers that pass 3 get a query with no result
     * callback. Logged-in users send the context in an EmptyRequest, and anonymous users send an
     * AnonymousQueryRemainingRequest instead.
     */
    public static void queryRemaining$default(UserManager userManager, app.ocr.callbacks.DispatchFunction dispatchFunction, int mask) {
        if ((mask & 2) != 0) {
            dispatchFunction = null;
        }
        api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.sessionFetcherDefault;
        AsyncSingle call;
        if (isLoggedIn()) {
            EmptyRequestBuilder newBuilder = EmptyRequest.newBuilder();
            newBuilder.setContext(buildUserContext());
            EmptyRequest request = (EmptyRequest) newBuilder.OooO0o0();
            call = MmkvHolder.callRpc(fileUploadClient, TransServiceGrpc.newStub(MmkvHolder.getChannel()),
                    new api.grpc.dispatch.QueryMiscCall(request, 0));
        } else {
            GeneratedMessageLite.Builder newBuilder2 = AnonymousQueryRemainingRequest.newBuilder();
            UserContext buildUserContext = buildUserContext();
            newBuilder2.OooO();
            AnonymousQueryRemainingRequest.applyContext((AnonymousQueryRemainingRequest) newBuilder2.OoooO, buildUserContext);
            AnonymousQueryRemainingRequest request2 = (AnonymousQueryRemainingRequest) newBuilder2.OooO0o0();
            call = MmkvHolder.callRpc(fileUploadClient, TransServiceGrpc.newStub(MmkvHolder.getChannel()),
                    new api.grpc.dispatch.RpcInvoker(request2, 0));
        }
        ExecutorService executorService = BackgroundExecutors.executor;
        // The RPC runs on the io scheduler, and its results are delivered on the main thread.
        AsyncSingle observed = call.subscribeOn(AppSchedulers.io).observeOn(MainThreadScheduler.get());
        ActionDispatcher actionDispatcher = new ActionDispatcher(new UserModuleCallback(23), 14);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(new CallbackDispatcher2(dispatchFunction, 4), 15);
        NoOpCallback noOpCallback = Validation.singleScheduler;
        observed.subscribe(new CompositeObserver(actionDispatcher, actionDispatcher2, noOpCallback));
    }

    /**
     * nickname and gender must be non-null, while the picture may be null as far as this method
     * checks. The profile RPC is shared so that the internal observer and the returned
     * SourceWithAction both observe one request.
     */
    public static SourceWithAction updateProfile(String nickname, String str, Gender gender) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(gender, "gender");
        GeneratedMessageLite.Builder newBuilder = UpdateUserProfileRequest.newBuilder();
        GeneratedMessageLite.Builder newBuilder2 = UserBase.newBuilder();
        newBuilder2.OooO();
        UserBase.applyName((UserBase) newBuilder2.OoooO, nickname);
        newBuilder2.OooO();
        UserBase.applyPicture((UserBase) newBuilder2.OoooO, str);
        newBuilder2.OooO();
        UserBase.applyGender((UserBase) newBuilder2.OoooO, gender);
        UserContext buildUserContext = buildUserContext();
        newBuilder.OooO();
        UpdateUserProfileRequest.applyContext((UpdateUserProfileRequest) newBuilder.OoooO, buildUserContext);
        newBuilder.OooO();
        UpdateUserProfileRequest.applyBase((UpdateUserProfileRequest) newBuilder.OoooO, (UserBase) newBuilder2.OooO0o0());
        api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.emptyFetcher;
        UpdateUserProfileRequest request = (UpdateUserProfileRequest) newBuilder.OooO0o0();
        AsyncSingle call = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newStub(MmkvHolder.getChannel()),
                new api.grpc.dispatch.RpcInvoker(request, 4));
        ExecutorService executorService = BackgroundExecutors.executor;
        DisposableSingle observed = call.subscribeOn(AppSchedulers.io).observeOn(MainThreadScheduler.get());
        AtomicReference reference = new AtomicReference<>();
        ReferenceCallable referenceCallable = new ReferenceCallable(reference);
        SharedSingle sharedSingle = new SharedSingle(referenceCallable, observed, reference);
        // connect the shared source once, replacing a missing or disposed connection
        PrivacyRetry connection;
        // This is a lock-free connect loop. A live connection is reused; otherwise a new one is
        // installed by compare-and-set. When another thread swaps the reference first, the outer
        // loop re-reads it rather than overwriting the winner.
        connect: while (true) {
            connection = (PrivacyRetry) reference.get();
            if (connection != null && !connection.isDisposed()) {
                break;
            }
            PrivacyRetry newConnection = new PrivacyRetry(reference);
            do {
                if (reference.compareAndSet(connection, newConnection)) {
                    connection = newConnection;
                    break connect;
                }
            } while (reference.get() == connection);
        }
        AtomicBoolean shouldConnect = connection.shouldConnect;
        // The flag flips once, so the underlying request is subscribed at most once per
        // connection, even with concurrent callers.
        if (!shouldConnect.get() && shouldConnect.compareAndSet(false, true)) {
            ((DisposableSingle) sharedSingle.source).subscribe(connection);
        }
        ActionDispatcher actionDispatcher = new ActionDispatcher(new SwitchDispatcher(nickname, str, gender, 21), 7);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(new UserModuleCallback(19), 8);
        NoOpCallback noOpCallback = Validation.singleScheduler;
        sharedSingle.subscribe(new CompositeObserver(actionDispatcher, actionDispatcher2, noOpCallback));
        ActionDispatcher actionDispatcher3 = new ActionDispatcher(new UserModuleCallback(20), 9);
        return new SourceWithAction(sharedSingle, actionDispatcher3);
    }

    /**
     * Does nothing without a uid and token, or while a fetch is already in flight, but still runs
     * action so callers waiting on it are released. userExtFetching is a plain field, so this
     * guard holds only when calls come from one thread, as the main-thread callbacks do.
     */
    public static void refreshUserExt(actions.Action action) {
        if (userBaseBuilder.getUid2() == 0 || TextUtils.isEmpty(token)) {
            if (action != null) {
                action.invoke();
                return;
            }
            return;
        }
        if (userExtFetching) {
            if (action != null) {
                action.invoke();
                return;
            }
            return;
        }
        // The flag is set before the request is built, so a second call made meanwhile is turned
        // away. The result callbacks that receive action are expected to clear it.
        userExtFetching = true;
        GeneratedMessageLite.Builder newBuilder = GetUserExtRequest.newBuilder();
        UserContext buildUserContext = buildUserContext();
        newBuilder.OooO();
        GetUserExtRequest.applyContext((GetUserExtRequest) newBuilder.OoooO, buildUserContext);
        String signature = NativeLib.Companion.sign(AppUtils.overlayFlagSupported);
        newBuilder.OooO();
        GetUserExtRequest.applySignature((GetUserExtRequest) newBuilder.OoooO, signature);
        Logger.info("UserModule", com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("updateUserInfo begin, uid:",
                getUserBase().getUid()));
        api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.emptyFetcher;
        GetUserExtRequest request = (GetUserExtRequest) newBuilder.OooO0o0();
        AsyncSingle call = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newStub(MmkvHolder.getChannel()),
                new api.grpc.dispatch.RpcInvoker(request, 2));
        ExecutorService executorService = BackgroundExecutors.executor;
        AsyncSingle observed = call.subscribeOn(AppSchedulers.io).observeOn(MainThreadScheduler.get());
        ActionDispatcher actionDispatcher = new ActionDispatcher(new UserResultCallback(2, action), 11);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(new UserResultCallback(3, action), 13);
        NoOpCallback noOpCallback = Validation.singleScheduler;
        observed.subscribe(new CompositeObserver(actionDispatcher, actionDispatcher2, noOpCallback));
    }

    /**
     * Builds the context fresh from the shared builders on each call, so it reflects the latest
     * login and origin types and user agent.
     */
    public static UserContext buildUserContext() {
        BareLiteBuilderJ bareLiteBuilderJ = userAgentBuilder;
        bareLiteBuilderJ.OooO0o0().toString();
        UserAgent userAgent = (UserAgent) bareLiteBuilderJ.OooO0o0();
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.OooO();
        UserContext.assignUserAgent((UserContext) bareLiteBuilderK.OoooO, userAgent);
        return (UserContext) bareLiteBuilderK.OooO0o0();
    }

    public static UserBase getUserBase() {
        return (UserBase) userBaseBuilder.OooO0o0();
    }

    public static UserExt getUserExt() {
        return (UserExt) userExtBuilder.OooO0o0();
    }

    public static boolean isLoggedIn() {
        Boolean bool = (Boolean) loggedInState.getValue();
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public static boolean isPro() {
        return isLoggedIn() && vipLevelState.getValue() == UserTier.PRO;
    }

    public static boolean hasProOrTrial() {
        if (!isLoggedIn()) {
            return false;
        }
        if (vipLevelState.getValue() == UserTier.PRO) {
            return true;
        }
        if (!getUserExt().getIsDeviceFirstSignup()) {
            return false;
        }
        float elapsed = System.currentTimeMillis() - getUserBase().getSignUpTime();
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        // This is the same trial rule as isInTrialPeriod, but a PRO user short-circuits to true
        // here.
        return elapsed < baseApplication.getRemoteConfig().getLong(AppConfig.newUserExperienceProHoursV2) / 100.0f * 3600000;
    }

    public static boolean hasPremiumOrTrial() {
        if (!isLoggedIn()) {
            return false;
        }
        state.CyreRelStateBinding cyreRelStateBinding = vipLevelState;
        if (cyreRelStateBinding.getValue() == UserTier.PRO || cyreRelStateBinding.getValue() == UserTier.PREMIUM) {
            return true;
        }
        if (!getUserExt().getIsDeviceFirstSignup()) {
            return false;
        }
        float elapsed = System.currentTimeMillis() - getUserBase().getSignUpTime();
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        // This is the same trial rule, but PRO and PREMIUM users both return true before the trial
        // check.
        return elapsed < baseApplication.getRemoteConfig().getLong(AppConfig.newUserExperienceProHoursV2) / 100.0f * 3600000;
    }

    /**
     * Without a uid and token, only refreshTokenPending is set. The request is deferred rather
     * than sent with empty credentials.
     */
    public static void refreshToken() {
        if (userBaseBuilder.getUid2() != 0L && !TextUtils.isEmpty(token)) {
            GeneratedMessageLite.Builder newBuilder = RefreshTokenRequest.newBuilder();
            UserContext buildUserContext = buildUserContext();
            newBuilder.OooO();
            RefreshTokenRequest.applyContext((RefreshTokenRequest) newBuilder.OoooO, buildUserContext);
            String signature = NativeLib.Companion.sign(AppUtils.overlayFlagSupported);
            newBuilder.OooO();
            RefreshTokenRequest.applySignature((RefreshTokenRequest) newBuilder.OoooO, signature);
            Logger.info("UserModule", com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("refreshToken begin, uid:",
                    getUserBase().getUid()));
            api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.emptyFetcher;
            RefreshTokenRequest request = (RefreshTokenRequest) newBuilder.OooO0o0();
            AsyncSingle call = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newStub(MmkvHolder.getChannel()),
                    new api.grpc.dispatch.RpcInvoker(request, 11));
            ExecutorService executorService = BackgroundExecutors.executor;
            AsyncSingle observed = call.subscribeOn(AppSchedulers.io).observeOn(MainThreadScheduler.get());
            ActionDispatcher actionDispatcher = new ActionDispatcher(new UserModuleCallback(21), 10);
            ActionDispatcher actionDispatcher2 = new ActionDispatcher(new UserModuleCallback(22), 12);
            NoOpCallback noOpCallback = Validation.singleScheduler;
            observed.subscribe(new CompositeObserver(actionDispatcher, actionDispatcher2, noOpCallback));
            return;
        }
        refreshTokenPending = true;
    }

    /**
     * Logging out with uid 0 is a no-op. Otherwise the token, base and ext are cleared and both
     * login types are set to anonymous before states are published, so observers never see a
     * cleared user still marked logged in.
     */
    public final void logout() {
        UserBaseBuilder userBaseBuilder2 = userBaseBuilder;
        if (userBaseBuilder2.getUid2() == 0) {
            return;
        }
        token = null;
        userBaseBuilder2.OooO0oO();
        userBaseBuilder2.OooO();
        // The uid is set explicitly to 0 after the clear, because uid 0 means "no user" in every
        // check in this class.
        UserBase.applyUid((UserBase) userBaseBuilder2.OoooO, 0L);
        BareLiteBuilderL bareLiteBuilderL = userExtBuilder;
        bareLiteBuilderL.OooO0oO();
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.OooO();
        UserContext.assignOriginType((UserContext) bareLiteBuilderK.OoooO, LoginType.ANONYMOUSLY);
        bareLiteBuilderK.OooO();
        UserContext.assignLoginType((UserContext) bareLiteBuilderK.OoooO, LoginType.ANONYMOUSLY);
        loggedInState.setValue(false);
        userBaseState.setValue(userBaseBuilder2.OooO0o0());
        userExtState.setValue(bareLiteBuilderL.OooO0o0());
        // The tier drops to FREE, so isPro and the trial checks return false even before
        // loggedInState is read.
        vipLevelState.setValue(UserTier.FREE);
        Iterator it = userListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            app.home.PurchaseGuideCheck listener = (app.home.PurchaseGuideCheck) next;
            // only listeners of kind 0 react to a logout
            switch (listener.kind) {
                case 0:
                    {
                        purchase.PurchaseGuideView view = (purchase.PurchaseGuideView) listener.target;
                        view.resetState();
                        view.refreshViews();
                        continue;
                    }
                default:
                    continue;
            }
        }
        AppSchedulers.io.execute(new BackgroundTask(20));
        // The remaining quota is re-queried as an anonymous user, without a callback.
        queryRemaining$default(this, null, 3);
    }

    /**
     * The login type is persisted under "um_user_login_type" before the token and state are set.
     * MMKV must already be initialised, or this throws.
     */
    public final void onEmailLoginSuccess(boolean z, RefreshTokenResponse refreshTokenResponse) {
        Logger.info("UserModule", "loginSuccess, loginType:" + LoginType.EMAIL + ", isNewUser:" + z + ", uid:" + refreshTokenResponse.getUser().getBase().getUid());
        LoginType loginType = LoginType.EMAIL;
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.OooO();
        UserContext.assignLoginType((UserContext) bareLiteBuilderK.OoooO, loginType);
        int loginTypeValue = loginType.getValue();
        MMKV mmkv = MmkvHolder.mmkv;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        mmkv.putInt("um_user_login_type", loginTypeValue);
        LoginType originType = refreshTokenResponse.getUser().getBase().getOriginType();
        bareLiteBuilderK.OooO();
        UserContext.assignOriginType((UserContext) bareLiteBuilderK.OoooO, originType);
        token = refreshTokenResponse.getToken();
        UserExt user = refreshTokenResponse.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "getUser(...)");
        // This publishes the new user. It must run after the token is set so that loggedInState
        // becomes true.
        updateUserState(0, 0L, user);
        queryRemaining$default(this, null, 3);
        Iterator it = userListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((app.home.PurchaseGuideCheck) next).run();
        }
        if (z) {
            // The new-user callbacks are copied and the list cleared before running, so each runs
            // once and a callback may re-register without affecting this pass.
            ArrayList arrayList = newUserCallbacks;
            ArrayList arrayList2 = new ArrayList(arrayList);
            arrayList.clear();
            Iterator it2 = arrayList2.iterator();
            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
            while (it2.hasNext()) {
                Object next2 = it2.next();
                Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                ((Runnable) next2).run();
            }
        }
    }

    public final void onThirdLoginSuccess(ThirdLoginResponse rsp) {
        Intrinsics.checkNotNullParameter(rsp, "rsp");
        Logger.info("UserModule", "loginSuccess, loginType:" + rsp.getLoginType() + ", isNewUser:" + rsp.getIsNewUser() + ", uid:" + rsp.getUser().getBase().getUid());
        LoginType loginType = rsp.getLoginType();
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.OooO();
        UserContext.assignLoginType((UserContext) bareLiteBuilderK.OoooO, loginType);
        int loginTypeValue = rsp.getLoginType().getValue();
        MMKV mmkv = MmkvHolder.mmkv;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        mmkv.putInt("um_user_login_type", loginTypeValue);
        LoginType originType = rsp.getUser().getBase().getOriginType();
        bareLiteBuilderK.OooO();
        UserContext.assignOriginType((UserContext) bareLiteBuilderK.OoooO, originType);
        token = rsp.getToken();
        UserExt user = rsp.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "getUser(...)");
        updateUserState(0, 0L, user);
        queryRemaining$default(this, null, 3);
        if (userBaseBuilder.getUid2() != 0L) {
            TextUtils.isEmpty(token);
        }
        Iterator it = userListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((app.home.PurchaseGuideCheck) next).run();
        }
        if (rsp.getIsNewUser()) {
            ArrayList arrayList = newUserCallbacks;
            ArrayList arrayList2 = new ArrayList(arrayList);
            arrayList.clear();
            Iterator it2 = arrayList2.iterator();
            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
            while (it2.hasNext()) {
                Object next2 = it2.next();
                Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                ((Runnable) next2).run();
            }
        }
    }

    /**
     * The base and ext are replaced, not merged, and published before the login and tier states.
     * Logged-in is only ever set to true here, never to false; logout handles that. An
     * unrecognised tier or uid 0 falls back to FREE. Persisting runs on the io scheduler.
     */
    public static void updateUserState(int i, long j, UserExt userExt) {
        UserBaseBuilder userBaseBuilder2 = userBaseBuilder;
        userBaseBuilder2.OooO0oO();
        userBaseBuilder2.OooOOO0(userExt.getBase());
        BareLiteBuilderL bareLiteBuilderL = userExtBuilder;
        bareLiteBuilderL.OooO0oO();
        bareLiteBuilderL.OooOOO0(userExt);
        userBaseState.setValue(userBaseBuilder2.OooO0o0());
        userExtState.setValue(bareLiteBuilderL.OooO0o0());
        if (userBaseBuilder2.getUid2() != 0 && !TextUtils.isEmpty(token)) {
            loggedInState.setValue(true);
        }
        state.CyreRelStateBinding cyreRelStateBinding = vipLevelState;
        if (userBaseBuilder2.getUid2() != 0 && getUserBase().getAccountLevel() != UserTier.UNRECOGNIZED) {
            cyreRelStateBinding.setValue(getUserBase().getAccountLevel());
        } else {
            cyreRelStateBinding.setValue(UserTier.FREE);
        }
        loginTypeState.setValue(Integer.valueOf(i));
        lastSyncState.setValue(Long.valueOf(j));
        AppSchedulers.io.execute(new UserInfoSaver(i, j, userExt));
    }
}
