/*
 * Routes one asynchronous result to one of many unrelated handlers, chosen by an integer fixed
 * when the instance is built. This lets a single ResultCallback class serve permission prompts,
 * translation replies, glossary sync, sign-in, server checks and profile updates. Each instance
 * holds up to three captured values whose types depend on the branch. invoke casts these values
 * and the incoming result to the types that branch expects, so the constructing call site must
 * pass them in the order the branch reads them. Every branch returns Unit.INSTANCE after side
 * effects on shared holders, on UI widgets, or on Schedulers.io or a main-looper Handler, and any
 * throwable leaves unchanged through sneakyThrow.
 */
package app.dispatch;

import a11y.cyrerel.LineIdComparator;
import a11y.cyrerel.TranslationDispatcher;
import locale.LocaleInfo;
import app.language.adapter.LanguageViewHolder;
import app.overlay2.LanguageListAdapter;
import app.overlay2.TranslateTask;
import app.overlay2.TranslateCallback;
import agentbinding.AgentBinding;
import app.callback.OcrModeCompareBinding;
import analytics.AnalyticsEvents;
import app.activity.Logger;
import app.dialog.LoadingDialogFragment;
import app.dialog.ToastRunnable;
import app.engine.select.TokenSelector;
import app.floating.model.IxvaVexResult;
import app.glossary.ui.UserGlossaryAdapter;
import app.glossary.ui.UserGlossaryDialog;
import app.glossary.ui.UserGlossaryItemManageDialog;
import app.login.email.EmailLoginDialog;
import app.login.email.EnumSwitchMaps;
import app.ocr.BackgroundTask;
import app.ocr.job.BaseTransJob;
import app.ocr.job.TransOverlayBase;
import app.ocr.server2.OcrServerAddDialog;
import user.UserManager;
import app.translate.GlossaryReloadTask;
import app.translate.OfflineTokenHolder;
import app.translate.UserGlossaryManager;
import app.base.BaseActivity;
import app.util3.BaseDataBinderMapper;
import builders.ResetPasswordResult;
import builders.Gender;
import builders.MessageLiteBuilder;
import builders.LoadType;
import builders.TranslateMode;
import functions.Action;
import functions.ResultCallback;
import functions.ResultCallback2;
import app.callback.ResultCallbackWrapper;
import collections.CollectionUtils;
import collections.NumberListUtils;
import kotlin.Unit;
import app.task4.FloatingWindowController;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import ocr.pipeline.ResultMapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.helper.CommonUtils;
import app.binding.DialogUserGlossaryItemManageBinding;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.IntRef;
import consumers.CallbackAware;
import app.ixvavex.DragButtonTransJob;
import camera.CameraEntry;
import com.ixbebex.pocr_native.OcrResult;
import app.overlay2.JobHistoryWindow;
import adapter.LanguageAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.rx.Schedulers;
import app.glossary.SegmentRecord;
import app.capture.ocr.AreaSaveTask;
import app.capture.ocr.CaptureCallbackTask;
import runtime.FlowHolder;
import kotlin.text.Charsets;
import textlayout.TextBgItem;
import strings.StringHelper;
import app.ipc.AppUtils;
import ui.galrimex.AddGalriMexItemDialog;
import ui.galrimex.EngineAdapter;
import dialogs.PointMatrixUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import toast.ToastHelper;


import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.OfflineTransTokenManager;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.BoolResultResponse;
import com.ixbebex.proto.CustomerServiceConversationMsg;
import com.ixbebex.proto.EmailSigninResponse;
import com.ixbebex.proto.FileUploadToken;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlResponse;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListResponse;
import com.ixbebex.proto.PurchaseOfflineTransTokenResponse;
import com.ixbebex.proto.RefreshTokenResponse;
import com.ixbebex.proto.TransResponse;
import com.ixbebex.proto.TransResultItem;
import com.ixbebex.proto.UserBase;
import com.ixbebex.proto.UserExt;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import net.ixbebex.ocrapi.grpc.ServerInfoResponse;
import net.selvovia.grpc.AgentInfoResponse;
import net.selvovia.grpc.ResultItem;
import net.selvovia.grpc.TranslateEngine;
import net.selvovia.grpc.TranslateResponse;

// One callback class shared by many call sites; caseIndex selects the behaviour. Case 0 was a
// decompiled AndroidX Navigation lambda; it stands in SwitchDispatcherInternals.java, out of the build.
public final class SwitchDispatcher implements ResultCallback {
    /**
     * Chooses the branch of invoke. A value with no matching case label runs the default branch,
     * which expects a name, a picture and a Gender. It is fixed at construction, so an instance
     * always takes the same branch.
     */
    public final int caseIndex;
    /**
     * First captured value, cast without checks by the branch. For example, it is a Function0 run
     * on grant in case 1 and the email String in case 16.
     */
    public final Object firstArg;
    /**
     * Second captured value. It may legitimately be null only where a branch tests it, as case 1
     * does with its denial callback.
     */
    public final Object secondArg;
    /**
     * Third captured value. Its type, like the others, is decided entirely by caseIndex.
     */
    public final Object thirdArg;

    /**
     * Arguments arrive as first, second and third, then caseIndex last. Nothing is checked here,
     * so a wrong pairing of index and values shows up only when invoke casts them.
     */
    public SwitchDispatcher(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * object is the asynchronous result, and its type also depends on the branch: a Boolean for
     * case 1, a Throwable for case 2, a String, byte[], list or response message for others. On
     * normal completion the method returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object) {
        // The whole switch is wrapped so that any throwable, including a ClassCastException from a
        // mismatched argument, leaves through sneakyThrow as the same object rather than being
        // wrapped.
        try {
            int index = this.caseIndex;
            boolean found = false;
            // This single value is returned by every branch.
            Unit unit = Unit.INSTANCE;
            Object third = this.thirdArg;
            Object second = this.secondArg;
            Object first = this.firstArg;
            switch (index) {
                // Permission outcome. true logs the grant event with need=1 and then runs
                // onGranted.
                case 1: {
                    kotlin.jvm.functions.Function0 onGranted = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function0 onDenied = (kotlin.jvm.functions.Function0) second;
                    BaseActivity activity = (BaseActivity) third;
                    if (((Boolean) object).booleanValue()) {
                        AnalyticsEvents.user_grant_permission_float_window.log("need", "1");
                        onGranted.invoke();
                    }
                    else if (onDenied == null) {
                        Toast toast = new Toast(activity);
                        Object toastView = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
                        toast.setView(((View) toastView));
                        // getView can return null in the platform API. The check makes a missing
                        // view fail here instead of at findViewById.
                        View view = toast.getView();
                        Intrinsics.checkNotNull(view);
                        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_permission_float);
                        // The toast is shown before the settings screen opens, so it appears over
                        // the screen the user is sent to.
                        ToastHelper.showWithGravity(toast, 17, 0, 0, 1);
                        PointMatrixUtils.openPermissionSettings(activity);
                    }
                    else {
                        onDenied.invoke();
                    }
                    return unit;
                }
                // Failure path of a record update. It only logs the record id, the result text and
                // the error under the repository's name as tag; nothing is retried or reported to
                // the user.
                case 2: {
                    JobHistoryWindow repository = (JobHistoryWindow) first;
                    String recordId = (String) second;
                    TransResultText resultText = (TransResultText) third;
                    Throwable error = (Throwable) object;
                    String tag = repository.name;
                    String message = "updateTransItemInfo failure, recordId=" + recordId + ", transResultText:"
                            + resultText + ", error:" + error;
                    // The message string tolerates a null error, but errorWithCause is given a
                    // checked value. A null error therefore throws NullPointerException after the
                    // message is built.
                    Intrinsics.checkNotNull(error);
                    Logger.errorWithCause(tag, message, error);
                    return unit;
                }
                // Language pick continuation. The String result is only null-checked and never
                // used. Any shared loading dialog is closed, and then the source language is
                // applied.
                case 3: {
                    LanguageListAdapter handler = (LanguageListAdapter) first;
                    LocaleInfo session = (LocaleInfo) second;
                    TranslateTask item = (TranslateTask) third;
                    Intrinsics.checkNotNullParameter((String) object, "it");
                    Dialog dialog = BaseDataBinderMapper.Companion.getLoadingDialog();
                    // Clearing the shared holder after dismissal means a later caller finds null
                    // and does not try to dismiss the same dialog again.
                    if (dialog != null && dialog.isShowing()) {
                        Dialog current = BaseDataBinderMapper.Companion.getLoadingDialog();
                        Intrinsics.checkNotNull(current);
                        current.dismiss();
                        BaseDataBinderMapper.Companion.setLoadingDialog(null);
                    }
                    // This runs whether or not a dialog was showing, so the selection never
                    // depends on the loading state.
                    handler.selectSourceLang(session, item);
                    return unit;
                }
                // Hands a text result to the single DragButtonTransJob.instance, together with the
                // captured list and two strings. A null text throws before showResult runs.
                case 4: {
                    ArrayList list = (ArrayList) first;
                    String firstValue = (String) second;
                    String secondValue = (String) third;
                    String text = (String) object;
                    DragButtonTransJob sender = DragButtonTransJob.instance;
                    Intrinsics.checkNotNull(text);
                    sender.showResult(text, list, firstValue, secondValue);
                    return unit;
                }
                // Builds the overlay result from a list of SegmentRecord. Translated lines and
                // source lines each get their own order, from LineIdComparator modes 3 and 4, and
                // each line ends with a newline.
                case 6: {
                    String sourceLanguage = (String) first;
                    String targetLanguage = (String) second;
                    FloatingWindowService service = (FloatingWindowService) third;
                    List list = (List) object;
                    Intrinsics.checkNotNull(list);
                    Iterable items = (Iterable) list;
                    // The same items are sorted twice, once per order. The two output lists can
                    // therefore pair lines differently, depending on what each comparator mode
                    // compares.
                    Iterable translatedOrder = (Iterable) CollectionUtils.sortedWith(items, new LineIdComparator(3));
                    // The output list is presized from the sorted sequence, and 10 is the fallback
                    // passed to NumberListUtils.
                    int translatedCapacity = NumberListUtils.collectionSizeOrDefault(translatedOrder, 10);
                    ArrayList translatedLines = new ArrayList<>(translatedCapacity);
                    for (SegmentRecord segment : (Iterable<SegmentRecord>) translatedOrder) {
                        String translated = segment.label;
                        // A null label throws, so every segment must already carry its translation
                        // when this runs.
                        Intrinsics.checkNotNull(translated);
                        translatedLines.add(translated.concat("\n"));
                    }
                    Iterable sourceOrder = (Iterable) CollectionUtils.sortedWith(items, new LineIdComparator(4));
                    int sourceCapacity = NumberListUtils.collectionSizeOrDefault(sourceOrder, 10);
                    ArrayList sourceLines = new ArrayList<>(sourceCapacity);
                    Iterator iterator = sourceOrder.iterator();
                    while (iterator.hasNext()) {
                        // Source text comes from input. String concatenation turns a null input
                        // into the text "null" followed by a newline.
                        sourceLines.add(((SegmentRecord) iterator.next()).input + "\n");
                    }
                    // The current page index state supplies the display mode of the result, and it
                    // must already hold a value or checkNotNull throws.
                    Object modeValue = FlowDefaults.pageIndexState.getValue();
                    Intrinsics.checkNotNull(modeValue);
                    int displayMode = ((Number) modeValue).intValue();
                    // Example: segments with inputs "hi" and "bye" and labels "salut" and "adieu"
                    // give sourceLines ["hi\n", "bye\n"] and translatedLines ["salut\n",
                    // "adieu\n"], each in its comparator's order. The id is always the string "0".
                    IxvaVexResult result = new IxvaVexResult("0", sourceLanguage, targetLanguage, sourceLines,
                            translatedLines, displayMode);
                    // The service must have a live controller. A null controller throws before
                    // anything is sent.
                    FloatingWindowController controller = service.controller;
                    Intrinsics.checkNotNull(controller);
                    controller.sendResult(result);
                    // This call runs only after sendResult has returned, and it takes a null
                    // argument.
                    TranslationDispatcher.handleRootWindowNull(null);
                    return unit;
                }
                // Reply to a glossary download-URL request. With a response, AreaSaveTask mode 27
                // runs on the io executor with the response, the target file and the reload task.
                // With null, the reload task runs at once on the calling thread.
                case 7: {
                    UserGlossary glossary = (UserGlossary) first;
                    GlossaryReloadTask reloadTask = (GlossaryReloadTask) second;
                    File file = (File) third;
                    GetUserGlossaryFileDownloadUrlResponse response = (GetUserGlossaryFileDownloadUrlResponse) object;
                    Objects.toString(response);
                    Objects.toString(glossary);
                    if (response != null) {
                        Schedulers.io.execute(new AreaSaveTask(response, file, reloadTask, 27));
                    } else {
                        reloadTask.invoke();
                    }
                    return unit;
                }
                // Reply to a glossary upload-URL request. With a response, CaptureCallbackTask
                // mode 6 runs on the io executor with the upload token, file, glossary and
                // callback. With null, the callback receives false at once and no task starts.
                case 8: {
                    ResultCallback callback = (ResultCallback) first;
                    File file = (File) second;
                    UserGlossary glossary = (UserGlossary) third;
                    GetUserGlossaryFileUploadUrlResponse response = (GetUserGlossaryFileUploadUrlResponse) object;
                    if (response != null) {
                        FileUploadToken fileUploadToken = response.getFileUploadToken();
                        // The unique code is read but not passed on; the upload task gets only
                        // the token.
                        response.getUniqueCode();
                        Schedulers.io.execute(new CaptureCallbackTask(fileUploadToken, file, glossary, callback, 6));
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                    return unit;
                }
                // Moves a SegmentRecord result onto the main thread. CaptureCallbackTask mode 7
                // gets the captured text, flow holder, segment and callback, and it runs on the
                // main looper whatever thread delivered the result.
                case 9: {
                    String text = (String) first;
                    FlowHolder ref = (FlowHolder) second;
                    ResultCallback2 callback = (ResultCallback2) third;
                    SegmentRecord segment = (SegmentRecord) object;
                    // The segment is checked before posting, so a null result throws on the
                    // delivering thread, not later on the main thread.
                    Intrinsics.checkNotNullParameter(segment, "item");
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post(new CaptureCallbackTask(text, ref, segment, callback, 7));
                    return unit;
                }
                // Turns a raw byte[] into a segment label. The bytes pass through NativeLib.sd and
                // are read as UTF-8, and a zh_Hant UI may convert the text. The label is stored on
                // the segment before the wrapper receives onResult and then onComplete.
                case 10: {
                    Context context = (Context) first;
                    ResultCallbackWrapper wrapper = (ResultCallbackWrapper) second;
                    SegmentRecord segment = (SegmentRecord) third;
                    byte[] result = (byte[]) object;
                    Intrinsics.checkNotNullParameter(result, "result");
                    byte[] decoded = NativeLib.INSTANCE.sd(result);
                    // The charset name is matched case-insensitively by the platform, so "utf-8"
                    // resolves to UTF-8.
                    Charset charset = Charset.forName("utf-8");
                    Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
                    String text = new String(decoded, charset);
                    SettingsDefaults.INSTANCE.getClass();
                    // The UI language setting must be set. A null value throws before the segment
                    // is changed.
                    Object language = SettingsDefaults.uiLanguage.get();
                    Intrinsics.checkNotNull(language);
                    // Only the exact value "zh_Hant" triggers conversion, with
                    // ChineseConverter.OooO00o mode 5. Any other language keeps the text as read.
                    if (language.equals("zh_Hant")) {
                        text = ChineseConverter.OooO00o(context, 5, text);
                        Intrinsics.checkNotNullExpressionValue(text, "convert(...)");
                    }
                    // The segment is changed in place, so the object handed to onResult is the
                    // same one the caller captured, now carrying the new label.
                    segment.label = text;
                    wrapper.onResult(segment);
                    // onComplete follows onResult in this branch, so the wrapper sees exactly one
                    // result before completion.
                    wrapper.onComplete();
                    return unit;
                }
                // Applies a translation reply to the captured segments. Each TransResultItem is
                // matched to a segment by id, its target string becomes that segment's label, and
                // callback receives the mode number together with the segment.
                case 11: {
                    TranslateMode mode = (TranslateMode) first;
                    ArrayList segments = (ArrayList) second;
                    ResultCallback2 callback = (ResultCallback2) third;
                    TransResponse response = (TransResponse) object;
                    response.getRequestId();
                    response.getTransResultItemsCount();
                    List<TransResultItem> resultItems = response.getTransResultItemsList();
                    Intrinsics.checkNotNullExpressionValue(resultItems, "getTransResultItemsList(...)");
                    CollectionUtils.joinToString((Iterable) resultItems, ",", null, null, new ResultMapper(15), 30);
                    response.getIsFinished();
                    response.getRemaining();
                    List<TransResultItem> items = response.getTransResultItemsList();
                    Intrinsics.checkNotNullExpressionValue(items, "getTransResultItemsList(...)");
                    // Each item uses a linear search in which the first segment with an equal id
                    // wins. Items with no matching id are logged under LSTT and skipped, and
                    // callback never hears about them.
                    for (TransResultItem item : items) {
                        int size = segments.size();
                        SegmentRecord match = null;
                        for (int i = 0; i < size; i++) {
                            SegmentRecord candidate = (SegmentRecord) segments.get(i);
                            if (candidate.id == item.getItemId()) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match == null) {
                            Logger.error("LSTT", StringHelper.concat("item==null, id:", item.getItemId()));
                        } else {
                            Integer engineCode = mode.getNumber();
                            match.label = item.getTargetString();
                            // callback runs once per matched item, in the order of the response's
                            // items, not the order of the segments.
                            callback.invoke(engineCode, match);
                        }
                    }
                    // The balance update depends on the mode number. Modes 10 through 19 always
                    // set the coin balance from coinsRemaining. Any other mode sets coins only
                    // when usedCoins is nonzero, and otherwise sets points from remaining.
                    // Example: mode 3 with usedCoins 0 and remaining 40 sets points to 40.
                    int modeCode = mode.getNumber();
                    if (modeCode != 10 && modeCode != 11 && modeCode != 12 && modeCode != 13 && modeCode != 14
                            && modeCode != 17 && modeCode != 18 && modeCode != 16 && modeCode != 15 && modeCode != 19) {
                        if (response.getUsedCoins() != 0) {
                            UserManager.coinsBalance.set(response.getCoinsRemaining());
                        } else {
                            UserManager.mutablePoint.set(response.getRemaining());
                        }
                    } else {
                        UserManager.coinsBalance.set(response.getCoinsRemaining());
                    }
                    return unit;
                }
                // Reply for a single translation. The first output string is Base64-decoded and
                // passed to NativeLib.agent_decode with the captured key as UTF-8 bytes. The
                // result is parsed as a ResultItem, and its result string goes to callback with a
                // null second argument.
                case 12: {
                    TranslateCallback callback = (TranslateCallback) first;
                    String key = (String) second;
                    String recordId = (String) third;
                    List<String> outputs = ((TranslateResponse) object).getOutputDataListList();
                    // An empty list and an empty first string both fall through to the error path,
                    // where callback receives "". Any later outputs are ignored.
                    if (!outputs.isEmpty()) {
                        Object firstOutput = outputs.get(0);
                        Intrinsics.checkNotNullExpressionValue(firstOutput, "get(...)");
                        if (((CharSequence) firstOutput).length() != 0) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw, and
                            // then callback is not called because the throwable leaves invoke.
                            byte[] encoded = Base64.decode(outputs.get(0), 0);
                            NativeLib lib = NativeLib.INSTANCE;
                            Intrinsics.checkNotNull(encoded);
                            byte[] keyBytes = key.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                            ResultItem item = ResultItem.parseFrom(lib.agent_decode(encoded, keyBytes));
                            Intrinsics.checkNotNullExpressionValue(item, "parseFrom(...)");
                            Logger.info("GalriMexTranslator", "translation single end, recordId: ".concat(recordId));
                            callback.invoke(item.getResult(), null);
                            return unit;
                        }
                    }
                    Logger.error("GalriMexTranslator", "translate result is empty");
                    callback.invoke("", null);
                    return unit;
                }
                // Reply with a page of customer-service messages. The loading flag is cleared
                // before the lifecycle check, so it resets whether or not the screen is updated.
                case 13: {
                    CustomerServiceActivity activity = (CustomerServiceActivity) first;
                    LoadType loadType = (LoadType) second;
                    CallbackAware onLoaded = (CallbackAware) third;
                    LoadCustomerServiceConversationMsgListResponse response = (LoadCustomerServiceConversationMsgListResponse) object;
                    activity.loading = false;
                    ArrayList messages = activity.messages;
                    // A destroyed or finishing activity gets no list or scroll changes, and
                    // onLoaded is not called.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        Logger.info(activity.logTag, "loadMsg response:" + response);
                        List<CustomerServiceConversationMsg> msgList = response.getMsgListList();
                        Intrinsics.checkNotNullExpressionValue(msgList, "getMsgListList(...)");
                        // Appends only messages whose msgId is not yet in the list, using the
                        // labelled continue. Checks also cover messages added earlier from the
                        // same reply. Example: existing ids [5, 6] and a reply with [6, 7, 7]
                        // leave [5, 6, 7].
                        nextMessage:
                        for (CustomerServiceConversationMsg msg : msgList) {
                            int size = messages.size();
                            for (int i = 0; i < size; i++) {
                                if (((CustomerServiceConversationMsg) messages.get(i)).getMsgId() == msg.getMsgId()) {
                                    continue nextMessage;
                                }
                            }
                            messages.add(msg);
                        }
                        activity.updateMessageIds();
                        LoadType backward = LoadType.LOAD_TYPE_BACKWARD;
                        // Only backward loads update canLoadMore. Other load types leave the
                        // previous value in place.
                        if (loadType == backward) {
                            activity.canLoadMore = response.getHasMore();
                        }
                        activity.getRefreshLayout().finishRefresh(true);
                        // The adapter is notified only while the list is idle and not computing
                        // layout, because RecyclerView rejects change notifications during layout.
                        // Otherwise this call skips the notification.
                        if (activity.getRecyclerView().getScrollState() == 0
                                && !activity.getRecyclerView().isComputingLayout()) {
                            RecyclerView.Adapter adapter = activity.getRecyclerView().getAdapter();
                            Intrinsics.checkNotNull(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        // A backward load jumps to the top. Any other load jumps to the last
                        // message, for example position 9 when the list holds 10 messages.
                        if (loadType == backward) {
                            activity.getRecyclerView().scrollToPosition(0);
                        } else {
                            activity.getRecyclerView().scrollToPosition(messages.size() - 1);
                        }
                        // onLoaded runs last, after the list, the refresh state and the scroll
                        // position are all updated.
                        onLoaded.accept(null);
                    }
                    return unit;
                }
                // Success path of an offline-token purchase. Points are set from remaining, then a
                // new token is built whose total seconds equal the current counter plus the
                // purchased duration.
                case 14: {
                    Object[] logArgs = new Object[2];
                    logArgs[0] = "OLTTPD";
                    IntRef input = (IntRef) first;
                    TokenSelector selector = (TokenSelector) second;
                    Dialog dialog = (Dialog) third;
                    PurchaseOfflineTransTokenResponse response = (PurchaseOfflineTransTokenResponse) object;
                    logArgs[1] = "purchaseOfflineTransToken success, inputValue:" + input.element + ", response:"
                            + response;
                    Logger.info("OLTTPD", logArgs);
                    UserManager.mutablePoint.set(response.getRemaining());
                    int duration = response.getDuration();
                    Object remaining = OfflineTokenHolder.counter.getValue();
                    Intrinsics.checkNotNull(remaining);
                    // Example: a counter of 120 and a duration of 3600 give totalSeconds 3720, so
                    // endUptime is the current uptime plus 3,720,000 milliseconds.
                    int totalSeconds = ((Number) remaining).intValue() + duration;
                    int tokenDuration = response.getDuration();
                    long beginTime = response.getBeginTime();
                    long expireTime = response.getExpireTime();
                    // Both start and end come from the uptime clock, which does not advance in
                    // deep sleep. They are relative to boot, not wall time.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long endUptime = SystemClock.uptimeMillis() + totalSeconds * 1000;
                    OfflineTransTokenManager.OfflineTransToken token = new OfflineTransTokenManager.OfflineTransToken(
                            tokenDuration, beginTime, expireTime, uptimeMillis, endUptime, totalSeconds);
                    // Storing and saving the token are guarded, so a failure is only logged. The
                    // selector and the dialog dismissal still run afterwards.
                    try {
                        Logger.info("OfflineTransTokenManager", "addNewToken:" + token);
                        OfflineTokenHolder.offlineToken = token;
                        OfflineTokenHolder.saveOfflineToken();
                        // The remaining-time timer starts only if none exists, so a later purchase
                        // reuses the running one.
                        if (OfflineTokenHolder.restartTimer == null) {
                            OfflineTokenHolder.restartRemainingTimer();
                        }
                    } catch (Exception e) {
                        Logger.error("OfflineTransTokenManager", "addNewToken error:" + e, e);
                    }
                    // The selector gets the new token even if saving failed, and the dialog closes
                    // last.
                    selector.invoke(token);
                    dialog.dismiss();
                    return unit;
                }
                // Same flow as case 3, but for the LanguageListAdapter in the language adapter
                // package. The String result is only null-checked, selectSource gets the captured
                // locale info and view holder, and no loading dialog is touched.
                case 15: {
                    app.language.adapter.LanguageListAdapter handler = (app.language.adapter.LanguageListAdapter) first;
                    LocaleInfo session = (LocaleInfo) second;
                    LanguageViewHolder action = (LanguageViewHolder) third;
                    Intrinsics.checkNotNullParameter((String) object, "it");
                    handler.selectSource(session, action);
                    return unit;
                }
                // Reply to an email sign-in. Work happens only while the dialog fragment is added
                // and not being removed. Otherwise the response is dropped after the first log
                // line.
                case 16: {
                    Object[] logArgs = new Object[1];
                    String email = (String) first;
                    Fragment dialog = (EmailLoginDialog) second;
                    String credential = (String) third;
                    EmailSigninResponse response = (EmailSigninResponse) object;
                    logArgs[0] = "emailSignin response, email:".concat(email);
                    Logger.info("EmailLoginDialog", logArgs);
                    if (!dialog.isRemoving() && dialog.isAdded()) {
                        // A LoadingDialogFragment tagged CommonLoadingDialog is closed only when
                        // the fragment has a host and a fragment manager. Allowing state loss
                        // avoids the exception a normal dismiss throws after state is saved.
                        if (!dialog.isRemoving() && !dialog.isDetached() && dialog.getHost() != null) {
                            FragmentManager manager = dialog.getFragmentManager();
                            if (manager != null) {
                                Fragment loading = manager.findFragmentByTag("CommonLoadingDialog");
                                LoadingDialogFragment loadingDialog;
                                if (loading instanceof LoadingDialogFragment) {
                                    loadingDialog = (LoadingDialogFragment) loading;
                                } else {
                                    loadingDialog = null;
                                }
                                if (loadingDialog != null) {
                                    System.currentTimeMillis();
                                    loadingDialog.dismissAllowingStateLoss();
                                }
                            }
                        }
                        ResetPasswordResult result = response.getResult();
                        int resultCase;
                        // The result enum is mapped through EnumSwitchMaps to a case number, and
                        // null maps to -1. Going by what each branch logs, 1 is success, 2 is an
                        // invalid verification and 3 is the frequency limit; any other number does
                        // nothing more.
                        if (result == null) {
                            resultCase = -1;
                        } else {
                            resultCase = EnumSwitchMaps.$SwitchMap$builders$ResetPasswordResult[result.ordinal()];
                        }
                        if (resultCase != 1) {
                            if (resultCase != 2) {
                                if (resultCase == 3) {
                                    Context context = dialog.requireContext();
                                    Toast toast = new Toast(context);
                                    ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null,
                                            toast, R.id.txt_message))
                                            .setText(R.string.email_signup_error_frequency_limit);
                                    ToastHelper.showWithGravity(toast, 17, 0, 0, 1);
                                    Logger.error("EmailLoginDialog", "frequency_limit, email:".concat(email));
                                }
                            } else {
                                Context context = dialog.requireContext();
                                Toast toast = new Toast(context);
                                ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast,
                                        R.id.txt_message)).setText(R.string.email_signin_error_invalid);
                                ToastHelper.showWithGravity(toast, 17, 0, 0, 1);
                                Logger.error("EmailLoginDialog", "verify_invalid, email:".concat(email));
                            }
                        } else {
                            Object[] successArgs = new Object[1];
                            // On success the user from the response goes to UserManager with false
                            // as the first argument. Only then does onSigninSuccess receive the
                            // email and credential.
                            RefreshTokenResponse user = response.getUser();
                            successArgs[0] = "emailSignin success, email:" + email + ", uid:"
                                    + user.getUser().getBase().getUid();
                            Logger.info("EmailLoginDialog", successArgs);
                            UserManager.INSTANCE.onEmailLoginSuccess(false, user);
                            EmailLoginDialog.onSigninSuccess(email, credential);
                        }
                    }
                    return unit;
                }
                // Reply to an OCR server check. The loading dialog is dismissed first in every
                // outcome. A null reply shows a connect-error toast, and a failed key check shows
                // a wrong-key toast. A verified key shows a success toast, hides the connect
                // button wrap and shows the submit wrap.
                case 17: {
                    OcrServerAddDialog serverDialog = (OcrServerAddDialog) first;
                    String url = (String) second;
                    CameraEntry binding = (CameraEntry) third;
                    ServerInfoResponse response = (ServerInfoResponse) object;
                    Context context = serverDialog.getContext();
                    String tag = serverDialog.logTag;
                    // The dialog's cancelable field is the flag passed to both
                    // dismissLoadingDialog and ToastRunnable.
                    boolean darkMode = serverDialog.cancelable;
                    AppUtils.dismissLoadingDialog(context, darkMode);
                    Context toastContext;
                    String message;
                    Handler handler;
                    // Both failure paths only choose the context and message. They share the
                    // single post after the if, so exactly one toast is queued per reply.
                    if (response == null) {
                        Logger.error(tag, "serverInfo error: info is null");
                        toastContext = serverDialog.getContext();
                        message = serverDialog.getContext().getString(R.string.title_ocr_windows_connect_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        Intrinsics.checkNotNullParameter(toastContext, "context");
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    } else {
                        if (response.getKeyVerificationResult()) {
                            Logger.info(tag, "serverInfo: " + response + ", url:" + url);
                            Context successContext = serverDialog.getContext();
                            String successMessage = serverDialog.getContext()
                                    .getString(R.string.title_ocr_windows_connect_success);
                            Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                            Intrinsics.checkNotNullParameter(successContext, "context");
                            Looper mainLooper = Looper.getMainLooper();
                            new Handler(mainLooper).post(new ToastRunnable(successContext, successMessage, darkMode, 3));
                            ((LinearLayout) binding.connectButtonWrap).setVisibility(8);
                            ((LinearLayout) binding.submitWrap).setVisibility(0);
                            return unit;
                        }
                        Logger.error(tag, StringHelper.concat("serverInfo error: keyVerificationResult:",
                                response.getKeyVerificationResult()));
                        toastContext = serverDialog.getContext();
                        message = serverDialog.getContext().getString(R.string.title_ocr_windows_security_key_incorrect);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        Intrinsics.checkNotNullParameter(toastContext, "context");
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    }
                    handler.post(new ToastRunnable(toastContext, message, darkMode, 3));
                    return unit;
                }
                // Reply to a translation agent check. It has the same three outcomes as case 17.
                // On success the response's engines are appended to the dialog's list and shown in
                // the spinner, and the item's saved engine code is preselected.
                case 18: {
                    AddGalriMexItemDialog agentDialog = (AddGalriMexItemDialog) first;
                    String url = (String) second;
                    OcrModeCompareBinding binding = (OcrModeCompareBinding) third;
                    View engineLayout = (LinearLayout) binding.lock;
                    AgentInfoResponse response = (AgentInfoResponse) object;
                    Context context = agentDialog.getContext();
                    String tag = agentDialog.logTag;
                    ArrayList engines = agentDialog.engines;
                    boolean darkMode = agentDialog.isAccessibility;
                    AppUtils.dismissLoadingDialog(context, darkMode);
                    Context toastContext;
                    String message;
                    Handler handler;
                    if (response == null) {
                        Logger.error(tag, "agentInfo error: info is null");
                        toastContext = agentDialog.getContext();
                        message = agentDialog.getContext().getString(R.string.title_trans_agent_connect_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        Intrinsics.checkNotNullParameter(toastContext, "context");
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    } else {
                        if (response.getKeyVerificationResult()) {
                            Logger.info(tag, "agentInfo: " + response + ", url:" + url);
                            Context successContext = agentDialog.getContext();
                            String successMessage = agentDialog.getContext()
                                    .getString(R.string.title_trans_agent_connect_success);
                            Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                            Intrinsics.checkNotNullParameter(successContext, "context");
                            Looper mainLooper = Looper.getMainLooper();
                            new Handler(mainLooper).post(new ToastRunnable(successContext, successMessage, darkMode, 3));
                            Spinner spinner = (Spinner) binding.language;
                            engineLayout.setVisibility(0);
                            List<TranslateEngine> enginesList = response.getEnginesList();
                            Intrinsics.checkNotNullExpressionValue(enginesList, "getEnginesList(...)");
                            engines.addAll((Collection) enginesList);
                            Context adapterContext = agentDialog.getContext();
                            spinner.setAdapter(new EngineAdapter(adapterContext, engines));
                            GalriMexItem item = agentDialog.item;
                            // Preselection uses the position of the first engine whose code equals
                            // the item's engineCode. No item, no code, or no match selects
                            // position 0. Example: codes [a, b, c] with a saved code of b select
                            // 1.
                            if ((item != null ? item.getEngineCode() : null) != null) {
                                int size = engines.size();
                                TranslateEngine matched = null;
                                for (int i = 0; i < size; i++) {
                                    Object candidate = engines.get(i);
                                    String code = ((TranslateEngine) candidate).getCode();
                                    GalriMexItem current = agentDialog.item;
                                    Intrinsics.checkNotNull(current);
                                    if (Intrinsics.areEqual(code, current.getEngineCode())) {
                                        matched = (TranslateEngine) candidate;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    spinner.setSelection(engines.indexOf(matched));
                                } else {
                                    spinner.setSelection(0);
                                }
                            } else {
                                spinner.setSelection(0);
                            }
                            engineLayout.setVisibility(0);
                            ((LinearLayout) binding.ocrEngine).setVisibility(8);
                            return unit;
                        }
                        Logger.error(tag, StringHelper.concat("agentInfo error: keyVerificationResult:",
                                response.getKeyVerificationResult()));
                        toastContext = agentDialog.getContext();
                        message = agentDialog.getContext().getString(R.string.title_trans_agent_security_key_incorrect);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        Intrinsics.checkNotNullParameter(toastContext, "context");
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    }
                    handler.post(new ToastRunnable(toastContext, message, darkMode, 3));
                    return unit;
                }
                // A glossary item was updated. It is logged, the dialog's views are rebound from
                // the new glossary, and the adapter is refreshed. A null glossary throws after
                // logging, before any rebinding.
                case 19: {
                    UserGlossaryItemManageDialog manageDialog = (UserGlossaryItemManageDialog) first;
                    DialogUserGlossaryItemManageBinding binding = (DialogUserGlossaryItemManageBinding) second;
                    LanguageAdapter adapter = (UserGlossaryAdapter) third;
                    Object[] logArgs = new Object[1];
                    UserGlossary glossary = (UserGlossary) object;
                    String tag = manageDialog.tag;
                    logArgs[0] = "userGlossaryItemUpdate: " + glossary;
                    Logger.info(tag, logArgs);
                    Context context = manageDialog.getContext();
                    Intrinsics.checkNotNull(glossary);
                    manageDialog.bindGlossary(context, binding, glossary);
                    adapter.notifyDataSetChanged();
                    return unit;
                }
                // Reply to toggling a glossary's use. The loading dialog is dismissed first. A
                // null Long means failure and is only logged, with no toast.
                case 20: {
                    UserGlossaryAdapter itemView = (UserGlossaryAdapter) first;
                    UserGlossaryDialog glossaryDialog = (UserGlossaryDialog) second;
                    Object[] logArgs = new Object[1];
                    UserGlossary glossary = (UserGlossary) third;
                    Long updated = (Long) object;
                    Context context = itemView.context;
                    boolean darkMode = itemView.editable;
                    AppUtils.dismissLoadingDialog(context, darkMode);
                    String tag = glossaryDialog.tag;
                    logArgs[0] = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("toggleUseGlossary, id:",
                            glossary.getId());
                    Logger.info(tag, logArgs);
                    if (updated == null) {
                        Logger.error(glossaryDialog.tag, "toggleUseGlossary error");
                    } else {
                        Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                        // The glossary is looked up again by id instead of using the captured one,
                        // so the toast follows the stored state after the toggle. The id must
                        // still exist, or checkNotNull throws.
                        UserGlossary current = UserGlossaryManager.findGlossaryById(glossary.getId());
                        Intrinsics.checkNotNull(current);
                        String message;
                        Handler handler;
                        // A used glossary shows the use-no text, and an unused one shows the use
                        // text.
                        if (current.getUsed()) {
                            message = context.getString(R.string.title_user_glossary_use_no);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Looper mainLooper = Looper.getMainLooper();
                            handler = new Handler(mainLooper);
                        } else {
                            message = context.getString(R.string.title_user_glossary_use);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Looper mainLooper = Looper.getMainLooper();
                            handler = new Handler(mainLooper);
                        }
                        handler.post(new ToastRunnable(context, message, darkMode, 3));
                        // Listeners are notified after the toast is queued, and only on success.
                        UserGlossaryManager.notifyChanged();
                    }
                    return unit;
                }
                // Reply to a profile update, reached by any unmatched caseIndex. On success the
                // name, picture and gender are written into the shared UserBase builder, and the
                // UserExt builder gets the built base. BackgroundTask mode 19 then runs on io, and
                // both built messages are posted to their states.
                default: {
                    String name = (String) first;
                    String picture = (String) second;
                    Gender gender = (Gender) third;
                    BoolResultResponse response = (BoolResultResponse) object;
                    Logger.info("UserModule", "updateUserInfo success");
                    if (response.getSuccess()) {
                        MessageLiteBuilder baseBuilder = UserManager.userBaseBuilder;
                        // ensureMutable is called before each apply, so every write lands on an
                        // instance the builder allows to change.
                        baseBuilder.ensureMutable();
                        UserBase.applyName((UserBase) baseBuilder.instance, name);
                        baseBuilder.ensureMutable();
                        UserBase.applyPicture((UserBase) baseBuilder.instance, picture);
                        baseBuilder.ensureMutable();
                        UserBase.applyGender((UserBase) baseBuilder.instance, gender);
                        MessageLiteBuilder extBuilder = UserManager.userExtBuilder;
                        extBuilder.ensureMutable();
                        // The base is built before it is assigned, so the UserExt holds the base
                        // that includes all three new values.
                        UserExt.assignBase((UserExt) extBuilder.instance, (UserBase) baseBuilder.build());
                        Schedulers.io.execute(new BackgroundTask(19));
                        UserManager.userBaseState.post(baseBuilder.build());
                        UserManager.userExtState.post(extBuilder.build());
                    }
                    return unit;
                }
            }
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns. Writing throw lets the compiler treat this path as
            // ending, so the method needs no return after the catch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
