/*
 * Runs one of many unrelated one-argument callbacks, chosen by the kind fixed at construction,
 * with payload as the object the callback captured and the invoke argument as the value for each
 * call. The branches make blocking gRPC calls for OCR and agent info, group words and detection
 * results into maps, update activities, fragments, dialogs and a quick settings tile, upload a
 * file and store a chosen recognition mode. Each branch casts payload and argument to the types it
 * expects, so a kind paired with the wrong payload fails only when invoke runs. Every throwable
 * from a branch, checked ones included, leaves invoke unchanged.
 */
package app.ocr.server;

import builders.ChannelStub;

import app.callback.ErrorMessageFormatter;

import dialogs.PointMatrixUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.ixbebex.ui.camera_trans.CalsaToCropActivity;
import com.ixbebex.ui.settings.SettingsActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.ixbebex.ui.user_glossary.ImportWordsActivity;
import com.tencent.mmkv.MMKV;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import net.ixbebex.ocrserver.grpc.OcrRequest;
import net.ixbebex.ocrserver.grpc.OcrResponse;
import net.selvovia.grpc.AgentInfoRequest;
import net.selvovia.grpc.AgentInfoResponse;


import analytics.AnalyticsEvents;

import app.helper.CommonUtils;
import app.activity.Logger;
import app.ipc.AppUtils;
import app.translate.AppState;
import state.AutoTransStateBinding;
import app.translate.CommonManager;
import app.task4.FlowDefaults;
import app.model.Word;
import app.layout.CyreRelMode;
import detection.DetectResult;
import app.tile.GameTileService;
import app.ocr.server2.OcrServerAddDialog;
import ui.galrimex.AddGalriMexItemDialog;
import app.database.dao.MmkvHolder;
import app.capture.PollTask;
import app.ocr3.ClientCallFactory;
import app.ocr3.OcrServiceGrpc;
import api.messages.CallerBuilder;
import api.messages.SelvoViaServiceGrpc;
import lorrirex.MessageBuilder;
import app.calsato.CalsaToMainFragment;
import app.calsato.TransResultViewer;
import app.dialog.ToastRunnable;
import account.coins.AccountFreeIntroFragment;
import account.coins.MineFragment;
import textlayout.TextBgItem;

import kotlin.jvm.internal.Ref;

import o0OOO0O0.OooOO0o_2;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind}.
 */
public final class TaskRouter implements OooOO0o_2 {

    /**
     * Selects the branch in invoke; any value without its own case, such as 2 or 17, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Captured object whose required type depends on kind; it is never replaced after
     * construction.
     */
    public final Object payload;

    /**
     * Nothing checks that payload matches kind here, so a mismatch shows up later as a
     * ClassCastException inside invoke.
     */
    public TaskRouter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 18, so invoke ignores its argument apart from a check and forwards to the
     * action's no-argument invoke.
     */
    public TaskRouter(o0OOO0O0.OooO00o_2 action) {
        this.kind = 18;
        this.payload = action;
    }

    /**
     * Runs the branch chosen by kind; most branches return the shared unit value from
     * kotlin.Unit, while cases 0, 4, 16 and 18 return a computed result (2 and 17 stand in
     * TaskRouterLibraryCode).
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch so that checked exceptions, such as the IOException
        // File.createTempFile can throw in case 5, reach the caller through sneakyThrow without a
        // throws clause.
        try {
            switch (kind) {
                // Argument is the stub holding channel and call options; blockingUnaryCall blocks
                // the calling thread until the server replies, and gRPC failures arrive as
                // StatusRuntimeException.
                case 0: {
                    OcrRequest request = (OcrRequest) payload;
                    ChannelStub callerBuilder = (ClientCallFactory) obj;
                    io.grpc.Channel channel = callerBuilder.channel;
                    io.grpc.CallOptions callOptions = callerBuilder.callOptions;
                    OcrResponse ocrResponse = (OcrResponse) io.grpc.stub.ClientCalls.blockingUnaryCall(channel, OcrServiceGrpc.getOcrMethod(), callOptions, request);
                    o0OOO0O.OooO_2.OooO0Oo(ocrResponse, "ocr(...)");
                    return ocrResponse;
                }
                // Builds a word-to-weight map: a later word with the same name overwrites the
                // earlier weight, and a word with null weight is only logged and skipped.
                // ConcurrentHashMap rejects null keys, so a null name with a weight throws.
                case 1: {
                    ConcurrentHashMap wordMap = (ConcurrentHashMap) payload;
                    Word it = (Word) obj;
                    o0OOO0O.OooO_2.OooO0o0(it, "i");
                    String word = it.name;
                    Float f = it.weight;
                    if (f != null) {
                        wordMap.put(word, f);
                    } else {
                        Logger.w("CosineSimilarity", ErrorMessageFormatter.format("no word weight info:", word));
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Groups detection results by language in first-seen order, with a null language
                // filed under "en". Example: results tagged "ja", null, "ja" give {"ja": [first,
                // third], "en": [second]}.
                case 3: {
                    LinkedHashMap results = (LinkedHashMap) payload;
                    DetectResult result = (DetectResult) obj;
                    o0OOO0O.OooO_2.OooO0o0(result, "result");
                    String lang = result.language;
                    if (lang == null) {
                        lang = "en";
                    }
                    List list = results.containsKey(lang) ? (List) results.get(lang) : new ArrayList();
                    o0OOO0O.OooO_2.OooO0O0(list);
                    list.add(result);
                    // The put is needed when a new list was created above; for an existing key it
                    // stores the same list again.
                    results.put(lang, list);
                    return kotlin.Unit.INSTANCE;
                }
                // Same blocking pattern as case 0, but calls the agent info method with an
                // AgentInfoRequest payload.
                case 4: {
                    AgentInfoRequest request = (AgentInfoRequest) payload;
                    ChannelStub callerBuilder = (CallerBuilder) obj;
                    io.grpc.Channel channel = callerBuilder.channel;
                    io.grpc.CallOptions callOptions = callerBuilder.callOptions;
                    AgentInfoResponse agentInfoResponse = (AgentInfoResponse) io.grpc.stub.ClientCalls.blockingUnaryCall(channel, SelvoViaServiceGrpc.getAgentInfoMethod(), callOptions, request);
                    o0OOO0O.OooO_2.OooO0Oo(agentInfoResponse, "agentInfo(...)");
                    return agentInfoResponse;
                }
                // Argument is the permission result. When granted, the activity is marked loaded
                // and a new "crop*.jpg" temp file in the cache dir becomes the output before
                // cropping starts; when refused, a custom toast explains the permission and the
                // permission settings screen opens.
                case 5: {
                    CalsaToCropActivity activity = (CalsaToCropActivity) payload;
                    if ((Boolean) obj) {
                        activity.hasLoaded = true;
                        activity.setOutputUri(Uri.fromFile(File.createTempFile("crop", ".jpg", activity.getCacheDir())));
                        CropImageView cropView = activity.mCropImageView;
                        // A missing crop view is passed to OooOOO0 by field name, and the
                        // following throw null raises a NullPointerException if that call returns.
                        if (cropView == null) {
                            o0OOO0O.OooO_2.OooOOO0("mCropImageView");
                            throw null;
                        }
                        Uri saveUri = activity.getOutputUri();
                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                        // The crop result is delivered through this listener, so cropping is
                        // refused up front rather than producing output nobody receives.
                        if (cropView.mOnCropImageCompleteListener == null) {
                            throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
                        }
                        // Saves the cropped image to the temp file URI as JPEG at quality 90.
                        cropView.OooO(0, 0, 1, saveUri, compressFormat, 90);
                    } else {
                        int index = CalsaToCropActivity.DEFAULT_INDEX;
                        Toast toast = new Toast(activity);
                        toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                        View view = toast.getView();
                        o0OOO0O.OooO_2.OooO0O0(view);
                        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_permission_float);
                        CommonUtils.showToast(toast, 17, 0, 0, 1);
                        app.locale.AppUtils.gotoPermissionSettings(activity);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Replaces the list wholesale with the fetched items, since the load starts at
                // offset 0, then refreshes the adapter. With no RecyclerView or no adapter only
                // the data changes, and the count is still logged to analytics.
                case 6: {
                    CalsaToMainFragment fragment = (CalsaToMainFragment) payload;
                    Object[] objArr = new Object[1];
                    List remoteItems = (List) obj;
                    objArr[0] = MessageBuilder.buildMessage(remoteItems.size(), "loadCalsaToItems successed, offset=0, result:");
                    Logger.d(fragment.tag, objArr);
                    ArrayList arrayList = fragment.items;
                    arrayList.clear();
                    arrayList.addAll(remoteItems);
                    RecyclerView recyclerView = fragment.recyclerView;
                    RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    AnalyticsEvents.user_photo_trans_list_count.log("size", remoteItems.size());
                    return kotlin.Unit.INSTANCE;
                }
                // Adds the node to the viewer's collection of background nodes that are not to be
                // shown.
                case 7: {
                    TransResultViewer viewer = (TransResultViewer) payload;
                    TextBgItem node = (TextBgItem) obj;
                    viewer.notShowBgNodes.add(node);
                    return kotlin.Unit.INSTANCE;
                }
                // Ignores the Unit argument and only refreshes the fragment's times text.
                case 8: {
                    AccountFreeIntroFragment fragment = (AccountFreeIntroFragment) payload;
                    kotlin.Unit unit = (kotlin.Unit) obj;
                    String tag = fragment.tag;
                    fragment.updateTimesText();
                    return kotlin.Unit.INSTANCE;
                }
                // Ignores the Unit argument and rebuilds the child fragment.
                case 9: {
                    MineFragment fragment = (MineFragment) payload;
                    kotlin.Unit it = (kotlin.Unit) obj;
                    fragment.setupChildFragment();
                    return kotlin.Unit.INSTANCE;
                }
                // The granted flag is ignored. After requesting the battery optimization
                // exemption, any earlier timer is cancelled so only one poll runs, then a new
                // PollTask runs every 1000 ms after a 1000 ms delay with a fresh counter and flag.
                case 10: {
                    SettingsActivity activity = (SettingsActivity) payload;
                    boolean granted = (Boolean) obj;
                    int index = SettingsActivity.defaultFlag;
                    app.locale.AppUtils.requestIgnoreBatteryOptimizations(activity, false);
                    Timer timer = activity.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    Timer timer2 = new Timer();
                    activity.timer = timer2;
                    Ref.IntRef count = new Ref.IntRef();
                    Ref.BooleanRef ref = new Ref.BooleanRef();
                    timer2.scheduleAtFixedRate(new PollTask(activity, count, ref, 4), 1000L, 1000L);
                    return kotlin.Unit.INSTANCE;
                }
                // Uploads the payload file as image/jpeg to the pre-signed URL of the first token;
                // a response with no tokens makes getFileUploadTokens(0) throw
                // IndexOutOfBoundsException.
                case 11: {
                    File file = (File) payload;
                    GetFileUploadTokenResponse tokenResponse = (GetFileUploadTokenResponse) obj;
                    int index = UserProfileEditionActivity.classInitMarker;
                    String preSignUrl = tokenResponse.getFileUploadTokens(0).getPreSignUrl();
                    o0OOO0O.OooO_2.OooO0Oo(preSignUrl, "getPreSignUrl(...)");
                    app.locale.AppUtils.uploadFileToStorage(preSignUrl, file, "image/jpeg", true);
                    return kotlin.Unit.INSTANCE;
                }
                // Error path of the OCR server info request: logs the throwable, closes the
                // loading dialog and posts the connection error message through a Handler on the
                // main looper, so it works when called from a background thread.
                case 12: {
                    OcrServerAddDialog dialog = (OcrServerAddDialog) payload;
                    Throwable ocrError = (Throwable) obj;
                    Logger.e(dialog.logTag, "serverInfo error:" + ocrError.getLocalizedMessage(), ocrError);
                    AppUtils.dismissLoadingDialog(dialog.getContext(), dialog.cancelable);
                    Context context = dialog.getContext();
                    String errorText = dialog.getContext().getString(R.string.title_ocr_windows_connect_error);
                    o0OOO0O.OooO_2.OooO0Oo(errorText, "getString(...)");
                    o0OOO0O.OooO_2.OooO0o0(context, "context");
                    CommonUtils.postShowMessage(dialog.cancelable, context, errorText, new Handler(Looper.getMainLooper()));
                    return kotlin.Unit.INSTANCE;
                }
                // Same error handling as case 12, for the agent info request, using the agent
                // connection error text and isAccessibility flag.
                case 13: {
                    AddGalriMexItemDialog dialog = (AddGalriMexItemDialog) payload;
                    Throwable requestError = (Throwable) obj;
                    Logger.e(dialog.logTag, "agentInfo error:" + requestError.getLocalizedMessage(), requestError);
                    AppUtils.dismissLoadingDialog(dialog.getContext(), dialog.isAccessibility);
                    Context context = dialog.getContext();
                    String errorText = dialog.getContext().getString(R.string.title_trans_agent_connect_error);
                    o0OOO0O.OooO_2.OooO0Oo(errorText, "getString(...)");
                    o0OOO0O.OooO_2.OooO0o0(context, "context");
                    CommonUtils.postShowMessage(dialog.isAccessibility, context, errorText, new Handler(Looper.getMainLooper()));
                    return kotlin.Unit.INSTANCE;
                }
                // Argument is the number of imported words, formatted into the success message
                // before the activity finishes.
                case 14: {
                    ImportWordsActivity activity = (ImportWordsActivity) payload;
                    int importedCount = (Integer) obj;
                    int index = ImportWordsActivity.NO_FLAGS;
                    AppUtils.dismissLoadingDialog(activity, false);
                    String str = activity.getString(R.string.title_user_glossary_words_import_success, String.valueOf(importedCount));
                    o0OOO0O.OooO_2.OooO0Oo(str, "getString(...)");
                    // The toast is posted to the main looper rather than shown directly, so this
                    // branch may run off the main thread.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(activity, str, false, 1));
                    activity.finish();
                    return kotlin.Unit.INSTANCE;
                }
                // Keeps the quick settings tile in step with the floating window: STATE_ACTIVE (2)
                // only when the window is showing and the engine state equals the tile's mode,
                // otherwise STATE_INACTIVE (1).
                case 15: {
                    GameTileService tileService = (GameTileService) payload;
                    Object[] objArr = new Object[1];
                    Boolean showingWindow = (Boolean) obj;
                    String str2 = tileService.logTag;
                    AutoTransStateBinding engineState = FlowDefaults.ocrEngineState;
                    Object currentMode = engineState.getState();
                    objArr[0] = "observe isShowWindowReally changed, isShowWindowReally:" + showingWindow + ", recognitionMode:" + currentMode;
                    Logger.d(str2, objArr);
                    Tile qsTile = tileService.getQsTile();
                    if (qsTile != null) {
                        if (showingWindow && engineState.getState() == tileService.getMode()) {
                            qsTile.setState(2);
                        } else {
                            qsTile.setState(1);
                        }
                        // updateTile pushes the new state to the system; setState alone does not
                        // redraw the tile.
                        qsTile.updateTile();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Element formatter for printing a collection: an element that is the collection
                // itself prints as "(this Collection)" instead of recursing, and null prints as
                // "null" via String.valueOf.
                case 16: {
                    return obj == payload ? "(this Collection)" : String.valueOf(obj);
                }
                case 18: {
                    o0OOO0O0.OooO00o_2 lambda = (o0OOO0O0.OooO00o_2) payload;
                    o0OOO0O.OooO_2.OooO0o0(obj, "it");
                    return ((o0OOO0O0.OooO00o_2) lambda).invoke();
                }
                // Handles every kind without its own case. Payload is the chosen recognition mode
                // and the Boolean argument is ignored; the mode is marked chosen and published
                // before being persisted, so if MMKV is not initialised the in-memory state has
                // already changed when the exception is thrown.
                default: {
                    CyreRelMode recognitionMode = (CyreRelMode) payload;
                    boolean confirmed = (Boolean) obj;
                    AppState.modeChosen.set(Boolean.TRUE);
                    FlowDefaults.ocrEngineState.set(recognitionMode);
                    int mode = recognitionMode.value;
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        o0OOO0O.OooO_2.OooOOO0("mMMKV");
                        throw null;
                    }
                    // Persists the mode's integer value under "recognition_mode" before the
                    // Gamelyser is stopped.
                    mmkv.putInt("recognition_mode", mode);
                    CommonManager manager = CommonManager.instance;
                    CommonManager.stopGamelyser();
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the same checked or
            // unchecked type the branch raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from File.createTempFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
