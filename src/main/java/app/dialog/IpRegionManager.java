/*
 * Looks up the device's region from an IP lookup service and decides whether that region counts as
 * mainland China or as Russia. Refreshes and guide updates run on the io scheduler through an
 * observable and report back on the main thread. The static lock is held only while a refresh or
 * update sets up its subscription, and a caller that finds it taken gets the cached region or
 * returns at once. The blocking query builds a fresh HTTP client on each call and turns every
 * failure into a Region with empty fields, which the country checks read as unknown or not
 * matching.
 */
package app.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.ui.common.IpRegionPopGuideManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import io.reactivex.functions.Action;
import app.capture.permission.BaseApplication;
import okhttp3.Call;
import common.RegionResultHandler;
import app.consumer.CallbackConsumer;
import app.task3.TaskContinuation;
import app.network.NetworkEventTimer;
import app.callback.ResultCallbackWrapper;
import app.core.NtpObservable;
import functions.Actions;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.net.Proxy;
import app.json.GsonHolder;
import observers.CallbackObserver;
import app.update.VersionRegionCallback;
import io.reactivex.schedulers.Schedulers;
import app.database.dao.MmkvHolder;
import io.reactivex.Observable;
import strings.StringUtils;
import app.mocr.ScreenTaskRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.activity.Logger;

public final class IpRegionManager {
    /**
     * Handed to callers that are throttled or that lose the lock; starts out null.
     */
    public static IpRegionPopGuideManager.Region cachedRegion;
    /**
     * Epoch milliseconds compared against the 60000 ms window in refreshRegion; its starting value
     * of 0 means the first unforced call always goes past the check.
     */
    public static long lastQueryTime;
    public static final IpRegionManager instance = new IpRegionManager();
    /**
     * Only tryLock is used on it, so a contended caller never blocks.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * Performs the network query on the calling thread, then passes the result and signals
     * completion on the callback.
     */
    public static void deliverRegion(ResultCallbackWrapper resultCallbackWrapper) {
        resultCallbackWrapper.onResult(instance.query());
        resultCallbackWrapper.onComplete();
    }

    /**
     * Same sequence as deliverRegion: blocking query, then result, then completion.
     */
    public static void deliverRegionLater(ResultCallbackWrapper resultCallbackWrapper) {
        resultCallbackWrapper.onResult(instance.query());
        resultCallbackWrapper.onComplete();
    }

    /**
     * Returns TRUE only for a country equal to the mainland literal whose province contains none
     * of the three listed names, FALSE for any other non-empty country, and null for an empty
     * country such as the failure Region from query. Example: country equal to the literal with a
     * province containing the second name gives FALSE.
     */
    public static Boolean isMainlandChina(IpRegionPopGuideManager.Region result) {
        Objects.requireNonNull(result, "result");
        if (result.getCountry().length() > 0) {
            return !Objects.equals(result.getCountry(), "中国") ? Boolean.FALSE : Boolean.valueOf((StringUtils.contains(result.getProvince(), "台湾", false) || StringUtils.contains(result.getProvince(), "香港", false) || StringUtils.contains(result.getProvince(), "澳门", false)) ? false : true);
        }
        if (result.getCountry().length() > 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * TRUE only when the country equals the Russia literal; an empty country gives FALSE, not
     * null.
     */
    public static Boolean isRussia(IpRegionPopGuideManager.Region result) {
        Objects.requireNonNull(result, "result");
        return Boolean.valueOf(result.getCountry().length() > 0 && Objects.equals(result.getCountry(), "俄罗斯"));
    }

    /**
     * With force false and less than 60000 ms since lastQueryTime, the network is skipped and
     * cachedRegion goes straight to the continuation.
     */
    public static void refreshRegion(boolean force, TaskContinuation taskContinuation) {
        if (force || System.currentTimeMillis() - lastQueryTime > 60000) {
            ReentrantLock reentrantLock = lock;
            // Another refresh or update holds the lock, so the caller gets the cached region
            // instead of waiting.
            if (!reentrantLock.tryLock()) {
                if (taskContinuation != null) {
                    taskContinuation.invoke(cachedRegion);
                    return;
                }
                return;
            }
            try {
                // Work runs on the io scheduler and results arrive on the main thread; both
                // consumers forward to the same continuation.
                Observable regionStream = new NtpObservable(new ScreenTaskRouter(6), 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CallbackConsumer onNext = new CallbackConsumer(new RegionResultHandler(taskContinuation, 2), 17);
                CallbackConsumer onError = new CallbackConsumer(new RegionResultHandler(taskContinuation, 3), 18);
                Action onComplete = Actions.EMPTY;
                regionStream.subscribe(new CallbackObserver(onNext, onError, onComplete));
                return;
            } catch (Exception unused) {
                if (taskContinuation != null) {
                    taskContinuation.invoke(null);
                    return;
                }
                return;
            } finally {
                // Unlocks as soon as the subscription is set up, so the lock covers only the start
                // of a refresh, not the query itself.
                reentrantLock.unlock();
            }
        }
        if (taskContinuation != null) {
            taskContinuation.invoke(cachedRegion);
        }
    }

    /**
     * Blocking POST to the lookup address: a successful response is parsed into a Region, while an
     * unsuccessful code or any exception is logged and yields a Region with three empty fields.
     */
    private final IpRegionPopGuideManager.Region query() {
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            ContextWrapper app = BaseApplication.currentApp;
            Objects.requireNonNull(app);
            Context baseContext = app.getBaseContext();
            Objects.requireNonNull(baseContext, "getBaseContext(...)");
            PackageManager packageManager = baseContext.getPackageManager();
            Objects.requireNonNull(packageManager, "getPackageManager(...)");
            String versionName;
            try {
                // The version name decides whether request timing is recorded; if the package
                // cannot be found, "0" is used.
                PackageInfo packageInfo = packageManager.getPackageInfo(baseContext.getPackageName(), 0);
                Objects.requireNonNull(packageInfo);
                versionName = packageInfo.versionName;
                Objects.requireNonNull(versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "0";
            }
            // Only builds whose version name contains "snapshot" attach the network event timer.
            if (StringUtils.contains(versionName, "snapshot", true)) {
                clientBuilder.eventListenerFactory(NetworkEventTimer.registry);
            }
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(10L, unit);
            clientBuilder.writeTimeout(10L, unit);
            clientBuilder.readTimeout(10L, unit);
            // Ten-second connect, write and read timeouts, and requests go direct, ignoring any
            // system proxy.
            clientBuilder.retryOnConnectionFailure(true);
            clientBuilder.proxy(Proxy.NO_PROXY);
            OkHttpClient client = clientBuilder.build();
            ArrayList names = new ArrayList<>();
            ArrayList values = new ArrayList<>();
            // The POST carries an empty form body.
            FormBody body = new FormBody(names, values);
            Request.Builder requestBuilder = new Request.Builder();
            // The test environment's setting test_env_ip_region_url (as its test_env_*_grpc_url) names another address.
            requestBuilder.url(MmkvHolder.mMMKV.getString("test_env_ip_region_url", "https://www.ipservice.example/ip_region"));
            requestBuilder.header("Content-Type", "application/json;charset=UTF-8");
            requestBuilder.method("POST", body);
            Request request = requestBuilder.build();
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody content = response.body();
                String responseText;
                if (content != null) {
                    responseText = content.string();
                } else {
                    responseText = null;
                }
                Logger.info("IpRegionPopGuideManager", "queryIpRegion, response:" + responseText);
                // Gson returns null for a null or empty body; requireNonNull then throws, the
                // catch below handles it, and the caller gets the empty Region.
                Object parsed = GsonHolder.getGson().fromJson(responseText, IpRegionPopGuideManager.Region.class);
                Objects.requireNonNull(parsed);
                return (IpRegionPopGuideManager.Region) parsed;
            }
            Logger.error("IpRegionPopGuideManager", "query error, response.code:" + response.code());
            return new IpRegionPopGuideManager.Region("", "", "");
        } catch (Exception e) {
            Logger.error("IpRegionPopGuideManager", "query error:" + e, e);
            return new IpRegionPopGuideManager.Region("", "", "");
        }
    }

    /**
     * Decides whether the region guide may be offered and, if so, starts a region query whose
     * result goes to a callback bound to the activity; returns at once when the lock is taken.
     */
    public final void update(FragmentActivity fragmentActivity) {
        Objects.requireNonNull(fragmentActivity, "activity");
        ReentrantLock reentrantLock = lock;
        if (!reentrantLock.tryLock()) {
            return;
        }
        try {
            MMKV mmkv = MmkvHolder.mMMKV;
            Objects.requireNonNull(mmkv, "mMMKV");
            // A stored 0 means "don't remind" was never chosen. Example: a stamp 3 days old gives
            // 259200000 ms, below 604800000, so no query starts.
            long notRemindSince = mmkv.getLong("ip_region_pop_guide_not_remind", 0L);
            // The guide stays hidden for a week after the user chose "don't remind".
            if (notRemindSince <= 0 || System.currentTimeMillis() - notRemindSince >= 604800000) {
                new NtpObservable(new ScreenTaskRouter(5), 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(new VersionRegionCallback(fragmentActivity, 1), 16));
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
