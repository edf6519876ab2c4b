/*
 * Keeps the signed-in user's session as process-wide static state: a token, protobuf builders for
 * the user's base record, extended record, agent and request context, and observable bindings for
 * login, tier, records and counters. Both sign-in handlers store the login type in MMKV and set
 * the token before calling updateUserState, which rebuilds the builders and publishes the
 * bindings, and only then run the listeners. The quota, profile, extended-record and token RPCs
 * each wrap a request around buildUserContext, run on the io scheduler and deliver results on the
 * main thread. Tier checks read vipLevelState and, for the trial, compare time since sign-up with
 * a remote-config length.
 */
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

import app.capture.permission.BaseApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import mlkit.core.NoOpCallback;
import app.session.UserInfoSaver;

import app.activity.BackgroundExecutors;
import app.activity.Logger;



import app.dispatch.SwitchDispatcher;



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
import builders.MessageLiteBuilder;
import builders.UserBaseBuilder;
import builders.LoginType;
import builders.Gender;
import builders.BareLiteBuilderK;
import builders.BareLiteBuilderL;
import builders.UserServiceGrpc;

import app.calsato.UserModuleCallback;

import ui.galrimex.ActionDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import app.util2.Validation;

/**
 * Only logout and the two sign-in handlers are instance methods, reached through INSTANCE; every
 * other member is static.
 */
public final class UserManager {
    /**
     * Set by the sign-in handlers and nulled by logout; with a uid of 0 or an empty token,
     * refreshUserExt and refreshToken send nothing, and updateUserState does not mark the user
     * logged in.
     */
    public static String token;
    public static final UserManager INSTANCE = new UserManager();
    /**
     * Holds a Boolean; isLoggedIn reads null as false. Set true only in updateUserState when uid
     * and token are both present, and false in logout.
     */
    public static final state.CyreRelStateBinding loggedInState = new state.CyreRelStateBinding();
    /** The login state under the name its listeners register on. */
    public static final state.CyreRelStateBinding loginEvents = loggedInState;
    /**
     * Holds a UserTier: the account level from updateUserState, or FREE when uid is 0, the level
     * is UNRECOGNIZED, or on logout.
     */
    public static final state.CyreRelStateBinding vipLevelState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding userBaseState = new state.CyreRelStateBinding();
    public static final state.CyreRelStateBinding userExtState = new state.CyreRelStateBinding();
    /**
     * Receives the int given as the first argument of updateUserState; both sign-in handlers pass
     * 0.
     */
    public static final state.CyreRelStateBinding.Typed<Integer> loginTypeState = new state.CyreRelStateBinding.Typed<>();
    public static final state.CyreRelStateBinding uidState = new state.CyreRelStateBinding();
    /**
     * Receives the long given as the second argument of updateUserState; both sign-in handlers
     * pass 0L.
     */
    public static final state.CyreRelStateBinding.Typed<Long> lastSyncState = new state.CyreRelStateBinding.Typed<>();
    /** The points left (stored as "um_remaining"): the state loginTypeState holds. */
    public static final state.CyreRelStateBinding.Typed<Integer> mutablePoint = loginTypeState;
    /** The coin balance (stored as "um_remaining_coins"): the state lastSyncState holds. */
    public static final state.CyreRelStateBinding.Typed<Long> coinsBalance = lastSyncState;
    /** Runnables run after each sign-in, besides userListeners (screens add and remove their own). */
    public static final ArrayList<Runnable> listeners = new ArrayList<>();
    /** Auto-translations left today for a PRO or PREMIUM account (0 for the others). */
    public static final state.CyreRelStateBinding cyreRelRemainingState = new state.CyreRelStateBinding();
    /**
     * These four builders are the live user state; getUserBase, getUserExt and buildUserContext
     * return built snapshots, while logout and updateUserState clear and refill them.
     */
    public static final BareLiteBuilderK userContextBuilder = UserContext.newBuilder();
    public static final BareLiteBuilderJ userAgentBuilder = UserAgent.newBuilder();
    public static final BareLiteBuilderL userExtBuilder = UserExt.newBuilder();
    public static final UserBaseBuilder userBaseBuilder = UserBase.newBuilder();
    /**
     * Set when refreshToken runs before a uid and token exist, in place of sending the request.
     */
    public static boolean refreshTokenPending = false;
    /**
     * Starts at class-load time, so the first four-hour window in maybeRefreshUserInfo is measured
     * from then.
     */
    public static long lastSyncTime = System.currentTimeMillis();
    /**
     * Elements are cast to app.home.PurchaseGuideCheck; each is run on sign-in, and on logout only
     * those with actionId 0 react.
     */
    public static final ArrayList userListeners = new ArrayList();
    /**
     * Runnables run once on the next sign-in whose response marks a new user.
     */
    public static final ArrayList newUserCallbacks = new ArrayList();
    /**
     * Set before the extended-record request is sent; while it is true, further refreshUserExt
     * calls only invoke their action.
     */
    public static boolean userExtFetching = false;

    /**
     * True only for a signed-in account that is not PRO, was the first sign-up on this device, and
     * is inside the trial window; a PREMIUM account can pass. Example: a config value of 4800
     * gives 4800 / 100 * 3,600,000 = 172,800,000 ms, so 48 hours.
     */
    public static boolean isInTrialPeriod() {
        if (!isLoggedIn() || vipLevelState.getValue() == UserTier.PRO || !getUserExt().getIsDeviceFirstSignup()) {
            return false;
        }
        // The difference is in milliseconds, matching the 3,600,000 ms-per-hour factor below; it
        // is widened to float for the comparison.
        float elapsed = System.currentTimeMillis() - getUserBase().getSignUpTime();
        BaseApplication baseApplication = BaseApplication.currentApp;
        // Throws when no application instance is current, so this needs the app to be started.
        Intrinsics.checkNotNull(baseApplication);
        // the configured trial length is in hundredths of an hour
        return elapsed < baseApplication.getRemoteConfig().getLong(AppConfig.newUserExperienceProHoursV2) / 100.0f * 3600000;
    }

    /**
     * Any Throwable in the time arithmetic or the refresh call is swallowed, so callers never see
     * a failure.
     */
    public static void maybeRefreshUserInfo() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // 14,400,000 ms is four hours.
            boolean z = currentTimeMillis - lastSyncTime >= 14400000;
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
            // Calendar field 15 is ZONE_OFFSET in milliseconds, reduced here to whole hours; UTC+8
            // gives 28,800,000 / 3,600,000 = 8, and a +5:30 zone truncates to 5.
            int rawOffset = ((Calendar.getInstance(timeZone).get(15) / 60) / 60) / 1000;
            // Folds a negative offset into 0..23: UTC-5 gives (-5 + 24) % 24 = 19.
            int i = (rawOffset + 24) % 24;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(currentTimeMillis));
            // Calendar field 11 is HOUR_OF_DAY, the local hour now; the next block reads the same
            // field for the last sync.
            int i2 = calendar.get(11);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(new Date(lastSyncTime));
            int i3 = calendar2.get(11);
            // refresh after four hours, or once the local hour passes the zone-offset hour since the last sync
            if (z || (i3 < i && i2 >= i)) {
                // Example with an offset hour of 8: last sync at 6:00, now 8:30, so 6 < 8 and 8 >=
                // 8 refresh even though only 2.5 hours passed. The time is stored before the call
                // so an immediate second call does not fire again.
                lastSyncTime = System.currentTimeMillis();
                refreshUserExt(null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Bit 2 of mask discards the given callback; the shown callers pass null with mask 3. A
     * signed-in user and an anonymous one get different requests and stubs.
     */
    public static void queryRemaining$default(UserManager userManager, app.ocr.callbacks.DispatchFunction dispatchFunction, int mask) {
        if ((mask & 2) != 0) {
            dispatchFunction = null;
        }
        api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.sessionFetcherDefault;
        Observable call;
        // Signed in: the context travels in an EmptyRequest through QueryMiscCall; otherwise an
        // AnonymousQueryRemainingRequest goes through RpcInvoker.
        if (isLoggedIn()) {
            EmptyRequestBuilder newBuilder = EmptyRequest.newBuilder();
            newBuilder.setContext(buildUserContext());
            EmptyRequest request = (EmptyRequest) newBuilder.build();
            call = MmkvHolder.callRpc(fileUploadClient, TransServiceGrpc.newStub(MmkvHolder.getChannel()),
                    new api.grpc.dispatch.QueryMiscCall(request, 0));
        } else {
            MessageLiteBuilder newBuilder2 = AnonymousQueryRemainingRequest.newBuilder();
            UserContext buildUserContext = buildUserContext();
            // Every direct write to a builder's instance in this class is preceded by
            // ensureMutable.
            newBuilder2.ensureMutable();
            AnonymousQueryRemainingRequest.withContext((AnonymousQueryRemainingRequest) newBuilder2.instance, buildUserContext);
            AnonymousQueryRemainingRequest request2 = (AnonymousQueryRemainingRequest) newBuilder2.build();
            call = MmkvHolder.callRpc(fileUploadClient, TransServiceGrpc.newStub(MmkvHolder.getChannel()),
                    new api.grpc.dispatch.RpcInvoker(request2, 0));
        }
        ExecutorService executorService = BackgroundExecutors.executor;
        // The call is made on the io scheduler and its handlers run on the Android main thread.
        Observable observed = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ActionDispatcher actionDispatcher = new ActionDispatcher(new UserModuleCallback(23), 14);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(new CallbackDispatcher2(dispatchFunction, 4), 15);
        NoOpCallback noOpCallback = Validation.singleScheduler;
        // Results go to UserModuleCallback(23); errors go to the caller's dispatchFunction, which
        // may be null; completion does nothing.
        observed.subscribe(actionDispatcher, actionDispatcher2, noOpCallback);
    }

    /**
     * nickname and gender must be non-null, while the picture may be null as far as this method
     * checks. The profile RPC is shared so that the internal observer and the returned
     * stream both observe one request.
     */
    public static Observable updateProfile(String nickname, String str, Gender gender) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(gender, "gender");
        MessageLiteBuilder newBuilder = UpdateUserProfileRequest.newBuilder();
        // A fresh UserBase carries only name, picture and gender, so no other field of the stored
        // profile is sent.
        MessageLiteBuilder newBuilder2 = UserBase.newBuilder();
        newBuilder2.ensureMutable();
        UserBase.applyName((UserBase) newBuilder2.instance, nickname);
        newBuilder2.ensureMutable();
        UserBase.applyPicture((UserBase) newBuilder2.instance, str);
        newBuilder2.ensureMutable();
        UserBase.applyGender((UserBase) newBuilder2.instance, gender);
        UserContext buildUserContext = buildUserContext();
        newBuilder.ensureMutable();
        UpdateUserProfileRequest.assignContext((UpdateUserProfileRequest) newBuilder.instance, buildUserContext);
        newBuilder.ensureMutable();
        UpdateUserProfileRequest.assignProfile((UpdateUserProfileRequest) newBuilder.instance, (UserBase) newBuilder2.build());
        api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.emptyFetcher;
        UpdateUserProfileRequest request = (UpdateUserProfileRequest) newBuilder.build();
        Observable call = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newStub(MmkvHolder.getChannel()),
                new api.grpc.dispatch.RpcInvoker(request, 4));
        ExecutorService executorService = BackgroundExecutors.executor;
        Observable observed = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The request is shared: it is connected once here, and the internal observer and the
        // returned stream both observe that one request.
        ConnectableObservable sharedSingle = observed.publish();
        sharedSingle.connect();
        // The internal success handler receives the submitted nickname, picture and gender; errors
        // go to UserModuleCallback(19).
        ActionDispatcher actionDispatcher = new ActionDispatcher(new SwitchDispatcher(nickname, str, gender, 21), 7);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(new UserModuleCallback(19), 8);
        NoOpCallback noOpCallback = Validation.singleScheduler;
        sharedSingle.subscribe(actionDispatcher, actionDispatcher2, noOpCallback);
        ActionDispatcher actionDispatcher3 = new ActionDispatcher(new UserModuleCallback(20), 9);
        // Callers get the shared result mapped through UserModuleCallback(20), not the raw
        // response.
        return sharedSingle.map(actionDispatcher3);
    }

    /**
     * The action runs exactly once per call path shown: at once when there is no uid or token or a
     * fetch is in flight, otherwise handed to both the success and the error handler of the
     * request.
     */
    public static void refreshUserExt(Function0 action) {
        if (userBaseBuilder.getUid() == 0 || TextUtils.isEmpty(token)) {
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
        // Set before the request is built, so a second call arriving meanwhile takes the early
        // return above.
        userExtFetching = true;
        MessageLiteBuilder newBuilder = GetUserExtRequest.newBuilder();
        UserContext buildUserContext = buildUserContext();
        newBuilder.ensureMutable();
        GetUserExtRequest.applyContext((GetUserExtRequest) newBuilder.instance, buildUserContext);
        // The request is signed with a value from the native library, computed from the overlay
        // flag.
        String signature = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        GetUserExtRequest.applySignature((GetUserExtRequest) newBuilder.instance, signature);
        Logger.info("UserModule", "updateUserInfo begin, uid:"
                + getUserBase().getUid());
        api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.emptyFetcher;
        GetUserExtRequest request = (GetUserExtRequest) newBuilder.build();
        Observable call = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newStub(MmkvHolder.getChannel()),
                new api.grpc.dispatch.RpcInvoker(request, 2));
        ExecutorService executorService = BackgroundExecutors.executor;
        Observable observed = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // A method reference adapts the Kotlin Function0; a null action stays null for the
        // handler.
        ActionDispatcher actionDispatcher = new ActionDispatcher(new UserResultCallback(2, action == null ? null : action::invoke), 11);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(new UserResultCallback(3, action == null ? null : action::invoke), 13);
        NoOpCallback noOpCallback = Validation.singleScheduler;
        observed.subscribe(actionDispatcher, actionDispatcher2, noOpCallback);
    }

    /**
     * Builds the agent, writes it into the shared context builder, and returns a snapshot; login
     * and origin types set elsewhere on that builder travel with every request.
     */
    public static UserContext buildUserContext() {
        BareLiteBuilderJ bareLiteBuilderJ = userAgentBuilder;
        bareLiteBuilderJ.build().toString();
        UserAgent userAgent = (UserAgent) bareLiteBuilderJ.build();
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.ensureMutable();
        UserContext.assignUserAgent((UserContext) bareLiteBuilderK.instance, userAgent);
        return (UserContext) bareLiteBuilderK.build();
    }

    /**
     * Each call builds a new message from the live builder, so a caller holding an earlier result
     * does not see later changes.
     */
    public static UserBase getUserBase() {
        return (UserBase) userBaseBuilder.build();
    }

    public static UserExt getUserExt() {
        return (UserExt) userExtBuilder.build();
    }

    /**
     * A null state value, as before any login event, counts as signed out.
     */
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

    /**
     * Equal to isPro() || isInTrialPeriod(): PRO returns true before the trial check.
     */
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
        return elapsed < baseApplication.getRemoteConfig().getLong(AppConfig.newUserExperienceProHoursV2) / 100.0f * 3600000;
    }

    /** Offline translation without a quota: a signed-in PREMIUM account. */
    public static boolean hasOfflineTransPro() {
        return isLoggedIn() && vipLevelState.getValue() == UserTier.PREMIUM;
    }

    /**
     * PRO and PREMIUM both return true; any other signed-in tier gets the same trial-window test
     * as isInTrialPeriod.
     */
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
        return elapsed < baseApplication.getRemoteConfig().getLong(AppConfig.newUserExperienceProHoursV2) / 100.0f * 3600000;
    }

    /**
     * Needs a nonzero uid and a non-empty token; the request is signed like refreshUserExt and is
     * handled by UserModuleCallback(21) on success and (22) on error.
     */
    public static void refreshToken() {
        if (userBaseBuilder.getUid() != 0L && !TextUtils.isEmpty(token)) {
            MessageLiteBuilder newBuilder = RefreshTokenRequest.newBuilder();
            UserContext buildUserContext = buildUserContext();
            newBuilder.ensureMutable();
            RefreshTokenRequest.applyContext((RefreshTokenRequest) newBuilder.instance, buildUserContext);
            String signature = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
            newBuilder.ensureMutable();
            RefreshTokenRequest.applySign((RefreshTokenRequest) newBuilder.instance, signature);
            Logger.info("UserModule", "refreshToken begin, uid:"
                    + getUserBase().getUid());
            api.grpc.dispatch.FileUploadClient fileUploadClient = api.grpc.dispatch.FileUploadClient.emptyFetcher;
            RefreshTokenRequest request = (RefreshTokenRequest) newBuilder.build();
            Observable call = MmkvHolder.callRpc(fileUploadClient, UserServiceGrpc.newStub(MmkvHolder.getChannel()),
                    new api.grpc.dispatch.RpcInvoker(request, 11));
            ExecutorService executorService = BackgroundExecutors.executor;
            Observable observed = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ActionDispatcher actionDispatcher = new ActionDispatcher(new UserModuleCallback(21), 10);
            ActionDispatcher actionDispatcher2 = new ActionDispatcher(new UserModuleCallback(22), 12);
            NoOpCallback noOpCallback = Validation.singleScheduler;
            observed.subscribe(actionDispatcher, actionDispatcher2, noOpCallback);
            return;
        }
        // Reached when either the uid or the token is missing.
        refreshTokenPending = true;
    }

    /**
     * Does nothing when uid is already 0. Builders are reset first and the bindings published
     * afterwards, so observers read the cleared snapshots.
     */
    public final void logout() {
        UserBaseBuilder userBaseBuilder2 = userBaseBuilder;
        if (userBaseBuilder2.getUid() == 0) {
            return;
        }
        token = null;
        // clear then an explicit uid of 0 leaves a base record whose uid reads 0, which the guards
        // elsewhere test.
        userBaseBuilder2.clear();
        userBaseBuilder2.ensureMutable();
        UserBase.applyUid((UserBase) userBaseBuilder2.instance, 0L);
        BareLiteBuilderL bareLiteBuilderL = userExtBuilder;
        bareLiteBuilderL.clear();
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.ensureMutable();
        // Both origin and login type return to ANONYMOUSLY, so later requests built from
        // buildUserContext carry the anonymous context.
        UserContext.assignOriginType((UserContext) bareLiteBuilderK.instance, LoginType.ANONYMOUSLY);
        bareLiteBuilderK.ensureMutable();
        UserContext.assignLoginType((UserContext) bareLiteBuilderK.instance, LoginType.ANONYMOUSLY);
        loggedInState.setValue(false);
        userBaseState.setValue(userBaseBuilder2.build());
        userExtState.setValue(bareLiteBuilderL.build());
        vipLevelState.setValue(UserTier.FREE);
        Iterator it = userListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            app.home.PurchaseGuideCheck listener = (app.home.PurchaseGuideCheck) next;
            // only listeners of kind 0 react to a logout
            switch (listener.actionId) {
                case 0:
                    {
                        // A kind-0 listener's target is a HomeFragment; its translation and OCR
                        // setup are re-run for the signed-out state.
                        app.home.HomeFragment view = (app.home.HomeFragment) listener.target;
                        view.initTranslate();
                        view.initOcr();
                        continue;
                    }
                default:
                    continue;
            }
        }
        Schedulers.io().scheduleDirect(new BackgroundTask(20));
        // Runs after loggedInState is false, so the anonymous quota request is sent.
        queryRemaining$default(this, null, 3);
    }

    /**
     * z is the new-user flag. Login type and origin are written to the context, and the token set,
     * before updateUserState, because that method only marks the user logged in when a token is
     * present.
     */
    public final void onEmailLoginSuccess(boolean z, RefreshTokenResponse refreshTokenResponse) {
        Logger.info("UserModule", "loginSuccess, loginType:" + LoginType.EMAIL + ", isNewUser:" + z + ", uid:" + refreshTokenResponse.getUser().getBase().getUid());
        LoginType loginType = LoginType.EMAIL;
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.ensureMutable();
        UserContext.assignLoginType((UserContext) bareLiteBuilderK.instance, loginType);
        int loginTypeValue = loginType.getValue();
        MMKV mmkv = MmkvHolder.mMMKV;
        // Throws if MMKV has not been set up, before anything else is stored.
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        // The login type value is persisted under "um_user_login_type".
        mmkv.putInt("um_user_login_type", loginTypeValue);
        LoginType originType = refreshTokenResponse.getUser().getBase().getOriginType();
        bareLiteBuilderK.ensureMutable();
        UserContext.assignOriginType((UserContext) bareLiteBuilderK.instance, originType);
        token = refreshTokenResponse.getToken();
        UserExt user = refreshTokenResponse.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "getUser(...)");
        // Passes 0 and 0L, so the two counter bindings are reset to zero on every sign-in.
        updateUserState(0, 0L, user);
        // Called after updateUserState, so the signed-in branch of the quota query is taken.
        queryRemaining$default(this, null, 3);
        Iterator it = userListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((app.home.PurchaseGuideCheck) next).run();
        }
        // Iterates over a copy, so a listener can remove itself from listeners while this loop
        // runs.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
        if (z) {
            // Copy then clear: each queued new-user callback runs once, and any added while they
            // run wait for a later new-user sign-in.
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
     * Same sequence as onEmailLoginSuccess, except that the login type and the new-user flag come
     * from the response.
     */
    public final void onThirdLoginSuccess(ThirdLoginResponse rsp) {
        Intrinsics.checkNotNullParameter(rsp, "rsp");
        Logger.info("UserModule", "loginSuccess, loginType:" + rsp.getLoginType() + ", isNewUser:" + rsp.getIsNewUser() + ", uid:" + rsp.getUser().getBase().getUid());
        LoginType loginType = rsp.getLoginType();
        BareLiteBuilderK bareLiteBuilderK = userContextBuilder;
        bareLiteBuilderK.ensureMutable();
        UserContext.assignLoginType((UserContext) bareLiteBuilderK.instance, loginType);
        int loginTypeValue = rsp.getLoginType().getValue();
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        mmkv.putInt("um_user_login_type", loginTypeValue);
        LoginType originType = rsp.getUser().getBase().getOriginType();
        bareLiteBuilderK.ensureMutable();
        UserContext.assignOriginType((UserContext) bareLiteBuilderK.instance, originType);
        token = rsp.getToken();
        UserExt user = rsp.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "getUser(...)");
        updateUserState(0, 0L, user);
        queryRemaining$default(this, null, 3);
        if (userBaseBuilder.getUid() != 0L) {
            TextUtils.isEmpty(token);
        }
        Iterator it = userListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((app.home.PurchaseGuideCheck) next).run();
        }
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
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
     * Replaces the stored records with userExt, publishes them, sets the logged-in flag and tier,
     * writes the two counters, then hands the same values to UserInfoSaver on the io scheduler.
     */
    public static void updateUserState(int i, long j, UserExt userExt) {
        UserBaseBuilder userBaseBuilder2 = userBaseBuilder;
        // clear before merge so fields missing from the new record do not survive from the old
        // one.
        userBaseBuilder2.clear();
        userBaseBuilder2.mergeFrom(userExt.getBase());
        BareLiteBuilderL bareLiteBuilderL = userExtBuilder;
        bareLiteBuilderL.clear();
        bareLiteBuilderL.mergeFrom(userExt);
        userBaseState.setValue(userBaseBuilder2.build());
        userExtState.setValue(bareLiteBuilderL.build());
        // Only ever sets true here; a missing uid or token leaves the previous login state
        // unchanged.
        if (userBaseBuilder2.getUid() != 0 && !TextUtils.isEmpty(token)) {
            loggedInState.setValue(true);
        }
        state.CyreRelStateBinding cyreRelStateBinding = vipLevelState;
        // An UNRECOGNIZED level, or uid 0, falls back to FREE.
        if (userBaseBuilder2.getUid() != 0 && getUserBase().getAccountLevel() != UserTier.UNRECOGNIZED) {
            cyreRelStateBinding.setValue(getUserBase().getAccountLevel());
        } else {
            cyreRelStateBinding.setValue(UserTier.FREE);
        }
        loginTypeState.setValue(Integer.valueOf(i));
        lastSyncState.setValue(Long.valueOf(j));
        Schedulers.io().scheduleDirect(new UserInfoSaver(i, j, userExt));
    }
}
