/*
 * Dispatches a tap to one of eight unrelated actions, chosen by the integer given at construction.
 * Three untyped arguments are cast to whatever that action needs. The actions are: buying a
 * subscription period from the purchase guide, resetting the drag-translate spinners, saving a
 * named recognition area, translating typed text, retranslating a history entry, showing a block
 * result dialog, confirming a language change, and toggling a user glossary. The argument order is
 * fixed for each action, so a listener built with the wrong order fails with ClassCastException
 * only when tapped. Saving, language identification, translation and glossary saving are handed
 * off to executors, tasks or helpers together with a callback object.
 */
package app.adapter;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.activity.ActivityStack;
import app.database.dao.MmkvHolder;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import builders.SubPeriod;
import builders.BareLiteBuilderM;
import app.bubble.BubbleUtils;
import app.callback.CallbackDispatcher;
import app.rx.Schedulers;
import app.dialog.DialogHelper;
import app.dispatch.SwitchDispatcher;
import app.glossary.ui.UserGlossaryAdapter;
import app.glossary.ui.UserGlossaryDialog;
import app.helper.CommonUtils;
import app.overlay2.JobHistoryWindow;
import app.account.FrameBindingHolderTwo;
import app.ocr.job.ResultDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import functions.ResultCallback2;
import locale.LocaleInfo;
import app.overlay.TranslateContinuation;
import app.overlay.TranslateFlow;
import app.overlay.TranslateInputWindow;
import app.util3.BaseDataBinderMapper;
import app.calsato.TransBlockResultDialog;
import app.calsato.TransResultViewer;
import adapter.ResultHolder;
import languageid.LanguageIdentifierHolder;
import user.UserManager;
import app.ui.settings.DragTransSettingDialog;
import app.capture.ocr.AreaSaveTask;
import com.google.android.gms.tasks.Task;
import tasks.ThreadPool;
import app.translate.AppState;
import app.translate.TextLanguageCallback;
import app.translate.UserGlossaryManager;
import app.translate2.TextTranslator;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.cn.ui.PurchaseGuideActivity;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.DragTransHoldTimeEnum;
import com.ixbebex.model.DragTransMoveThresholdEnum;
import com.ixbebex.model.DragTransResultFontSizeEnum;
import com.ixbebex.proto.ProPrice;
import com.ixbebex.proto.UserGlossary;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Click listener shared by several screens; {@code action} selects which behaviour runs.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 to 6 are handled explicitly, and any other value runs the glossary
     * toggle.
     */
    public final int action;
    /**
     * The meaning of these three arguments depends on action; each branch casts them to its own
     * types.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public MultiActionClickListener(Object firstArg, Object secondArg, Object thirdArg, int action) {
        this.action = action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(View view) {
        int r8 = this.action;
        switch (r8) {
            case 0:
                Context context = (Context) this.firstArg;
                ProPrice proPrice = (ProPrice) this.secondArg;
                PurchaseGuideActivity purchaseGuideActivity = (PurchaseGuideActivity) this.thirdArg;

                BaseApplication baseApplication = BaseApplication.currentApp;
                Intrinsics.checkNotNull(baseApplication);
                baseApplication.getDelegate();
                Intent intent = new Intent(context, (Class<?>) CnMainActivity.class);
                // The subscription period number is stored as an extra on the intent, which is
                // used in both branches below.
                intent.putExtra("EXTRA_POP_BUY_BY_SUB_PERIOD", proPrice.getSubPeriod().getNumber());
                try {
                    // A live main activity is reused: everything above it is finished, it receives
                    // this intent through setIntent and navigates straight to the purchase item.
                    // Otherwise the application object starts a new main activity with the intent.
                    BaseMainActivity mainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                    if (mainActivity == null || mainActivity.isDestroyed() || mainActivity.isFinishing()) {
                        BaseApplication baseApplication2 = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(baseApplication2);
                        baseApplication2.startActivity(intent);
                    } else {
                        ActivityStack.finishActivitiesAbove(mainActivity.getClass());
                        mainActivity.setIntent(intent);
                        SubPeriod subPeriod = proPrice.getSubPeriod();
                        Intrinsics.checkNotNullExpressionValue(subPeriod, "getSubPeriod(...)");
                        mainActivity.navigateToPurchaseItem(subPeriod);
                    }
                } catch (Exception localizedMessage) {
                    // Any failure in locating or starting the main screen is logged and swallowed.
                    CommonUtils.logWithPrefix("startActivity error:", localizedMessage.getLocalizedMessage(), "PCGA", localizedMessage);
                }
                // This follows the try/catch, so the guide activity finishes whether or not
                // navigation succeeded.
                purchaseGuideActivity.finish();
                return;
            case 1:
                Spinner spinner = (Spinner) this.firstArg;
                Spinner spinner2 = (Spinner) this.secondArg;
                Spinner spinner3 = (Spinner) this.thirdArg;

                // The defaults (MEDIUM hold time, SMALL move threshold, MEDIUM font size) are
                // stored in AppState first; then each spinner is moved to that default's position
                // in its option list.
                DragTransHoldTimeEnum dragTransHoldTimeEnum = DragTransHoldTimeEnum.MEDIUM;
                DragTransMoveThresholdEnum dragTransMoveThresholdEnum = DragTransMoveThresholdEnum.SMALL;
                DragTransResultFontSizeEnum dragTransResultFontSizeEnum = DragTransResultFontSizeEnum.MEDIUM;

                AppState.dragTransHoldTime.set(dragTransHoldTimeEnum);
                AppState.dragTransMoveThreshold.set(dragTransMoveThresholdEnum);
                AppState.DragTransResultFontSize.set(dragTransResultFontSizeEnum);

                List<DragTransHoldTimeEnum> options1 = DragTransSettingDialog.holdTimeOptions;
                // Linear search for the default's index in the option list, ending with -1 when it
                // is absent.
                Iterator<DragTransHoldTimeEnum> it = options1.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (it.next() == dragTransHoldTimeEnum) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // Each spinner has its own fallback index when the default is missing from its
                // list: 0 here, 1 for the threshold and 2 for the font size. For example, if
                // holdTimeOptions lacks MEDIUM, the first item is selected.
                if (i2 < 0) {
                    i2 = 0;
                }
                spinner.setSelection(i2);

                List<DragTransMoveThresholdEnum> options2 = DragTransSettingDialog.moveThresholdOptions;
                Iterator<DragTransMoveThresholdEnum> it2 = options2.iterator();
                int i3 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i3 = -1;
                        break;
                    } else if (it2.next() == dragTransMoveThresholdEnum) {
                        break;
                    } else {
                        i3++;
                    }
                }
                if (i3 < 0) {
                    i3 = 1;
                }
                spinner2.setSelection(i3);

                List<DragTransResultFontSizeEnum> options3 = DragTransSettingDialog.resultFontSizeOptions;
                Iterator<DragTransResultFontSizeEnum> it3 = options3.iterator();
                int i4 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        i4 = -1;
                        break;
                    } else if (it3.next() == dragTransResultFontSizeEnum) {
                        break;
                    } else {
                        i4++;
                    }
                }
                if (i4 < 0) {
                    i4 = 2;
                }
                spinner3.setSelection(i4);
                return;
            case 2:
                Context context2 = (Service) this.firstArg;
                RecognitionArea recognitionArea = (RecognitionArea) this.secondArg;
                ResultCallback2 callback = (ResultCallback2) this.thirdArg;

                // The dialog comes from a shared static and must already be set and contain an
                // EditText with id name, otherwise this throws.
                Dialog currentDialog = MmkvHolder.currentDialog;
                Intrinsics.checkNotNull(currentDialog);

                EditText nameInput = (EditText) currentDialog.findViewById(R.id.name);
                String inputText = nameInput.getText().toString();

                // Only a non-blank name that also passes the code point count check is saved,
                // trimmed; every other input shows the name-required toast and leaves the area
                // unchanged.
                if (!StringsKt.isBlank(inputText) &&
                        StringsKt.trim(inputText).toString().codePointCount(0, StringsKt.trim(inputText).toString().length()) <= 1) {
                    recognitionArea.setName(StringsKt.trim(inputText).toString());

                    // The save runs on the IO executor and takes the area, the callback and the
                    // service context with it.
                    Schedulers.ioExecutor.execute(new AreaSaveTask(recognitionArea, callback, context2, 21));
                } else {
                    String toastMessage = context2.getString(R.string.label_recognition_area_name_required);
                    Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(...)");
                    BubbleUtils.showLongToast(toastMessage, true);
                }
                return;
            case 3:
                TranslateInputWindow translateInputWindow = (TranslateInputWindow) this.firstArg;
                String srcLang = (String) this.secondArg;
                String targetLang = (String) this.thirdArg;
                // While a language identification is running, the tap is ignored, so no second job
                // is started.
                if (translateInputWindow.identifying) {
                    return;
                } else {
                    View rootView = translateInputWindow.rootView;
                    Intrinsics.checkNotNull(rootView);
                    String inputText2 = ((EditText) rootView.findViewById(R.id.originText)).getText().toString();
                    String jobId = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("s", System.currentTimeMillis());
                    // With source "auto", the language is identified first and the continuation
                    // carries the job id, text and target on to translation. Any other source goes
                    // straight to translateWithAutoDetect with the chosen language pair.
                    if (srcLang.equals("auto")) {
                        TranslateContinuation continuation = new TranslateContinuation(translateInputWindow, jobId, inputText2, targetLang);
                        Intrinsics.checkNotNullParameter(inputText2, "input");
                        long currentTimeMillis = System.currentTimeMillis();
                        "identify language begin:".concat(inputText2);
                        LanguageIdentifierHolder languageIdentifier = LanguageIdentifierHolder.languageIdentifier;
                        if (languageIdentifier == null) {
                            // An uninitialized languageIdentifier throws here, before any task is
                            // created.
                            Intrinsics.throwUninitializedPropertyAccessException("languageIdentifier");
                            throw null;
                        }

                        Task identifyTask = languageIdentifier.identify(inputText2);
                        TextLanguageCallback textLanguageCallback2 = new TextLanguageCallback(inputText2, currentTimeMillis, continuation);

                        ResultDispatcher resultDispatcher = new ResultDispatcher(textLanguageCallback2, 28);
                        identifyTask.getClass();
                        // The success listener runs on ThreadPool.executor. The failure listener
                        // is added without an executor, so the Task runs it on the main thread.
                        identifyTask.addOnSuccessListener(ThreadPool.executor, resultDispatcher);

                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(21, inputText2, continuation);
                        identifyTask.addOnFailureListener(callbackDispatcher);
                        return;
                    } else {
                        // The translate flow receives the window and language pair, and is passed
                        // in as the result callback of the translation.
                        TranslateFlow translateFlow = new TranslateFlow(translateInputWindow, srcLang, targetLang, 0);
                        TextTranslator.translateWithAutoDetect(translateInputWindow.getService(), jobId, inputText2, srcLang, targetLang, true, translateFlow);
                        return;
                    }
                }
            case 4:
                JobHistoryWindow jobHistoryWindow = (JobHistoryWindow) this.firstArg;
                TransResultText transResultText = (TransResultText) this.secondArg;
                ResultHolder callback2 = (ResultHolder) this.thirdArg;

                String jobId = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("s", System.currentTimeMillis());

                // The entry is retranslated from its stored original text and stored source and
                // target languages; the continuation holds the result holder, entry, window and
                // job id for the result.
                TranslateContinuation continuation = new TranslateContinuation(callback2, transResultText, jobHistoryWindow, jobId);

                TextTranslator.translateWithAutoDetect(jobHistoryWindow.service, jobId, transResultText.getOriginText(), transResultText.getSrcLang(), transResultText.getTargetLang(), true, continuation);
                return;
            case 5:
                TransResultViewer transResultViewer = (TransResultViewer) this.firstArg;
                String srcLang2 = (String) this.secondArg;
                TransItem transItem = (TransItem) this.thirdArg;
                FragmentActivity activity = transResultViewer.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(srcLang2, "srcLang");
                Intrinsics.checkNotNullParameter(transItem, "transItem");

                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

                // The lookup by tag keeps repeated taps from stacking a second dialog while one is
                // shown; a fragment under that tag of another type counts as absent.
                Fragment fragmentFindFragmentByTag = supportFragmentManager.findFragmentByTag("CalsaToBlockResultDialog");

                TransBlockResultDialog transBlockResultDialog = fragmentFindFragmentByTag instanceof TransBlockResultDialog ? (TransBlockResultDialog) fragmentFindFragmentByTag : null;

                if (transBlockResultDialog == null) {
                    TransBlockResultDialog transBlockResultDialog2 = new TransBlockResultDialog();

                    // The arguments bundle is left empty; the item and the label are set through
                    // setters instead.
                    Bundle arguments = new Bundle();

                    transBlockResultDialog2.setArguments(arguments);
                    transBlockResultDialog2.setItem(transItem);
                    transBlockResultDialog2.setLabel(srcLang2);
                    String.valueOf(System.currentTimeMillis());
                    transBlockResultDialog2.show(supportFragmentManager, "CalsaToBlockResultDialog");
                }
                return;
            case 6:
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.firstArg;
                LocaleInfo localeInfo = (LocaleInfo) this.secondArg;
                FrameBindingHolderTwo languageViewHolder = (FrameBindingHolderTwo) this.thirdArg;
                // The adapter decides how the change is confirmed, using the chosen locale and the
                // tapped row's holder.
                adapter.confirmLanguageChange(localeInfo, languageViewHolder);
                return;
            default:
                UserGlossaryAdapter adapter2 = (UserGlossaryAdapter) this.firstArg;
                boolean z = adapter2.editable;
                Context context3 = adapter2.context;
                UserGlossary currentGlossary = (UserGlossary) this.secondArg;
                UserGlossaryDialog userGlossaryDialog = (UserGlossaryDialog) this.thirdArg;
                UserManager userManager = UserManager.INSTANCE;
                // A toggle needs a logged-in user and a glossary list already loaded from the
                // network. Otherwise a message is posted through a main-looper handler and nothing
                // is saved.
                if (UserManager.isLoggedIn()) {
                    Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                    if (UserGlossaryManager.loadedFromNet) {
                        Intrinsics.checkNotNullParameter(context3, "context");
                        // For an editable adapter, the loading dialog uses the floating service's
                        // context when the service exists, else the adapter's context. Otherwise
                        // the context is cast to FragmentActivity, and any failure is ignored so
                        // the save still runs.
                        if (z) {
                            FloatingWindowService service3 = FloatingWindowService.instance;
                            BaseDataBinderMapper.Companion.showLoadingDialog(service3 != null ? service3.getFloatingContext() : context3);
                        } else {
                            try {
                                DialogHelper.showLoadingDialog((FragmentActivity) context3, "");
                            } catch (Exception unused) {
                            }
                        }
                        // The manager's stored copy, not the row's object, is the base for the
                        // update; checkNotNull throws if that id is no longer known.
                        UserGlossary glossary = UserGlossaryManager.findGlossaryById(currentGlossary.getId());
                        Intrinsics.checkNotNull(glossary);
                        SwitchDispatcher callback3 = new SwitchDispatcher(adapter2, userGlossaryDialog, currentGlossary, 20);

                        Intrinsics.checkNotNullParameter(context3, "context");
                        // Copy of the stored glossary with "used" toggled and the version bumped
                        BareLiteBuilderM builder = UserGlossary.newBuilder();
                        builder.mergeFrom(glossary);
                        boolean used = glossary.getUsed();
                        builder.ensureMutable();
                        UserGlossary.assignUsed(builder.instance, !used);
                        // The used flag is flipped and the version goes up by one; for example,
                        // used true at version 4 becomes used false at version 5.
                        long version = glossary.getVersion() + 1;
                        builder.ensureMutable();
                        UserGlossary.assignVersion(builder.instance, version);

                        UserGlossary build = (UserGlossary) builder.build();
                        // The rebuilt glossary is saved with a callback holding the adapter, the
                        // dialog and the row's original glossary.
                        UserGlossaryManager.saveUserGlossary(context3, z, build, callback3);
                        return;
                    }
                    String string = context3.getString(R.string.glossary_syncing_uneditable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.postShowMessage(z, context3, string, new Handler(Looper.getMainLooper()));

                    return;
                } else {
                    String string2 = context3.getString(R.string.tips_no_login);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtils.postShowMessage(z, context3, string2, new Handler(Looper.getMainLooper()));

                    return;
                }
        }
    }
}
