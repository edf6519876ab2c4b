/*
 * Manages the signed-in user's glossaries: it fetches the glossary list over RPC, keeps each
 * glossary's words in a per-user CSV file, and uses those words to match and rewrite translation
 * text. Every RPC here builds a request carrying the user context and a sign, runs it through
 * MmkvHolder.callRpc on the io scheduler, and delivers success and error to separate consumers on
 * the Android main thread. The shared static state is glossaryList, currentGlossary and
 * glossaryEntries. findMatches reads currentGlossary and glossaryEntries, and clearData empties
 * all three. File sync compares the MD5 of the local CSV with the glossary's fileMd5 before
 * downloading, and it bumps the version, count, MD5 and size before saving after a local edit.
 */
package app.translate;

import android.content.Context;

import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.DeviceHistoryCall;
import app.database.dao.MmkvHolder;
import api.grpc.dispatch.RpcInvoker;
import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.consumer.CallbackConsumer;
import app.dispatch.SwitchDispatcher;
import app.glossary.GlossaryWordsAndLine;
import app.handlers.PairedCallback;
import app.locale.AppUtils;
import app.provider.OverlayTextUtil;
import user.UserManager;
import app.task4.FlowDefaults;
import app.callback2.DispatchingCallback;
import builders.BareLiteBuilderM;
import builders.EmptySignBuilder;
import builders.GetUserGlossaryFileDownloadUrlRequestBuilder;
import builders.GetUserGlossaryFileUploadUrlRequestBuilder;
import builders.SaveUserGlossaryBuilder;
import builders.UserGlossaryBuilder;
import functions.Action;
import functions.ResultCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import builders.UserGlossaryServiceGrpc;
import lorrirex.MessageBuilder;

import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlRequest;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest;
import com.ixbebex.proto.SaveUserGlossaryRequest;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.proto.UserGlossaryRequest;

import io.reactivex.Observable;
import csv.CsvReader;
import csv.CsvRow;
import collections.NumberListUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * 用户术语库管理。
 */

public final class UserGlossaryManager {

    private static final String TAG = "UserGlossaryManager";

    // 标记是否已经从网络加载
    public static boolean loadedFromNet;

    // 标记是否已经在刷新中
    public static boolean refreshing;

    // 当前启用的术语库
    public static UserGlossary currentGlossary;

    /**
     * Any single whitespace, digit or ASCII or full-width punctuation character counts as a word
     * boundary. findMatches and replaceGlossaryWords test one character at a time against it, just
     * before and just after a match.
     */
    public static final Pattern WORD_BOUNDARY_PATTERN = Pattern.compile("\\s|[0-9]|[`~!@#$%^&*()_\\-+=<>?:\\\"{}|,.\\/;'\\[\\]·~！@#￥%……&*（）——\\-+={}|《》？：“”【】、；‘'，。、]", 10);
    /**
     * Compared against the lowercased base language of srcLang or targetLang; when either side is
     * one of these, boundary checks are skipped and any substring occurrence counts.
     */
    public static final String[] CJK_LANGUAGES = {"zh", "ja"};

    // 刷新锁
    public static final ReentrantLock refreshLock = new ReentrantLock();

    // 当前用户的术语库列表（服务器上的）
    public static final ArrayList<UserGlossary> glossaryList = new ArrayList<>();

    // 当前启用的术语库：词条列表
    public static final ArrayList<GlossaryWordsAndLine> glossaryEntries = new ArrayList<>();

    /**
     * Start-up load: the current user's glossary list (cleared when nobody is signed in).
     */
    public static void init() {
        refreshData();
    }

    /**
     * 刷新数据
     */
    public static void refreshData() {
        // 标记刷新中
        Logger.d(TAG, "refreshData");
        // Re-entry guard: while a refresh is marked as running, further calls (including
        // notifyChanged) return without starting another list request.
        if (refreshing) {

            return;
        }
        // Set before the lock attempt so that a concurrent caller sees the flag even if this call
        // then fails to get the lock.
        refreshing = true;

        // 标记没有从网络加载过数据
        loadedFromNet = false;

        // tryLock does not block; if the lock is already held, no list request is started by this
        // call.
        if (!refreshLock.tryLock()) {

            return;
        }

        syncUserGlossaryListFromNet();
    }

    /**
     * The glossary in use was switched on or off: the list and the glossary in use are read again,
     * and their load publishes the label state (FlowDefaults.timestampState).
     */
    public static void notifyChanged() {
        refreshData();
    }

    // 跟据是否登录加载术语库列表数据
    private static void syncUserGlossaryListFromNet() {

        Logger.d(TAG, "syncUserGlossaryListFromNet");
        // Signed out means there is nothing to fetch, so the flag is cleared right here and the
        // shared state is emptied instead of waiting for an RPC result.
        if (!UserManager.isLoggedIn()) {
            refreshing = false;
            clearData();
            return;
        }

        loadUserGlossaryListFromNet();
    }

    // 从网络加载术语库列表数据
    private static void loadUserGlossaryListFromNet() {

        Logger.d(TAG, "loadUserGlossaryListFromNet");
        // Rechecks sign-in, because this method issues the request itself and needs a user context
        // for it.
        if (!UserManager.isLoggedIn()) {
            return;
        }

        // The list request carries only context and sign, with no glossary id, so the server
        // answers for the whole user.
        EmptySignBuilder req = EmptySignRequest.newBuilder();
        req.setContext(UserManager.buildUserContext());
        req.setSign(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));

        Observable observable = MmkvHolder.callRpc(
                FileUploadClient.emptyFetcher,
                UserGlossaryServiceGrpc.newStub(MmkvHolder.getChannel()),
                new DeviceHistoryCall((EmptySignRequest) req.build(), 1)
        );

        // The call runs on the io scheduler, and both consumers run on the main thread; the
        // completion and subscribe hooks are empty, so success and error are the only outcomes
        // handled.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver(
                        new CallbackConsumer(new a11y.cyrerel.CallbackDispatcher(25), 8),
                        new CallbackConsumer(new a11y.cyrerel.CallbackDispatcher(26), 9),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));

    }

    /**
     * Empties the list, the glossary in use and its entries. After this, findMatches returns an
     * empty list until new data is loaded.
     */
    public static void clearData() {

        Logger.d(TAG, "clear");

        glossaryList.clear();
        currentGlossary = null;
        glossaryEntries.clear();
        loadedFromNet = false;

        // Resets the loaded glossary id (timestampState) to 0 and stamps the glossary change state (durationState) with the current millisecond time, so the
        // value differs after every clear.
        FlowDefaults.timestampState.setValue(0L);
        FlowDefaults.durationState.setValue(System.currentTimeMillis());

    }

    /**
     * Deletes one glossary on the server by id only; the same callback is wrapped for both the
     * success consumer and the error consumer. Nothing in the local lists or files is changed
     * here.
     */
    public static void deleteUserGlossary(UserGlossary userGlossary, kotlin.jvm.functions.Function0 callback) {

        Logger.d(TAG, "deleteUserGlossary: " + userGlossary);
        UserGlossaryBuilder builder = UserGlossaryRequest.newBuilder();
        builder.setContext(UserManager.buildUserContext());
        builder.setSign(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));
        builder.setId(userGlossary.getId());

        Observable observable = MmkvHolder.callRpc(
                FileUploadClient.emptyFetcher,
                UserGlossaryServiceGrpc.newStub(MmkvHolder.getChannel()),
                new RpcInvoker(builder.build(), 25)
        );

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver(
                        new CallbackConsumer(new UserResultCallback(0, (Action) callback), 12),
                        new CallbackConsumer(new UserResultCallback(1, (Action) callback), 13),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));

    }


    /**
     * Returns the entries of the glossary in use whose words occur in input, when the glossary's
     * language pair fits srcLang→targetLang. For a two-way glossary used in reverse, the returned
     * entries are new objects with source and target words swapped, so callers can treat
     * getSrcWords as the text to find and getTargetWords as its replacement.
     */
    public static ArrayList<GlossaryWordsAndLine> findMatches(String srcLang, String targetLang, String input, boolean targetCJK) {

        ArrayList<GlossaryWordsAndLine> arrayList = new ArrayList<>();
        // Nothing loaded, or an empty word list, yields an empty result rather than null.
        if (currentGlossary == null || glossaryEntries.isEmpty()) {
            return arrayList;
        }
        // Takes the current references into locals; the list is the same shared object, not a
        // copy.
        UserGlossary tempGlossary = currentGlossary;
        ArrayList<GlossaryWordsAndLine> list = glossaryEntries;
        // With ignoreCase set, the key is lowercased and indexOf is also told to ignore case.
        boolean lowerCase = tempGlossary.getIgnoreCase();
        boolean check_ok;
        // Two-way: the pair matches in either direction. Example: glossary en→zh, called with
        // srcLang "zh-CN" and targetLang "en": srcLang starts with zh, the glossary src equals
        // targetLang and the glossary target starts with zh, so check_ok is true. Chinese codes
        // are matched by prefix, so "zh-CN" and "zh-TW" both count as zh.
        if (tempGlossary.getTwoWay()) {
            check_ok = false;
            if (kotlin.text.StringsKt.startsWith(srcLang, "zh", true)) {
                if ((kotlin.text.StringsKt.equals(tempGlossary.getSrcLang(), targetLang, true)
                        && kotlin.text.StringsKt.startsWith(tempGlossary.getTargetLang(), "zh", false))
                        || (kotlin.text.StringsKt.startsWith(tempGlossary.getSrcLang(), "zh", false)
                        && kotlin.text.StringsKt.equals(tempGlossary.getTargetLang(), targetLang, true))) {
                    check_ok = true;
                }
            } else if (kotlin.text.StringsKt.startsWith(targetLang, "zh", false)) {
                if ((kotlin.text.StringsKt.equals(tempGlossary.getSrcLang(), srcLang, true)
                        && kotlin.text.StringsKt.startsWith(tempGlossary.getTargetLang(), "zh", false))
                        || (kotlin.text.StringsKt.startsWith(tempGlossary.getSrcLang(), "zh", false)
                        && kotlin.text.StringsKt.equals(tempGlossary.getTargetLang(), srcLang, true))) {
                    check_ok = true;
                }
            } else if ((kotlin.text.StringsKt.equals(tempGlossary.getSrcLang(), srcLang, true)
                    && kotlin.text.StringsKt.equals(tempGlossary.getTargetLang(), targetLang, true))
                    || (kotlin.text.StringsKt.equals(tempGlossary.getSrcLang(), targetLang, true)
                    && kotlin.text.StringsKt.equals(tempGlossary.getTargetLang(), srcLang, true))) {
                check_ok = true;
            }
        } else if (kotlin.text.StringsKt.startsWith(srcLang, "zh", false)) {
            check_ok = false;
            if (kotlin.text.StringsKt.equals(tempGlossary.getTargetLang(), targetLang, true)
                    && kotlin.text.StringsKt.startsWith(tempGlossary.getSrcLang(), "zh", false)) {
                check_ok = true;
            }
        } else if (kotlin.text.StringsKt.startsWith(targetLang, "zh", false)) {
            check_ok = false;
            if (kotlin.text.StringsKt.equals(tempGlossary.getSrcLang(), srcLang, true)
                    && kotlin.text.StringsKt.startsWith(tempGlossary.getTargetLang(), "zh", false)) {
                check_ok = true;
            }
        } else {
            check_ok = false;
            if (kotlin.text.StringsKt.equals(tempGlossary.getSrcLang(), srcLang, true)
                    && kotlin.text.StringsKt.equals(tempGlossary.getTargetLang(), targetLang, true)) {
                check_ok = true;
            }
        }
        // A pair mismatch returns an empty list, so a glossary for other languages never alters
        // the text.
        if (!check_ok) {
            return arrayList;
        }
        // 双向术语库时判断是否按反方向匹配
        boolean bvalue = false;
        if (tempGlossary.getTwoWay()) {
            // Example: the glossary is en→zh and the call is zh→en. targetLang is not zh, srcLang
            // is, and the glossary src "en" does not start with zh, so bvalue is true: the input
            // is searched for the Chinese target words instead.
            if (kotlin.text.StringsKt.startsWith(targetLang, "zh", false)) {
                bvalue = !kotlin.text.StringsKt.startsWith(tempGlossary.getTargetLang(), "zh", false);
            } else if (kotlin.text.StringsKt.startsWith(srcLang, "zh", false)) {
                bvalue = !kotlin.text.StringsKt.startsWith(tempGlossary.getSrcLang(), "zh", false);
            } else {
                bvalue = !kotlin.text.StringsKt.equals(tempGlossary.getSrcLang(), srcLang, true);
            }
        }
        for (GlossaryWordsAndLine glossaryWordsAndLine : list) {
            String noCaseKey = glossaryWordsAndLine.getSrcWords();
            if (lowerCase) {
                noCaseKey = noCaseKey.toLowerCase(Locale.ROOT);
            }
            int position;
            if (lowerCase) {
                position = kotlin.text.StringsKt.indexOf(input, noCaseKey, 0, true);
            } else {
                position = kotlin.text.StringsKt.indexOf(input, noCaseKey, 0, false);
            }
            // In reverse mode, the search for the source words just above is discarded, and the
            // target words are looked up instead.
            if (bvalue) {
                noCaseKey = glossaryWordsAndLine.getTargetWords();
                if (lowerCase) {
                    noCaseKey = noCaseKey.toLowerCase(Locale.ROOT);
                }
                if (lowerCase) {
                    position = kotlin.text.StringsKt.indexOf(input, noCaseKey, 0, true);
                } else {
                    position = kotlin.text.StringsKt.indexOf(input, noCaseKey, 0, false);
                }
            }
            // Stops when no further occurrence exists. The empty-key check matters because indexOf
            // of "" returns the start index every time, so the loop would never advance.
            while (position >= 0 && !noCaseKey.isEmpty()) {
                Locale locale = Locale.ROOT;
                String srcBaseLang = LocalesManager.getBaseLanguage(srcLang).toLowerCase(locale);
                String[] cjk = CJK_LANGUAGES;
                boolean matchStart;
                boolean matchEnd;
                // With a Chinese or Japanese source, words are not separated by spaces, so any
                // occurrence is accepted without boundary checks.
                if (kotlin.collections.ArraysKt.contains(cjk, srcBaseLang)) {
                    matchStart = true;
                    matchEnd = true;
                } else if (targetCJK && kotlin.collections.ArraysKt.contains(cjk,
                        LocalesManager.getBaseLanguage(targetLang).toLowerCase(locale))) {
                    matchStart = true;
                    matchEnd = true;
                } else {
                    // 非中日文需要在词边界处匹配
                    int end = noCaseKey.length() + position;
                    // Example: key "cat" in "concatenate" is found at 3. The character before it,
                    // 'n', is not a boundary, so matchStart is false and the entry is not added.
                    // In "a cat." both neighbours, ' ' and '.', are boundaries.
                    matchEnd = end >= input.length()
                            || WORD_BOUNDARY_PATTERN.matcher(String.valueOf(input.charAt(end))).matches();
                    matchStart = position == 0 || position > 0
                            && WORD_BOUNDARY_PATTERN.matcher(String.valueOf(input.charAt(position - 1))).matches();
                }
                // Duplicates are dropped by comparing words and usage stage, so an entry found
                // several times in input is returned once.
                if (matchStart && matchEnd) {
                    if (!bvalue) {
                        boolean exists = false;
                        for (GlossaryWordsAndLine added : arrayList) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(added.getSrcWords(), glossaryWordsAndLine.getSrcWords())
                                    && kotlin.jvm.internal.Intrinsics.areEqual(added.getTargetWords(), glossaryWordsAndLine.getTargetWords())
                                    && added.getUsageStage() == glossaryWordsAndLine.getUsageStage()) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            arrayList.add(glossaryWordsAndLine);
                        }
                    } else {
                        boolean exists = false;
                        for (GlossaryWordsAndLine added : arrayList) {
                            // In reverse mode, the stored result has swapped words, so the
                            // comparison checks an added entry's src against this entry's target
                            // and vice versa.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(added.getSrcWords(), glossaryWordsAndLine.getTargetWords())
                                    && kotlin.jvm.internal.Intrinsics.areEqual(added.getTargetWords(), glossaryWordsAndLine.getSrcWords())
                                    && added.getUsageStage() == glossaryWordsAndLine.getUsageStage()) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            // Keeps the usage stage and line number, swapping only the two word
                            // fields.
                            arrayList.add(new GlossaryWordsAndLine(glossaryWordsAndLine.getTargetWords(),
                                    glossaryWordsAndLine.getSrcWords(), glossaryWordsAndLine.getUsageStage(), glossaryWordsAndLine.lineNumber));
                        }
                    }
                }
                // The next search starts after the whole current match, so overlapping occurrences
                // are skipped: "aa" in "aaa" is found at 0 only.
                int length = position + (bvalue ? glossaryWordsAndLine.getTargetWords() : glossaryWordsAndLine.getSrcWords()).length();
                // The key is rebuilt from scratch each pass, the same way as before the loop, so
                // the search for the next occurrence uses the same word and case rules.
                noCaseKey = glossaryWordsAndLine.getSrcWords();
                if (lowerCase) {
                    noCaseKey = noCaseKey.toLowerCase(Locale.ROOT);
                }
                if (lowerCase) {
                    position = kotlin.text.StringsKt.indexOf(input, noCaseKey, length, true);
                } else {
                    position = kotlin.text.StringsKt.indexOf(input, noCaseKey, length, false);
                }
                if (bvalue) {
                    noCaseKey = glossaryWordsAndLine.getTargetWords();
                    if (lowerCase) {
                        noCaseKey = noCaseKey.toLowerCase(Locale.ROOT);
                    }
                    if (lowerCase) {
                        position = kotlin.text.StringsKt.indexOf(input, noCaseKey, length, true);
                    } else {
                        position = kotlin.text.StringsKt.indexOf(input, noCaseKey, length, false);
                    }
                }
            }
        }
        return arrayList;
    }

    // 通过id查找术语库
    public static UserGlossary findGlossaryById(long glossaryId) {
        // Linear scan of the server list; returns null when no glossary has that id.
        for (UserGlossary glossary : glossaryList) {
            if (glossary.getId() == glossaryId) {
                return glossary;
            }
        }
        return null;
    }

    // 通过id获取术语库的词条数目
    public static int getItemCountById(long glossaryId) {
        // Returns 0 both for an unknown id and for a glossary whose count is 0; callers cannot
        // tell these apart.
        for (UserGlossary glossary : glossaryList) {
            if (glossary.getId() == glossaryId) {
                return glossary.getItemCount();
            }
        }
        return 0;
    }

    /**
     * Path layout: <app files dir>/glossary/<uid>/<glossaryId>.csv. For example, uid 7 and id 42
     * give glossary/7/42.csv. Only the per-user directory is created here; the CSV itself is not.
     */
    public static File getGlossaryFile(long uid, long glossaryId) {
        File file = new File(BaseApplication.currentApp.getBaseContext().getFilesDir(), "glossary");
        File uidFile = new File(file, String.valueOf(uid));
        // mkdirs also creates the parent "glossary" directory when it is absent.
        if (!uidFile.exists()) {
            uidFile.mkdirs();
        }
        return new File(uidFile, glossaryId + ".csv");
    }

    // 从文件加载词条列表
    public static List loadGlossaryWords(long glossaryId, GlossaryWordsUsageStage defaultValue) {
        try {
            File file = getGlossaryFile(UserManager.getUserBase().getUid(), glossaryId);
            if (!file.exists()) {
                // A glossary with no local file yields an empty list, not an error.
                return kotlin.collections.CollectionsKt.emptyList();
            }
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8")) {
                // The whole file is read into memory as CSV rows before conversion.
                List rows = NumberListUtils.toList(CsvReader.DEFAULT.read(inputStreamReader));
                ArrayList<GlossaryWordsAndLine> arrayList = new ArrayList<>();
                int line = 0;
                for (Object row : rows) {
                    CsvRow record = (CsvRow) row;
                    // line is 1-based and counts every row in the file, so it matches the row's
                    // position in the file.
                    line++;
                    String[] values = record.fields;
                    String stageText;
                    GlossaryWordsAndLine wordsLine;
                    // Column 0 holds the source words, column 1 the target words, and an optional
                    // column 2 holds the usage stage as an integer. A row with exactly two
                    // columns, or an empty third one, gets defaultValue.
                    if (values.length != 2 && (stageText = values[2]) != null && stageText.length() != 0) {
                        // A non-numeric stage makes parseInt throw, which is rethrown unchecked
                        // and ends the whole load.
                        int stageValue = Integer.parseInt(values[2]);
                        GlossaryWordsUsageStage orDefault = null;
                        for (GlossaryWordsUsageStage stage : GlossaryWordsUsageStage.values()) {
                            if (stage.getValue() == stageValue) {
                                orDefault = stage;
                                break;
                            }
                        }
                        // A number that matches no GlossaryWordsUsageStage value falls back to
                        // defaultValue instead of failing.
                        if (orDefault == null) {
                            orDefault = defaultValue;
                        }
                        wordsLine = new GlossaryWordsAndLine(values[0], values[1], orDefault, line);
                    } else {
                        wordsLine = new GlossaryWordsAndLine(values[0], values[1], defaultValue, line);
                    }
                    arrayList.add(wordsLine);
                }

                return arrayList;
            }
        } catch (Throwable throwable) {
            // Checked I/O exceptions leave this method unchecked; callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Requests an upload URL for a glossary file; the unique code, when present, ties the request
     * to an existing glossary. The success consumer gets the unique code and callback, while the
     * error consumer passes its value straight to the callback.
     */
    public static void uploadGlossaryFile(String uniqueCode, kotlin.jvm.functions.Function1 resultCallback1) {

        GetUserGlossaryFileUploadUrlRequestBuilder builder = GetUserGlossaryFileUploadUrlRequest.newBuilder();
        builder.setContext(UserManager.buildUserContext());
        builder.setSign(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));

        // A null or empty code leaves the field unset in the request.
        if (uniqueCode != null && uniqueCode.length() != 0) {
            builder.setUniqueCode(uniqueCode);
        }

        Observable observable = MmkvHolder.callRpc(
                FileUploadClient.emptyFetcher,
                UserGlossaryServiceGrpc.newStub(MmkvHolder.getChannel()),
                new RpcInvoker(builder.build(), 23)
        );

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver(
                        new CallbackConsumer(new PairedCallback(15, uniqueCode, resultCallback1), 4),
                        new CallbackConsumer(new CallbackDispatcher2(resultCallback1::invoke, 0), 5),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));

    }

    /**
     * Rewrites input by replacing each listed entry's source words with its target words, using
     * the same boundary rules as findMatches. Entries are applied in list order, so a later entry
     * searches text already rewritten by earlier ones.
     */
    public static String replaceGlossaryWords(String srcLang, String targetLang, String input, List<GlossaryWordsAndLine> wordsList, boolean ignoreCase, boolean targetCJK) {

        String result = input;

        for (GlossaryWordsAndLine wordsAndLine : wordsList) {
            String searchKey = wordsAndLine.getSrcWords();
            // Lowering the key does not change matching, since indexOf already ignores case here;
            // matched text of any case is replaced.
            if (ignoreCase) {
                searchKey = searchKey.toLowerCase(Locale.ROOT);
            }
            String replaceKey = wordsAndLine.getTargetWords();
            // Matches are looked for in result itself (the search ignores case when asked), so
            // each accepted occurrence alone is replaced where it stands, and the search goes on
            // after its replacement.
            for (int position = kotlin.text.StringsKt.indexOf(result, searchKey, 0, ignoreCase); position >= 0 && !searchKey.isEmpty();
                 position = kotlin.text.StringsKt.indexOf(result, searchKey, searchKey.length() + position, ignoreCase)) {
                Locale locale = Locale.ROOT;
                String srcBaseLang = LocalesManager.getBaseLanguage(srcLang).toLowerCase(locale);

                String[] cjk = CJK_LANGUAGES;
                boolean matchEnd;
                boolean matchStart;
                if (kotlin.collections.ArraysKt.contains(cjk, srcBaseLang)) {
                    matchEnd = true;
                    matchStart = true;
                } else if (targetCJK && kotlin.collections.ArraysKt.contains(cjk,
                        LocalesManager.getBaseLanguage(targetLang).toLowerCase(locale))) {
                    matchEnd = true;
                    matchStart = true;
                } else {
                    // 非中日文需要在词边界处匹配
                    int end = searchKey.length() + position;
                    matchEnd = end >= result.length()
                            || WORD_BOUNDARY_PATTERN.matcher(String.valueOf(result.charAt(end))).matches();
                    // Unlike findMatches, position here is never negative inside the loop, so the
                    // position > 0 test is not needed.
                    matchStart = position == 0
                            || WORD_BOUNDARY_PATTERN.matcher(String.valueOf(result.charAt(position - 1))).matches();
                }
                if (matchStart && matchEnd) {
                    // The text after the match keeps its length, so the next search starts after the replacement.
                    int tail = result.length() - position - searchKey.length();
                    // When the caller flags a CJK target, the replacement is inserted with no
                    // added spaces, whatever the languages.
                    if (targetCJK) {
                        result = kotlin.text.StringsKt.replaceRange(result, position, position + searchKey.length(), replaceKey).toString();

                    } else {
                        String lowerCase = LocalesManager.getBaseLanguage(srcLang).toLowerCase(locale);

                        // Spaces are added only for a zh or ja source going to a non-CJK target; a
                        // CJK source going to a CJK target, or a non-CJK source, gets a plain
                        // replacement.
                        if (kotlin.collections.ArraysKt.contains(cjk, lowerCase)) {
                            lowerCase = LocalesManager.getBaseLanguage(targetLang).toLowerCase(locale);
                            if (kotlin.collections.ArraysKt.contains(cjk, lowerCase)) {
                                result = kotlin.text.StringsKt.replaceRange(result, position, position + searchKey.length(), replaceKey).toString();
                            } else {
                                // 中日文译为其他语言时，替换词两侧补空格
                                String sb = MessageBuilder.surround(" ", replaceKey, " ");
                                // Example: src zh, target en, "我吃苹果" with 苹果→apple becomes "我吃
                                // apple ", and the trim removes the trailing space. The trim acts
                                // on the whole result, not just the inserted word.
                                result = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replaceRange(result, position, position + searchKey.length(), sb)).toString();
                            }
                        } else {
                            result = kotlin.text.StringsKt.replaceRange(result, position, position + searchKey.length(), replaceKey).toString();
                        }
                    }
                    // Moves position so that the loop's next search starts just past the inserted
                    // text. Example: "a cat sat" with cat→"dog house": position 2, tail 4, the
                    // result "a dog house sat" has length 15, so position becomes 15−4−3=8 and the
                    // search resumes at 8+3=11, after "house".
                    position = result.length() - tail - searchKey.length();
                }
            }
        }
        Logger.d(TAG, "replaceGlossaryWords, filterInput:" + result + ", ignoreCase:" + ignoreCase + ", src:" + srcLang + ", target:" + targetLang + ", input:" + input);
        return result;
    }

    /**
     * 加载指定的术语库数据
     *
     * @param index 从glossaryList中的索引
     */
    public static void rsyncFileFromNet(final int index) {
        // Loads the glossary at index in glossaryList, downloading its CSV first only when needed.
        // An index out of range throws from glossaryList.get and is rethrown unchecked.
        try {
            Logger.d(TAG, MessageBuilder.formatIndex(index, "rsyncUserGlossaryFileFromNet, index:"));
            UserGlossary userGlossary = glossaryList.get(index);
            // One task object is built up front and run on every path that skips the download; the
            // download consumers receive it as well.
            GlossaryReloadTask applyGlossary = new GlossaryReloadTask(index, userGlossary);
            if (!UserManager.isLoggedIn()) {
                applyGlossary.invoke();
                return;
            }
            String fileMd5 = userGlossary.getFileMd5();
            // An empty server MD5 means there is nothing to compare or fetch, so the local state
            // is applied as is.
            if (fileMd5.length() == 0) {
                Logger.d(TAG, "rsyncUserGlossaryFileFromNet cancel, fileMd5 is empty, id: " + userGlossary.getId() + ", itemCount:" + userGlossary.getItemCount() + ", fileSize:" + userGlossary.getFileSize());
                applyGlossary.invoke();
                return;
            }
            File glossaryFile = getGlossaryFile(UserManager.getUserBase().getUid(), userGlossary.getId());
            if (glossaryFile.exists()) {

                // Hex digests are compared ignoring case, so upper and lower case hex from the
                // server both match.
                String hexString = Logger.toHexString(OverlayTextUtil.md5Digest(
                        new FileInputStream(glossaryFile)
                ));
                if (kotlin.text.StringsKt.equals(userGlossary.getFileMd5(), hexString, true)) {
                    Logger.d(TAG, "rsyncUserGlossaryFileFromNet cancel, fileMd5 is same, id: " + userGlossary.getId() + ", itemCount:" + userGlossary.getItemCount() + ", fileSize:" + userGlossary.getFileSize());
                    applyGlossary.invoke();
                    return;
                }
            }

            // The download URL is requested by the glossary's unique code, not by its id.
            GetUserGlossaryFileDownloadUrlRequestBuilder builder = GetUserGlossaryFileDownloadUrlRequest.newBuilder();
            builder.setContext(UserManager.buildUserContext());
            builder.setSign(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));
            builder.setUniqueCode(userGlossary.getUniqueCode());

            Observable observable = MmkvHolder.callRpc(
                    FileUploadClient.emptyFetcher,
                    UserGlossaryServiceGrpc.newStub(MmkvHolder.getChannel()),
                    new RpcInvoker(builder.build(), 26)
            );

            // The success consumer receives the glossary, the task and the target file; the error
            // consumer receives the task.
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LambdaObserver(
                            new CallbackConsumer(new SwitchDispatcher(userGlossary, applyGlossary, glossaryFile, 7), 10),
                            new CallbackConsumer(new DispatchingCallback(applyGlossary, 19), 11),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer()
                    ));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 保存术语库到网络
     *
     * @param userGlossary 术语库信息
     * @param callback     回调
     */
    public static void rsyncFileToNet(UserGlossary userGlossary, kotlin.jvm.functions.Function1 callback) {
        // Uploads the local CSV of a glossary. A missing local file reports false at once, without
        // any RPC.
        Logger.d(TAG, "rsyncUserGlossaryFileToNet: " + userGlossary.getId());
        File file = getGlossaryFile(UserManager.getUserBase().getUid(), userGlossary.getId());
        if (!file.exists()) {
            callback.invoke(Boolean.FALSE);
            return;
        }

        // The upload reuses this glossary's unique code, and the wrapper carries the callback,
        // file and glossary to the upload result.
        uploadGlossaryFile(userGlossary.getUniqueCode(), new SwitchDispatcher(callback, file, userGlossary, 8));
    }

    // 更新指定id的词典数据的文件信息
    public static void updateFileInfoAfterAlterWords(Context context, boolean notifyChange, long glossaryId, kotlin.jvm.functions.Function1 callback) {
        // Recomputes a glossary's metadata from its local CSV after its words were edited, then
        // saves it to the server. An unknown id or missing file reports false at once.
        try {
            Logger.d(TAG, "updateGlossaryFileInfoAfterAlterWords");
            UserGlossary userGlossary = findGlossaryById(glossaryId);
            if (userGlossary == null) {
                callback.invoke(Boolean.FALSE);
                return;
            }

            File file = getGlossaryFile(UserManager.getUserBase().getUid(), glossaryId);
            if (!file.exists()) {
                callback.invoke(Boolean.FALSE);
                return;
            }

            // Only the row count is used, so the default usage stage passed here does not affect
            // the result.
            int size = loadGlossaryWords(
                    glossaryId, GlossaryWordsUsageStage.Translate
            ).size();

            BareLiteBuilderM builder = UserGlossary.newBuilder();
            // Starts from a copy of the cached glossary, so fields not set below keep their cached
            // values.
            builder.mergeFrom(userGlossary);
            // The version goes up by one on each edit. Example: version 3 is saved as 4.
            builder.setVersion(builder.getVersion() + 1L);
            builder.setItemCount(size);
            builder.setFileMd5(Logger.toHexString(OverlayTextUtil.md5Digest(
                    new FileInputStream(file)
            )));
            // fileSize is stored as an int taken from the file's byte length.
            builder.setFileSize((int) file.length());

            builder.setLastEditTime(System.currentTimeMillis());
            // The save callback is wrapped with the updated builder, so the caller's callback
            // comes after the save result.
            saveUserGlossary(
                    context, notifyChange, builder.build(), new PairedCallback(14, builder, callback)
            );
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 保存术语库
    public static void saveUserGlossary(Context context, boolean notifyChange, UserGlossary userGlossary, kotlin.jvm.functions.Function1 callback) {
        // Saves a full UserGlossary object to the server. The error consumer gets the context and
        // the notifyChange flag in addition to the callback.
        SaveUserGlossaryBuilder builder = SaveUserGlossaryRequest.newBuilder();
        builder.setContext(UserManager.buildUserContext());
        builder.setSign(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported));
        builder.setUserGlossary(userGlossary);

        Observable observable = MmkvHolder.callRpc(
                FileUploadClient.emptyFetcher,
                UserGlossaryServiceGrpc.newStub(MmkvHolder.getChannel()),
                new RpcInvoker(builder.build(), 24)
        );

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver(
                        new CallbackConsumer(new PairedCallback(16, userGlossary, callback), 6),
                        new CallbackConsumer(new SaveGlossaryErrorHandler(context, notifyChange, callback::invoke), 7),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));
    }

    // 不声明受检异常地原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable, checked ones included, is
        // thrown unchanged. Callers write "throw sneakyThrow(t)" so the compiler treats that
        // statement as ending the path.
        throw (T) thrown;
    }
}
