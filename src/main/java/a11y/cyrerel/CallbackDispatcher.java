/*
 * Packs many small Kotlin one-argument callbacks into one class, where the index fixed at
 * construction picks which branch of invoke runs on each call. Several branches only map an item
 * to a value, such as a text node's visible text, a text rectangle's text, or its top or left
 * edge. Others react to results or errors: they log failures, start recognition once the source
 * language is known, store fetched LLM engine configs and user glossaries in static lists and
 * flags on manager classes, or shut the app down. Those branches read and write static state on
 * TransJobs, LlmEngineManager, UserGlossaryManager and AppState, so that state must be set before
 * they run.
 */
package a11y.cyrerel;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.OooO0OO_2;
import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.proto.GetLLMTransEngineConfigResponse;
import com.ixbebex.proto.LLMTransEngineConfig;
import com.ixbebex.proto.QueryUserGlossaryListResponse;
import com.ixbebex.proto.UserGlossary;

import java.util.ArrayList;
import java.util.List;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.textmodel.TextNode;
import app.translate.LlmEngineManager;
import app.translate.UserGlossaryManager;
import app.capture.permission.BaseApplication;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ipc.AppUtils;
import app.auth.DialogUtils;
import lorrirex.MessageBuilder;
import translate.TransCallback;
import translate.TransJobs;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.layout.Orientation;
import ocr.pipeline.RecognitionListener;

/* One callback class whose behaviour is selected by the index given to the constructor. */
public final class CallbackDispatcher implements Function1 {
    /**
     * Fixed for the life of the instance; each value from 0 to 28 selects one branch in invoke,
     * and any other value falls to the default branch.
     */
    public final int caseIndex;

    public CallbackDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch casts obj to the type it expects, so an instance must only be given values
        // that match its index; a mismatch raises ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                Throwable th = (Throwable) obj;
                DialogUtils.logError("ZhConverter.covert error:", th, th, "A11yModeFullScreenTransManager", th);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                DialogUtils.logError("buildTextBgMask error:", th, th, "A11yModeFullScreenTransManager", th);
                return Unit.INSTANCE;
            }
            case 2: {
                // A Pair whose first element is null maps to an empty string, so this branch
                // returns a non-null String.
                String first = (String) ((Pair) obj).getFirst();
                return first == null ? "" : first;
            }
            case 3:
                return ((TextNode) obj).visibleText;
            case 4:
                return ((TextNode) obj).visibleText;
            case 5: {
                String language = (String) obj;
                // The language is stored before the null check, so a failed detection also resets
                // TransJobs.srcLang to null.
                TransJobs.srcLang = language;
                if (language == null) {
                    Logger.w("PHTJ", "identifyLanguage return null");
                    // Without a language no recognition starts; the user only sees a failure
                    // toast, built on the current application's base context, and checkNotNull
                    // throws if no application is registered.
                    ContextWrapper application = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(application);
                    Context baseContext = application.getBaseContext();
                    Toast toast = new Toast(baseContext);
                    ((TextView) CommonUtils.inflateToastView(baseContext, R.layout.layout_toast, null, toast,
                            R.id.txt_message)).setText(R.string.label_lang_id_failure);
                    CommonUtils.showToast(toast, 17, 0, 0, 0);
                } else {
                    // The language drives both the recognition mode index handed to the callback
                    // and the choice of OCR engine.
                    int languageIndex = AppUtils.selectRecognitionMode(language);
                    String detectedLanguage = TransJobs.srcLang;
                    Intrinsics.checkNotNull(detectedLanguage);
                    RecognitionListener translator = AppUtils.chooseOcrEngine(detectedLanguage);
                    // The current job record, the source bitmap and the orientation setting must
                    // all be set when detection finishes; checkNotNull throws before recognize is
                    // reached if any of them is null.
                    TransJobRecord record = TransJobs.currentRecord;
                    Intrinsics.checkNotNull(record);
                    String recordId = record.getRecordId();
                    Bitmap bitmap = TransJobs.sourceBitmap;
                    Intrinsics.checkNotNull(bitmap);
                    Object transOptions = SettingsDefaults.themeMode.OooO0Oo();
                    Intrinsics.checkNotNull(transOptions);
                    // Recognition results go to a new TransCallback that carries the language, the
                    // mode index and the constant 1.
                    translator.recognize(recordId, language, bitmap, (Orientation) transOptions,
                            new TransCallback(language, languageIndex, 1));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable th = (Throwable) obj;
                // The job is finished as unsuccessful before logging, so even when checkNotNull
                // throws on a null throwable, the job has already ended.
                TransJobs.finishJob(false);
                String message = "ZhConverter.covert error:" + th;
                Intrinsics.checkNotNull(th);
                Logger.e("PHTJ", message, th);
                return Unit.INSTANCE;
            }
            case 7:
                return ((TextRectModel) obj).getText();
            case 8:
                return ((TextRectModel) obj).getText();
            case 9:
                // Joins the texts of a list of TextRectModel items with single spaces and no
                // prefix or suffix; a limit of -1 means no truncation, so the ellipsis is not
                // added. For example, rectangles reading "Hello" and "world" give "Hello world".
                // Index 18 supplies the mapper for each item.
                return CollectionsKt.joinToString((Iterable) (List) obj, " ", "", "", -1, "...", new CallbackDispatcher(18));
            case 10:
                return ((TextRectModel) obj).getText();
            case 11:
                return ((TextRectModel) obj).getText();
            case 12:
                return ((TextRectModel) obj).getText();
            case 13:
                return ((TextRectModel) obj).getText();
            case 14:
                return ((TextRectModel) obj).getText();
            case 15:
                return ((TextRectModel) obj).getText();
            case 16:
                return ((TextRectModel) obj).getText();
            case 17:
                return ((TextRectModel) obj).getText();
            case 18:
                return ((TextRectModel) obj).getText();
            case 19:
                return ((TextRectModel) obj).getText();
            case 20: {
                GetLLMTransEngineConfigResponse getLLMTransEngineConfigResponse = (GetLLMTransEngineConfigResponse) obj;
                // The cached list and the stored copy are replaced only for a non-empty response;
                // an empty list keeps the engines already held.
                if (getLLMTransEngineConfigResponse != null && getLLMTransEngineConfigResponse.getLLMTransEngineConfigListList() != null && (!getLLMTransEngineConfigResponse.getLLMTransEngineConfigListList().isEmpty())) {
                    ArrayList<LLMTransEngineConfig> arrayList = LlmEngineManager.engineConfigs;
                    arrayList.clear();
                    arrayList.addAll(getLLMTransEngineConfigResponse.getLLMTransEngineConfigListList());
                    // The whole response is serialized and stored under trans_engines_llms, so the
                    // persisted copy matches the list just loaded into memory.
                    byte[] byteArray = getLLMTransEngineConfigResponse.toByteArray();
                    Intrinsics.checkNotNull(byteArray);
                    MmkvHolder.mMMKV.encode("trans_engines_llms", byteArray);
                }
                // loaded is set even when nothing was replaced, so it marks the fetch as done
                // whatever the response held.
                LlmEngineManager.loaded = true;
                Logger.d("LLMTransEnginesManager", MessageBuilder.formatCount(getLLMTransEngineConfigResponse.getLLMTransEngineConfigListList().size(), "loadFromNet, size: "));
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable th = (Throwable) obj;
                Logger.e("LLMTransEnginesManager", "loadFromNet error:" + th.getLocalizedMessage(), th);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Boolean) obj).booleanValue();
                Logger.d("SysUtils", CommonUtils.appendBoolean("force kill app, a11y:", OooO0OO_2.isCaptureServiceRunning()));
                // The accessibility service is disabled only if an instance is set; the process
                // then exits with status 0.
                AccessibilityService instance = CaptureAccessibilityService.instance;
                if (instance != null) {
                    instance.disableSelf();
                }
                System.exit(0);
                return Unit.INSTANCE;
            }
            case 23: {
                Long savedId = (Long) obj;
                Logger.d("TransResultDbManager", "save result to db success");
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNull(th2);
                Logger.e("TransResultDbManager", "save result to db failure", th2);
                return Unit.INSTANCE;
            }
            case 25: {
                QueryUserGlossaryListResponse queryUserGlossaryListResponse = (QueryUserGlossaryListResponse) obj;
                Logger.d("UserGlossaryManager", MessageBuilder.formatCount(queryUserGlossaryListResponse.getUserGlossaryListCount(), "queryUserGlossaryList: "));
                ArrayList<UserGlossary> arrayList2 = UserGlossaryManager.glossaryList;
                arrayList2.clear();
                // The glossary list is replaced as a whole with the response contents, so entries
                // absent from the response disappear locally.
                arrayList2.addAll(queryUserGlossaryListResponse.getUserGlossaryListList());
                boolean z = false;
                // Every entry flagged used is assigned in turn, so with several flagged the last
                // one in list order becomes currentGlossary; z records whether any was found.
                for (UserGlossary userGlossary : arrayList2) {
                    if (userGlossary.getUsed()) {
                        UserGlossaryManager.currentGlossary = userGlossary;
                        Logger.d("UserGlossaryManager", "usedUserGlossary:" + userGlossary.getId());
                        z = true;
                    }
                }
                UserGlossaryManager.loadedFromNet = true;
                // With no entry marked used, the selection and its loaded terms are reset and the
                // stored id becomes 0, as the glossary labels show it (timestampState).
                if (!z) {
                    UserGlossaryManager.glossaryEntries.clear();
                    UserGlossaryManager.currentGlossary = null;
                    AppState.usedGlossaryId.set(0L);
                    app.task4.FlowDefaults.timestampState.update(0L);
                    Logger.d("UserGlossaryManager", "set usedUserGlossary to null");
                }
                // The refresh time and the refreshing flag are updated on every successful
                // response, whether or not a used glossary was found.
                AppState.usedGlossaryRefreshTime.set(System.currentTimeMillis());
                UserGlossaryManager.refreshing = false;
                // File sync runs only when at least one glossary came back.
                if (!arrayList2.isEmpty()) {
                    UserGlossaryManager.rsyncFileFromNet(0);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable th3 = (Throwable) obj;
                // On failure the refreshing flag is left as it was and only the error is logged.
                Logger.e("UserGlossaryManager", "loadUserGlossaryListFromNet error:" + th3.getLocalizedMessage(), th3);
                return Unit.INSTANCE;
            }
            case 27: {
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Logger.d("UserGlossaryManager", "loginStatusSubject isLoggedIn:" + zBooleanValue);
                // A login triggers a fresh fetch, and a logout clears the glossary data.
                if (zBooleanValue) {
                    UserGlossaryManager.refreshData();
                } else {
                    UserGlossaryManager.clearData();
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Case 28 and the default return a boxed integer coordinate of the rectangle, top
                // and left respectively, rather than its text.
                return Integer.valueOf(((TextRectModel) obj).getCoordinate().top);
            default:
                return Integer.valueOf(((TextRectModel) obj).getCoordinate().left);
        }
    }
}
