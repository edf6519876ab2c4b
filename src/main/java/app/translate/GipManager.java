/*
 * Keeps a shared list of reachable addresses and their ping times for a translation host, and
 * combines it with a per-day character count stored in MMKV to decide when Google translation is
 * used. updateGips fetches an encoded list of numeric IPv4 addresses over gRPC, pings each one,
 * and appends fast responders to gipList and to the caller's list. It then merges the remaining
 * responders into the caller's list in sorted order. recordTransChars keeps the daily counter
 * under a date-stamped key, whose name is itself stored under a fixed key, and then calls
 * refreshGtransUsage, which reads that counter and gipList to set FlowDefaults.notifyEnabledState.
 * isTransAllowed applies user, mode, remote-config and language-pair rules on top of the same
 * counter and list, while update throttles background refreshes through lastUpdateTime.
 */
package app.translate;

import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.GetGinfoRequest;
import com.ixbebex.proto.GetGinfoResponse;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import api.grpc.dispatch.FileUploadClient;
import app.activity.Logger;
import app.callback2.DispatchingCallback;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.locale.LocaleConstants;
import app.overlay2.GipUpdateTask;
import user.UserManager;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.translate3.Dispatchers;
import builders.CallFactory;
import builders.GetGinfoRequestBuilder;
import builders.UserTier;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.NumberListUtils;
import strings.StringUtils;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.rx.Schedulers;
import io.grpc.CallOptions;
import tuples.LabeledColor;

public final class GipManager {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final GipManager instance = new GipManager();

    /**
     * Each entry holds an address as key and its ping time as value; it is read by
     * refreshGtransUsage and isTransAllowed, which both treat an empty list as "do not use Google
     * translation".
     */
    public static final CopyOnWriteArrayList<LabeledColor> gipList = new CopyOnWriteArrayList<>();
    public static final ReentrantLock updateLock = new ReentrantLock();
    public static final Timer timer = new Timer();

    public static final int MAX_LISTEN_NUM = 15;

    /**
     * Epoch milliseconds compared by update; while it is 0, the interval check passes on the first
     * call.
     */
    public static long lastUpdateTime = 0;
    public static final int UPDATE_INTERVAL = 5; // 分钟

    private GipManager() {}

    /**
     * Recomputes FlowDefaults.notifyEnabledState, taking countChars as today's character total
     * when the caller already knows it, or null to read the total from MMKV.
     */
    public static void refreshGtransUsage(Integer countChars) {
        // 设置值不为0时，仅当其为3时启用
        Integer fontPosition = (Integer) SettingsDefaults.fontPosition.getValue();
        if (fontPosition == null || fontPosition != 0) {
            Integer current = (Integer) SettingsDefaults.fontPosition.getValue();
            FlowDefaults.notifyEnabledState.set(current != null && current == 3);
            return;
        } else {
            // With the setting at 0, a logged-out user is always switched off before any count is
            // read.
            if (!UserManager.isLoggedIn()) {
                FlowDefaults.notifyEnabledState.set(false);
                return;
            }
        }

        int totalCount = 0;
        // The fixed key stores the name of today's counter key, and that key stores the count; a
        // missing name or count leaves totalCount at 0.
        if (countChars == null) {
            String currDate = MmkvHolder.mMMKV.getString("device_day_trans_chars_count_curr_date", "");
            if (currDate != null && !currDate.equals("")) {
                totalCount = MmkvHolder.mMMKV.getInt(currDate, 0);
            }

        } else {
            totalCount = countChars;
        }

        CopyOnWriteArrayList<LabeledColor> copyOnWriteArrayList = gipList;
        copyOnWriteArrayList.isEmpty();

        BaseApplication instance = BaseApplication.currentApp;
        instance.getRemoteConfig();

        // Example: with a threshold of 5000, a total of 4999 switches the flag off, while 5000
        // switches it on, provided gipList is not empty.
        int minToUseGoogle =
                BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.cnUseGoogleTransThreshold);
        if (totalCount < minToUseGoogle || copyOnWriteArrayList.isEmpty()) {
            Logger.debug("GIpManager", "begin unuse gtrans, count:" + totalCount + ", " +
                    "t:" + minToUseGoogle);
            // The flag is written only when it actually changes, here from true to false.
            if (Intrinsics.areEqual(FlowDefaults.notifyEnabledState.get(), Boolean.TRUE)) {
                FlowDefaults.notifyEnabledState.set(false);
                return;
            }

        } else {
            Logger.debug("GIpManager", "begin use gtrans, count:" + totalCount +", t:" +
                    ""+minToUseGoogle);
            if (!Intrinsics.areEqual(FlowDefaults.notifyEnabledState.get(), Boolean.TRUE)) {
                FlowDefaults.notifyEnabledState.set(true);
            }
        }
    }

    /**
     * Blocks on the RPC through blockingFirst, then appends results to the caller-supplied
     * gipArrayList, which must be mutable. Addresses fast enough for gipList come first, followed
     * by the other responders not already present.
     */
    public static void updateGips(ArrayList<LabeledColor> gipArrayList) {
        Object[] objArr;
        NativeLib lib = NativeLib.INSTANCE;
        lib.verify();
        long currentTimeMillis = System.currentTimeMillis();

        BaseApplication _this = BaseApplication.currentApp;
        _this.getRemoteConfig();

        // Stays empty when the user is logged out or the fetch fails, so the loop below adds
        // nothing and the log reports size 0.
        List list = EmptyLists.EMPTY;
        if (UserManager.isLoggedIn()) {
            try {
                GetGinfoRequestBuilder requestBuilder = GetGinfoRequest.newBuilder();
                // Fields are written straight into requestBuilder.instance, so the builder is made
                // mutable before each write.
                requestBuilder.ensureMutable();
                GetGinfoRequest.applyContext((GetGinfoRequest) requestBuilder.instance, UserManager.buildUserContext());
                requestBuilder.ensureMutable();
                GetGinfoRequest.applySign((GetGinfoRequest) requestBuilder.instance, lib.generateSign(AppUtils.overlayFlagSupported));
                GetGinfoRequest request = (GetGinfoRequest) requestBuilder.build();
                // blockingFirst waits for the first response; any error it throws is handled by
                // the catch below.
                GetGinfoResponse response =
                        (GetGinfoResponse) MmkvHolder.execute(FileUploadClient.sessionFetcher,
                        new CallFactory(
                                MmkvHolder.getRpcChannel(),
                                CallOptions.DEFAULT), new DispatchingCallback(request,
                                27)
                        ).blockingFirst();

                String strListBase64 = response.getResult();
                if (strListBase64 != null && !StringUtils.isBlank(strListBase64)) {
                    // lib.decode turns the result text into bytes, which read as UTF-8 give a
                    // comma-separated list of numbers.
                    byte[] decode = lib.decode(strListBase64.getBytes(Charset.forName("UTF-8")));
                    String strList = new String(decode, Charset.forName("UTF-8"));
                    Iterable<String> split =
                            (Iterable<String>) StringUtils.split(strList, new String[]{","});
                    ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(split, 10));
                    for (String str : split) {
                        // 数值形式的IPv4地址转为点分格式
                        long parseLong = Long.parseLong(StringUtils.trim(str).toString());
                        StringBuilder sb = new StringBuilder();
                        sb.append((parseLong >> 24) & 255).append(".");
                        sb.append((parseLong >> 16) & 255).append(".");
                        arrayList.add(sb.append((parseLong >> 8) & 255).append(".").append(parseLong &
                                255).toString());
                    }
                    ArrayList<String> trimmedArrayList =
                            new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList, 10));

                    for (String string : arrayList) {
                        trimmedArrayList.add(StringUtils.trim(string).toString());
                    }
                    list = trimmedArrayList;
                }
            } catch (Exception ex) {
                // Covers RPC, decode and parse failures alike; the method then continues with an
                // empty list.
                CommonUtils.logConcatenated("getGinfo error:", ex, "GIpManager", ex);
            }
        }

        list.size();
        ArrayList<LabeledColor> list1 = new ArrayList<>();
        for (Object obj : list) {
            String address = (String) obj;
            Integer pingTime =
                    Dispatchers.getPingTime(address);
            // Addresses that give no ping time are left out of every list.
            if (pingTime != null) {
                int time = pingTime.intValue();

                // 复制到全局当中
                CopyOnWriteArrayList<LabeledColor> gipList =
                        GipManager.gipList;
                // Example: if the last entry in gipList pinged 80 ms, a 60 ms address is added and
                // a 120 ms one is not; with zero or one entries, every responding address is
                // added.
                if (gipList.isEmpty() || gipList.size() <= 1 ||
                        ((Number) ((LabeledColor) NumberListUtils.last(gipList)).value).intValue() >=
                                time) {
                    LabeledColor payload =
                            new LabeledColor(address, time);

                    gipList.size();
                    payload.toString();
                    gipList.add(payload);
                    gipArrayList.add(payload);
                    // Rechecks usage now that gipList may have gone from empty to non-empty.
                    refreshGtransUsage(null);
                }
                // Every responder goes into list1 for ranking, whether or not it was added to
                // gipList.
                list1.add(new LabeledColor(address, time));
            }
        }
        ArrayList<LabeledColor> sorted = list1;
        if (sorted.size() > 1) {
            Collections.sort(sorted, new SortComparator(0));
        }
        // Adds the sorted responders whose address (key) is not already in gipArrayList, so the
        // entries appended above are not duplicated.
        Iterator<LabeledColor> it = sorted.iterator();
        while (it.hasNext()) {
            LabeledColor inList = it.next();
            boolean contains = false;
            for (LabeledColor gipItem : gipArrayList) {
                if (Intrinsics.areEqual(gipItem.key, inList.key)) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                gipArrayList.add(inList);
            }
        }
        int size = sorted.size();
        // Covers both the RPC and every ping.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;

        LabeledColor computedTag =
                (LabeledColor) NumberListUtils.firstOrNull(sorted);
        String result;
        // Falls back to an empty string when no address responded.
        if (computedTag == null || (result = (String) computedTag.key) == null) {
            result = "";
        }
        byte[] bytes = result.getBytes(Charset.forName("utf-8"));
        // The best address is logged Base64-encoded rather than as plain text.
        byte[] encode =
                android.util.Base64.encode(bytes, 0);
        LabeledColor best = (LabeledColor) NumberListUtils.firstOrNull(sorted);

        objArr = new Object[]{"gips cnUpdate size:" + size + ", time:" +
                elapsed + ", best:" + new String(encode,
                Charset.forName("utf-8")) + "," + (best != null ? (Integer) best.value : null)};
        Logger.debug("GIpManager", objArr);
    }

    // 判断当前语言对与翻译模式是否使用google翻译
    public static boolean isTransAllowed(String srcLang, String targetLang, Integer translateModel) {
        Intrinsics.checkNotNullParameter(srcLang, "srcLang");
        Intrinsics.checkNotNullParameter(targetLang, "targetLang");

        boolean isPairListed = false;

        if (!UserManager.isLoggedIn()) {
            return false;
        }

        if (translateModel == 3) {
            return true;
        }

        if ((Integer) SettingsDefaults.fontPosition.getValue() == null ||
                (Integer) SettingsDefaults.fontPosition.getValue() != 0) {
            Integer current = (Integer) SettingsDefaults.fontPosition.getValue();
            return current != null && current == 3;
        }

        int model = translateModel;
        // Covers every value from 10 through 19.
        if (model == 10 ||
                model == 11 ||
                model == 12 ||
                model == 13 ||
                model == 14 ||
                model == 17 ||
                model == 18 ||
                model == 16 ||
                model == 15 ||
                model == 19) {
            return false;
        }

        BaseApplication baseApp = BaseApplication.currentApp;
        // Each remote-config switch below, when off, refuses one group of users; when on, it lets
        // them fall through to the next check.
        if (!baseApp.getRemoteConfig().getBoolean(
                AppConfig.useGoogleTransForNewUserExperiencePro)) {
            if (UserManager.isInTrialPeriod()) {
                return false;
            }
        }

        BaseApplication baseApp2 = BaseApplication.currentApp;
        if (!baseApp2.getRemoteConfig().getBoolean(
                AppConfig.useGoogleTransForProUser)) {
            if (UserManager.isPro()) {
                return false;
            }
        }

        BaseApplication baseApp3 = BaseApplication.currentApp;
        if (!baseApp3.getRemoteConfig().getBoolean(
                AppConfig.useGoogleTransForPreUser)) {
            if (UserManager.isLoggedIn() && UserManager.vipLevelState.get() == UserTier.PREMIUM) {
                return false;
            }
        }

        BaseApplication baseApp4 = BaseApplication.currentApp;
        if (!baseApp4.getRemoteConfig().getBoolean(
                AppConfig.useGoogleTransForFreeUser)) {
            // Only logged-in users reach this point, so turning this switch off refuses every
            // remaining caller, whatever the tier.
            if (UserManager.isLoggedIn()) {
                return false;
            }
        }

        String targetLangBase = LocalesManager.getBaseLanguage(targetLang);
        String srcLangBase = LocalesManager.getBaseLanguage(srcLang);

        // The match is directional: the first element of each pair is compared with the source
        // language and the second with the target.
        Iterator it = ((Iterable) LocaleConstants.fallbackPairs).iterator();
        while (it.hasNext()) {
            kotlin.Pair nextPair = (kotlin.Pair) it.next();
            if (Intrinsics.areEqual(nextPair.getFirst(), srcLangBase) && Intrinsics.areEqual(nextPair.getSecond(), targetLangBase)) {
                isPairListed = true;
                break;
            }
        }
        if (!isPairListed) {
            return Intrinsics.areEqual(FlowDefaults.notifyEnabledState.get(),
                    true);
        }

        // Same counter that refreshGtransUsage reads: the stored key name leads to today's count.
        String currDate = MmkvHolder.mMMKV.getString("device_day_trans_chars_count_curr_date", "");
        int deviceDayTransCharsCount = 0;
        if (currDate != null && !currDate.equals("")) {
            deviceDayTransCharsCount = MmkvHolder.mMMKV.getInt(currDate, 0);
        }

        BaseApplication application = BaseApplication.currentApp;
        // Example: a threshold of 2000 with 2500 characters today returns true only if gipList is
        // not empty.
        return (deviceDayTransCharsCount >= application.getRemoteConfig().getInt(
                AppConfig.langCnUseGoogleTransThreshold)) && !gipList.isEmpty();
    }

    /**
     * Resolves the host, pings each address and appends responders to addressList only; gipList
     * and notifyEnabledState are left unchanged.
     */
    public static void updateGipsFromDns(ArrayList<LabeledColor> addressList) {
        NativeLib.INSTANCE.verify();

        long currentTimeMillis = System.currentTimeMillis();
        List<InetAddress> addresses;
        try {
            InetAddress[] addressArray = InetAddress.getAllByName("translate.googleapis.com");

            Intrinsics.checkNotNullExpressionValue(addressArray, "getAllByName(...)");
            addresses = Arrays.asList(addressArray);
        } catch (NullPointerException e2) {

            String host = "translate.googleapis.com";

            // A NullPointerException from the lookup is reported as an UnknownHostException, with
            // the original kept as its cause.
            UnknownHostException exception = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(host));
            exception.initCause(e2);
            // sneakyThrow never returns; the outer throw only tells the compiler that addresses is
            // assigned on every path that continues.
            throw sneakyThrow(exception);
        } catch (UnknownHostException e) {
            // Rethrown without being declared, so callers can receive this checked exception even
            // though the signature does not list it.
            throw sneakyThrow(e);
        }
        int insertCount = 0;
        for (InetAddress inetAddress : addresses) {

            String hostAddress = inetAddress.getHostAddress();
            Intrinsics.checkNotNull(hostAddress);
            Integer integer = Dispatchers.getPingTime(hostAddress);
            if (integer != null) {
                // insertCount counts only the addresses that answered the ping.
                insertCount++;
                addressList.add(new LabeledColor(hostAddress, integer.intValue()));
                Object[] objArr = new Object[1];
                // The address is logged Base64-encoded rather than as plain text.
                String str = "gips normalUpdate add address:" +
                        new String(android.util.Base64.encode(hostAddress.getBytes(Charset.forName("utf-8")), 0),
                                Charset.forName("utf-8"))
                        +
                        ", time:" + integer;

                objArr[0] = str;
                Logger.debug("GIpManager", objArr);
            }
        }
        StringBuilder sb3 = new StringBuilder();

        String str2 =
                sb3.append("gips normalUpdate size:")
                        .append(insertCount)
                        .append(", time:")
                        .append(System.currentTimeMillis() - currentTimeMillis)
                        .toString();

        Logger.debug("GIpManager", str2);
    }

    /**
     * Adds used to today's device-wide character count and passes the new total to
     * refreshGtransUsage. Example: a stored 1200 plus 300 stores and passes 1500.
     */
    public static void recordTransChars(int used) {
        Date now = new Date();
        String prefix = "device_day_trans_chars_count:";

        // The default constructor uses the device time zone, so a new key starts at local
        // midnight.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String key = prefix + dateFormat.format(now);

        String prevKey = MmkvHolder.getString("device_day_trans_chars_count_curr_date", "");

        // 初次使用，说明是新的一天
        if (prevKey == null || prevKey.equals("") || !prevKey.equals(key)) {
            // Deletes the previous day's counter, so at most one dated counter is kept.
            if (prevKey != null && !prevKey.equals("")) {
                MmkvHolder.mMMKV.removeValueForKey(prevKey);
            }
            // A new day starts from used alone instead of adding to an older count.
            MmkvHolder.putInt(used, key);

        } else {
            used += MmkvHolder.getInt(key, 0);
            MmkvHolder.putInt(used, key);

        }

        // 记录当前日期对应的key
        MmkvHolder.putString("device_day_trans_chars_count_curr_date", key);

        // Passing the total spares refreshGtransUsage a second storage read.
        refreshGtransUsage(used);
    }

    /**
     * Queues a GipUpdateTask on the io scheduler when isManual is true or at least 300000 ms (5
     * minutes) have passed since lastUpdateTime; otherwise it does nothing and action is not
     * passed on.
     */
    public void update(boolean isManual, Action action) {
        if (isManual || System.currentTimeMillis() - lastUpdateTime >= UPDATE_INTERVAL * 60 *
                1000) {
            Schedulers.io.execute(new GipUpdateTask(1, action));
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
