package app.callback2;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.cn.ui.PurchaseGuideActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.proto.ConfirmSyncRequest;
import com.ixbebex.proto.ConfirmSyncResponse;
import com.ixbebex.proto.GetCustomerServiceConversationRequest;
import com.ixbebex.proto.GetCustomerServiceConversationResponse;
import com.ixbebex.proto.GetGinfoRequest;
import com.ixbebex.proto.GetGinfoResponse;
import com.ixbebex.proto.GetNoticeRequest;
import com.ixbebex.proto.GetNoticeResponse;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListRequest;
import com.ixbebex.proto.LoadCustomerServiceConversationMsgListResponse;
import com.ixbebex.proto.ProPrice;
import com.ixbebex.proto.QueryDeviceHasSignupAccountResponse;
import com.ixbebex.proto.QueryProPricesResponse;
import com.ixbebex.proto.RecordOnlineTransV2Request;
import com.ixbebex.proto.RecordOnlineTransV2Response;
import com.ixbebex.proto.SendCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.SendCustomerServiceConversationMsgResponse;
import com.ixbebex.proto.UserBase;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import analytics.AnalyticsEvents;
import app.ixvavex.IxvaVexJob;
import a11y.cyrerel.CyreRelManager;
import app.capture.permission.BaseApplication;
import app.adapter.RemainingNotEnoughDialogHelper;
import app.capture.permission.CapturePermissionActivity;
import app.capture.permission.BaseMainActivity;
import app.bubble.BubbleUtils;
import builders.CallFactory;
import builders.ChannelCallFactory;
import builders.CustomerServiceGrpc;
import builders.LoginStateSyncGrpc;
import builders.MiscServiceGrpc;
import builders.SessionFactoryImpl;
import builders.SubPeriod;
import builders.TransServiceGrpc;
import builders.IntentFilterWrapperA;
import builders.UserTier;
import app.callback.CompressionMethod;
import app.callback.TaggedObserver;
import app.translate.AppConfig;
import app.translate.CommonManager;
import app.translate.GlossaryReloadTask;
import app.dialog.DialogHelper;
import io.reactivex.internal.disposables.DisposableHelper;
import app.task4.FloatingWindowController;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import functions.ResultCallback;
import app.glossary.ui.GlossaryWordsCallback;
import app.helper.CommonUtils;
import app.ocr.job.TranslateJobManager;
import kotlin.Unit;
import user.UserManager;
import androidx.fragment.app.Fragment;
import language.LanguageCheck;
import observers.CompositeObserver;
import app.overlay.CyreRelResultMaskWindow;
import app.overlay.FloatIxvaVexResultWindow;
import app.overlay.FloatingPanel;
import app.overlay.LeftFloatingWindow;
import app.overlay.TranslateInputWindow;
import app.database.dao.MmkvHolder;
import app.adapter.PurchaseGuideClickListener;
import app.adapter.RemainingNotEnoughDialogHelper;
import app.adapter.ResultToastHandler;
import app.account.ui.SubPeriodSwitchMap;
import app.auth.DialogUtils;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import kotlin.jvm.internal.Intrinsics;
import app.overlay.ui.FloatingWindowSettingSection;
import app.overlay.ui.TransModeSection;
import speech.TtsManager;
import textlayout.TextBgItem;
import common.LayoutResources;
import app.activity.ActivityStack;
import app.activity.Logger;
import app.overlay2.BaseWindow;

/**
 * Callback that runs one of several bodies, selected by {@code kind}, against the captured {@code target}.
 */
public final class DispatchingCallback implements ResultCallback {

    /**
     * Object that each branch casts to its own type: an activity, window, settings section, job,
     * helper, another DispatchingCallback (kind 5) or a gRPC request message (kinds 23 and up).
     */
    public final Object target;
    /**
     * Selects the branch in invoke. Any value not matched by an explicit case, including 1 and
     * anything above 28, runs the default branch.
     */
    public final int kind;

    /**
     * Stores both fields without checking them, so a target that does not fit the kind only fails
     * when invoke first runs.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        // Returned by every side-effect branch; only the RPC branches return something else,
        // namely their response message.
        Unit unit = Unit.INSTANCE;
        switch (kind) {

            // Kind 2: value is the isShowWindowReally flag watched by the capture-permission
            // activity. A false value is only logged.
            case 2 -> {
                CapturePermissionActivity owner = (CapturePermissionActivity) target;

                Boolean it = (Boolean) value;
                Logger.debug(owner.getLogTag(), "observe isShowWindowReally changed, isShowWindowReally: " + it + ", recognitionMode:" + FlowDefaults.ocrEngineState.getCurrentValue());
                if (it) {
                    AnalyticsEvents.user_click_start_real_success.send();
                    Logger.debug(owner.getLogTag(), "doStart, check isShowWindowReally: true, start success, recognitionMode:" + FlowDefaults.ocrEngineState.getCurrentValue());
                    // A null holder means the store was never initialised. Intrinsics then throws
                    // UninitializedPropertyAccessException, so the throw null below is never
                    // reached.
                    MMKV m = MmkvHolder.mMMKV;
                    if (m == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    boolean isFirstStart = m.getBoolean("is_first_start_floating", true);
                    final CompositeObserver captureTask = owner.getCaptureTask();
                    // Disposes a capture task that is still live and clears the field before
                    // onStartCapture, so the earlier subscription does not keep running next to
                    // the one the new start creates.
                    if (captureTask != null && !captureTask.isDisposed()) {
                        CompositeObserver captureTask2 = owner.getCaptureTask();
                        Intrinsics.checkNotNull(captureTask2);
                        DisposableHelper.dispose(captureTask2);
                        owner.setCaptureTask(null);
                    }
                    owner.onStartCapture();
                    MMKV m2 = MmkvHolder.mMMKV;
                    if (m2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    // Cleared after onStartCapture, which reads the flag too, so later starts are
                    // not treated as the first floating start.
                    m2.putBoolean("is_first_start_floating", false);
                    // Uses the flag as read before the write above, so only a first start on a
                    // device above API 31 keeps the activity open; every other successful start
                    // finishes it.
                    if (!isFirstStart || Build.VERSION.SDK_INT <= 31) {
                        owner.finish();
                    }
                }
                return unit;
            }

            // Kind 3: only logs. For either value, the finishing, destroyed and binding checks
            // keep it silent for an activity that is shutting down or not yet bound.
            case 3 -> {
                BaseMainActivity owner = (BaseMainActivity) target;

                Boolean it = (Boolean) value;
                Logger.debug(owner.getLogTag(), "BaseFloatingStartActivity observe isShowWindow changed, isShowWindow:" + it + ", recognitionMode:" + FlowDefaults.ocrEngineState.getCurrentValue());
                if (it) {
                    if (!owner.isFinishing() && !owner.isDestroyed() && owner.binding != null) {
                        Logger.debug("MainActivity", "float window started");
                    }
                } else if (!owner.isFinishing() && !owner.isDestroyed() && owner.binding != null) {
                    Logger.debug("MainActivity", "float window stopped");
                }
                return unit;
            }

            // Kind 4: value reports whether the price query succeeded. On failure the purchase
            // guide closes; on success the click listeners are wired and the price rows are
            // filled.
            case 4 -> {
                PurchaseGuideActivity owner = (PurchaseGuideActivity) target;

                boolean isSuccess = ((Boolean) value).booleanValue();
                if (isSuccess) {
                    owner.findViewById(R.id.back).setOnClickListener(new PurchaseGuideClickListener(owner, 0));
                    owner.findViewById(R.id.notBuy).setOnClickListener(new PurchaseGuideClickListener(owner, 1));
                    // With no stored price list, no row is made visible, but the back, notBuy and
                    // stats listeners are still attached.
                    List prices = owner.prices;
                    if (prices != null) {
                        Iterator iterator = prices.iterator();
                        while (iterator.hasNext()) {
                            ProPrice proPrice = (ProPrice) iterator.next();
                            SubPeriod subPeriod = proPrice.getSubPeriod();
                            // Prices without a period are skipped, so they never reach the ordinal
                            // lookup below.
                            if (subPeriod == null) {
                                continue;
                            }
                            // The lookup maps the enum ordinal to a branch number. Ordinals mapped
                            // to 1, 2 or 3 fill the monthly, yearly or lifelong row and make its
                            // wrapper visible (0 is View.VISIBLE); any other number shows nothing.
                            // If two prices share a period, the later one overwrites the same row.
                            switch (SubPeriodSwitchMap.SUB_PERIOD_BRANCHES[subPeriod.ordinal()]) {
                                case 1 -> {
                                    View monthly = owner.findViewById(R.id.buyMonthly);
                                    Intrinsics.checkNotNullExpressionValue(monthly, "findViewById(...)");
                                    owner.bindPrice((TextView) monthly, proPrice);
                                    owner.findViewById(R.id.buyMonthlyWrap).setVisibility(0);
                                }
                                case 2 -> {
                                    View yearly = owner.findViewById(R.id.buyYearly);
                                    Intrinsics.checkNotNullExpressionValue(yearly, "findViewById(...)");
                                    owner.bindPrice((TextView) yearly, proPrice);
                                    owner.findViewById(R.id.buyYearlyWrap).setVisibility(0);
                                }
                                case 3 -> {
                                    View lifelong = owner.findViewById(R.id.buyLifelong);
                                    Intrinsics.checkNotNullExpressionValue(lifelong, "findViewById(...)");
                                    owner.bindPrice((TextView) lifelong, proPrice);
                                    owner.findViewById(R.id.buyLifelongWrap).setVisibility(0);
                                }
                            }
                        }
                    }
                    // The stats view may be absent from the layout, hence the null check before
                    // attaching its listener.
                    View statsView = owner.findViewById(R.id.viewStats);
                    if (statsView != null) {
                        statsView.setOnClickListener(new PurchaseGuideClickListener(owner, 2));
                    }
                } else {
                    Logger.warn("PCGA", "queryProPrices failure. cancel PurchaseGuide.");
                    owner.finish();
                }
                return unit;
            }

            // Kind 5: error path of the price query. It logs the throwable and then calls the
            // captured callback with false; when that callback is kind 4, the purchase guide
            // finishes.
            case 5 -> {
                DispatchingCallback owner = (DispatchingCallback) target;

                Throwable it = (Throwable) value;
                DialogUtils.logError("queryProPrices error:", it, it, "PCGA", it);
                owner.invoke(false);
                return unit;
            }

            // Kind 6: value answers whether the device already has a signed-up account. The title
            // text changes only while the helper's remaining-not-enough dialog is showing;
            // otherwise the response is dropped.
            case 6 -> {

                Context context = (Context) target;

                QueryDeviceHasSignupAccountResponse arg0 = (QueryDeviceHasSignupAccountResponse) value;
                RemainingNotEnoughDialogHelper helper = RemainingNotEnoughDialogHelper.INSTANCE;
                Dialog dialog = helper.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog1 = helper.dialog;
                    Intrinsics.checkNotNull(dialog1);
                    View findViewById = dialog1.findViewById(R.id.txt_title);
                    TextView loginIntroView = (TextView) findViewById;
                    long uid = arg0.getUid();
                    // A positive uid takes the points text. The count is the remote free default
                    // plus the login extra, so for example 3 and 2 give 5 in the string. A uid of
                    // zero or below uses the generic login intro instead.
                    if (uid > 0) {
                        // Throws if the captured context is null, before any remote config is
                        // read.
                        Intrinsics.checkNotNullParameter(context, "context");
                        BaseApplication app = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(app);
                        int loginExtra = app.getRemoteConfig().getInt(AppConfig.loginExtraTimes);
                        BaseApplication app2 = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(app2);
                        int n = app2.getRemoteConfig().getInt(AppConfig.freeDefaultTimes) + loginExtra;
                        String intro = context.getString(R.string.tips_login_intro_daily_points, n);
                        Intrinsics.checkNotNullExpressionValue(intro, "getString(...)");
                        loginIntroView.setText(intro);
                    } else {
                        String loginIntro = CommonManager.getLoginIntro(context);
                        loginIntroView.setText(loginIntro);
                    }
                    // The title is made visible in both branches, because its text has just been
                    // set either way.
                    loginIntroView.setVisibility(0);
                }
                return unit;
            }

            // Kind 7: stores the fetched price list in the helper's static field before signalling
            // TRUE, so the list is already in place when the handler runs.
            case 7 -> {
                ResultToastHandler handler = (ResultToastHandler) target;
                RemainingNotEnoughDialogHelper.proPrices = ((QueryProPricesResponse) value).getProPricesList();
                handler.invoke(Boolean.TRUE);
                return unit;
            }

            // Kind 8: shows the account level dialog for the emitted user, using the fragment's
            // context. requireContext throws if the fragment is detached, and a null user throws
            // at the check.
            case 8 -> {
                Fragment fragment = (Fragment) target;

                UserBase user = (UserBase) value;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNull(user);
                DialogHelper.showAccountLevelInfo(context, user);
                return unit;
            }

            case 9 -> {
                // The service is used only as a Context for the string lookup.
                Service context = (Service) target;

                boolean deleted = ((Boolean) value).booleanValue();
                if (deleted) {
                    // Clears the stored icon setting, fetches the user's ext again (so the floating
                    // button and the settings show the default icon), then reports the deletion;
                    // nothing happens when the delete failed.
                    SettingsDefaults.floatingCustomIcon.setValue("");
                    UserManager.refreshUserExt(null);
                    String string = context.getString(R.string.label_floating_custom_icon_deleted);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BubbleUtils.showLongToast(string, true);
                }
                return unit;
            }

            // Kind 10: only a true value does anything. It posts empty message 42 to the
            // controller's handler; a null controller throws at the check.
            case 10 -> {
                TranslateInputWindow owner = (TranslateInputWindow) target;

                boolean moved = ((Boolean) value).booleanValue();
                if (moved) {
                    FloatingWindowController controller = owner.getService().controller;
                    Intrinsics.checkNotNull(controller);
                    controller.handler.sendEmptyMessage(42);
                }
                return unit;
            }

            // Kind 11: the Boolean is not consulted. If TTS supports the result's target language,
            // the text currently shown in resultText is spoken; otherwise a warning is logged and
            // a toast is shown through the service's application context.
            case 11 -> {
                FloatIxvaVexResultWindow owner = (FloatIxvaVexResultWindow) target;

                boolean shown = ((Boolean) value).booleanValue();
                TtsManager ttsManager = LanguageCheck.ttsFor(null);
                if (ttsManager.isSupportedLocale(owner.getResult().targetLang)) {
                    View view = owner.rootView;
                    // Nothing is spoken when the window has no root view or no resultText child,
                    // and no toast is shown either.
                    if (view != null) {
                        View resultTextView = view.findViewById(R.id.resultText);
                        TextView resultText = (TextView) resultTextView;
                        if (resultText != null) {
                            TtsManager.speakDefault(LanguageCheck.ttsFor(null), resultText.getText().toString(), 6);
                        }
                    }
                } else {
                    Logger.warn(owner.getLogTag(), CompressionMethod.concat("textSpeech lang not support:", owner.getResult().targetLang));
                    Context applicationContext = owner.getService().getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    LayoutResources.showToast(R.string.label_tts_lang_not_support, applicationContext, false);
                }
                return unit;
            }

            // Kind 12: value is an opacity percentage applied to the left floating window's root
            // view.
            case 12 -> {
                LeftFloatingWindow window = (LeftFloatingWindow) target;

                // Converting to float before dividing keeps the fraction. 60 becomes 0.6, whereas
                // integer division would give 0 for every value below 100. The range is not
                // clamped here.
                float alphaPercent = ((Integer) value).intValue();
                float alpha = alphaPercent / 100.0f;
                View bgView = window.rootView;
                if (bgView != null) {
                    bgView.setAlpha(alpha);
                }
                return unit;
            }

            // Kind 13: the emitted percentage is ignored; opacity is read back from the stored
            // setting instead. A null setting counts as 100, and the result is floored at 0.1, so
            // a stored 5 gives 0.1 rather than 0.05, and 80 gives 0.8.
            case 13 -> {
                FloatingPanel owner = (FloatingPanel) target;

                Integer opacityPercent = (Integer) value;
                Integer storedPercent = (Integer) SettingsDefaults.opacityPercent.getValue();
                float alpha = Math.max(0.1f, (storedPercent != null ? storedPercent.intValue() : 100.0f) / 100.0f);
                // The panel's alpha is set first. Every tab after the tools tab copies
                // owner.getAlpha(), so all tabs match the panel, while the tools tab gets the
                // computed value directly.
                owner.setAlpha(alpha);
                // Each tab may not exist yet or may have no root view; such tabs are skipped and
                // keep their old alpha until the next change.
                BaseWindow toolsTab = owner.getToolsTab();
                if (toolsTab != null) {
                    View rootView = toolsTab.rootView;
                    if (rootView != null) {
                        rootView.setAlpha(alpha);
                    }
                }
                BaseWindow historyDetailTab = owner.getHistoryDetailTab();
                if (historyDetailTab != null) {
                    View rootView = historyDetailTab.rootView;
                    if (rootView != null) {
                        rootView.setAlpha(owner.getAlpha());
                    }
                }
                BaseWindow historyListTab = owner.getHistoryListTab();
                if (historyListTab != null) {
                    View rootView = historyListTab.rootView;
                    if (rootView != null) {
                        rootView.setAlpha(owner.getAlpha());
                    }
                }
                BaseWindow browserTab = owner.getBrowserTab();
                if (browserTab != null) {
                    View rootView = browserTab.rootView;
                    if (rootView != null) {
                        rootView.setAlpha(owner.getAlpha());
                    }
                }
                BaseWindow settingsTab = owner.getSettingsTab();
                if (settingsTab != null) {
                    View rootView = settingsTab.rootView;
                    if (rootView != null) {
                        rootView.setAlpha(owner.getAlpha());
                    }
                }
                BaseWindow languageTab = owner.getLanguageTab();
                if (languageTab != null) {
                    View rootView = languageTab.rootView;
                    if (rootView != null) {
                        rootView.setAlpha(owner.getAlpha());
                    }
                }
                BaseWindow helpTab = owner.getHelpTab();
                if (helpTab != null) {
                    View rootView = helpTab.rootView;
                    if (rootView != null) {
                        rootView.setAlpha(owner.getAlpha());
                    }
                }
                return unit;
            }

            // Kind 14: the search URL field is enabled for every tier except FREE, including a
            // null tier. The change is applied only while the section's view is attached and has a
            // window token; otherwise nothing changes.
            case 14 -> {
                FloatingWindowSettingSection owner = (FloatingWindowSettingSection) target;

                UserTier tier = (UserTier) value;
                View view = owner.rootView;
                if (view != null) {
                    if (view.isAttachedToWindow() && view.getWindowToken() != null) {
                        View searchUrlView = view.findViewById(R.id.searchUrl);
                        EditText searchUrl = (EditText) searchUrlView;
                        if (searchUrl != null) {
                            searchUrl.setEnabled(tier != UserTier.FREE);
                        }
                    }
                }
                return unit;
            }

            // Kind 15: the emitted flag is not read. The previews are rebuilt on every change.
            case 15 -> {
                TransModeSection owner = (TransModeSection) target;

                Boolean enabled = (Boolean) value;
                owner.refreshPreviews();
                return unit;
            }

            // Kind 16: logs the conversion error under the job's TAG and does nothing else.
            case 16 -> {
                IxvaVexJob owner = (IxvaVexJob) target;

                Throwable it = (Throwable) value;
                String tag = IxvaVexJob.TAG;
                DialogUtils.logError("ZhConverter.covert error:", it, it, tag, it);
                return unit;
            }

            // Kind 17: the Boolean is not consulted. The branch picks the storage permission to
            // request by API level: 33 and up asks for READ_MEDIA_IMAGES, 30 to 32 for
            // READ_EXTERNAL_STORAGE and older levels for WRITE_EXTERNAL_STORAGE. On API 31, for
            // example, that is READ_EXTERNAL_STORAGE.
            case 17 -> {
                TranslateJobManager owner = (TranslateJobManager) target;
                String permission;

                boolean isCurrentFromSpeech = ((Boolean) value).booleanValue();
                FloatingWindowService context = owner.service;
                if (Build.VERSION.SDK_INT >= 33) {
                    permission = "android.permission.READ_MEDIA_IMAGES";
                } else if (Build.VERSION.SDK_INT >= 30) {
                    permission = "android.permission.READ_EXTERNAL_STORAGE";
                } else {
                    permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                }
                // Replaces pendingJob with a fresh observer, then registers that same instance on
                // autoCopyEnabled with the service as owner, so the field holds the registered
                // observer.
                owner.pendingJob = new TaggedObserver(owner, 4);

                androidx.lifecycle.OooOoOO autoCopyEnabled = SettingsDefaults.autoCopyEnabled;
                TaggedObserver pendingJob = owner.pendingJob;
                Intrinsics.checkNotNull(pendingJob);
                autoCopyEnabled.observe(context, pendingJob);

                BaseApplication app = BaseApplication.currentApp;
                Intrinsics.checkNotNull(app);
                // Records a user action on the application before the permission screen is shown.
                app.recordUserAction();
                final Intent intent = new Intent(context, CnMainActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Android needs it when an activity is
                // started from a non-activity context, as in the fallback path below.
                intent.addFlags(268435456);
                intent.putExtra("EXTRA_REQUEST_PERMISSION", permission);
                try {
                    // When a live main activity exists, it is reused: activities above it are
                    // finished, the app is brought forward, the intent is swapped in and its
                    // permission extra is handled directly. Otherwise a new activity is started
                    // from the application. Any exception is logged and swallowed.
                    final BaseMainActivity activity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        ActivityStack.finishActivitiesAbove(activity.getClass());
                        RemainingNotEnoughDialogHelper.bringAppToFront();
                        activity.setIntent(intent);
                        activity.handleRequestPermissionExtra();
                    } else {
                        Context context2 = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(context2);
                        context2.startActivity(intent);
                    }
                } catch (Exception e) {
                    CommonUtils.logWithPrefix("startActivity error:", e.getLocalizedMessage(), "MBZM", e);
                }
                return unit;
            }

            // Kind 18: value is one finished background item for a text rectangle of the current
            // translation record.
            case 18 -> {
                TransJobRecord owner = (TransJobRecord) target;

                TextBgItem it = (TextBgItem) value;
                // When the record's result is false, only a log line is written: no counting, no
                // mask update and no progress message.
                if (!owner.getResult()) {
                    Logger.info("A11yModeAutoTransManager", "transJobRecord.result is false, finish");
                } else {
                    final int textItemId = it.id;
                    // With no current job, or while paused, the translation is ended and the item
                    // is discarded.
                    if (CyreRelManager.currentJob == null || CyreRelManager.paused) {
                        CyreRelManager.finishTrans();
                    } else {
                        // Counts finished items. The build is marked finished when the count
                        // equals the number of origin rectangles; with 3 rectangles, the third
                        // item sets it. finishTrans runs once translation is also done, but the
                        // item is still stored and progress is still sent afterwards.
                        owner.setBgBuildFinishedCount(owner.getBgBuildFinishedCount() + 1);
                        owner.setBgBuildFinished(owner.getBgBuildFinishedCount() == owner.getOriginTextRectList().size());
                        if (owner.isTranslateFinished() && owner.isBgBuildFinished()) {
                            CyreRelManager.finishTrans();
                        }
                        FloatingWindowService service = FloatingWindowService.instance;
                        Intrinsics.checkNotNull(service);
                        FloatingWindowController controller = service.controller;
                        Intrinsics.checkNotNull(controller);
                        // firstResult is read before it is cleared. The first item of a job resets
                        // the mask window, dropping the previous job's results, and later items
                        // accumulate. Results are keyed by item id, so a repeated id replaces the
                        // earlier entry.
                        boolean isFirstFrame = CyreRelManager.firstResult;
                        CyreRelResultMaskWindow window = controller.hub.getResultMaskWindow();
                        if (isFirstFrame) {
                            window.reset();
                        }
                        window.bgResultsByItemId.put(it.id, it);
                        if (CyreRelManager.firstResult) {
                            CyreRelManager.firstResult = false;
                        }
                        FloatingWindowService service2 = FloatingWindowService.instance;
                        Intrinsics.checkNotNull(service2);
                        FloatingWindowController cont = service2.controller;
                        Intrinsics.checkNotNull(cont);
                        // Progress is sent after every item and carries the current rectangles and
                        // both finish flags, so the receiver can tell a partial build from a
                        // complete one.
                        cont.sendBuildProgress(CyreRelManager.originalTextRect, CyreRelManager.targetRect, owner.isBgBuildFinished(), owner.isTranslateFinished());
                    }
                }
                return unit;
            }

            // Kind 19: logs the download-URL failure and then still invokes the reload task, so
            // the reload continues after the error.
            case 19 -> {
                GlossaryReloadTask owner = (GlossaryReloadTask) target;

                Throwable it = (Throwable) value;
                String message = it.getLocalizedMessage();
                Logger.error("UserGlossaryManager", "getUserGlossaryFileDownloadUrl error:" + message, it);
                owner.invoke();
                return unit;
            }

            // Kinds 20 and 21 ignore the emitted flag and always report true to the glossary words
            // callback.
            case 20 -> {
                GlossaryWordsCallback owner = (GlossaryWordsCallback) target;

                boolean complete = ((Boolean) value).booleanValue();
                owner.invoke(true);
                return unit;
            }

            case 21 -> {
                GlossaryWordsCallback owner = (GlossaryWordsCallback) target;

                boolean complete = ((Boolean) value).booleanValue();
                owner.invoke(true);
                return unit;
            }

            // Kind 22: the added flag is not checked; the handler always receives TRUE.
            case 22 -> {
                ResultToastHandler owner = (ResultToastHandler) target;

                boolean added = ((Boolean) value).booleanValue();
                owner.invoke(Boolean.TRUE);
                return unit;
            }

            // From here on, each branch makes a blocking gRPC unary call on the calling thread. A
            // failed call throws StatusRuntimeException out of invoke, and a null response fails
            // the following check.
            case 23 -> {
                GetCustomerServiceConversationRequest request = (GetCustomerServiceConversationRequest) target;

                ChannelCallFactory callFactory = (ChannelCallFactory) value;
                GetCustomerServiceConversationResponse result = (GetCustomerServiceConversationResponse) ClientCalls.blockingUnaryCall((Channel) callFactory.channel, CustomerServiceGrpc.getConversationMethod(), (CallOptions) callFactory.callOptions, request);
                Intrinsics.checkNotNullExpressionValue(result, "getConversation(...)");
                return result;
            }

            // Loads the message list of a customer-service conversation through the same kind of
            // stub holder as kind 23.
            case 24 -> {
                LoadCustomerServiceConversationMsgListRequest request = (LoadCustomerServiceConversationMsgListRequest) target;

                ChannelCallFactory callFactory = (ChannelCallFactory) value;
                LoadCustomerServiceConversationMsgListResponse result = (LoadCustomerServiceConversationMsgListResponse) ClientCalls.blockingUnaryCall((Channel) callFactory.channel, CustomerServiceGrpc.getLoadConversationMsgListMethod(), (CallOptions) callFactory.callOptions, request);
                Intrinsics.checkNotNullExpressionValue(result, "loadConversationMsgList(...)");
                return result;
            }

            // Sends one customer-service message and returns the server's reply.
            case 25 -> {
                SendCustomerServiceConversationMsgRequest request = (SendCustomerServiceConversationMsgRequest) target;

                ChannelCallFactory callFactory = (ChannelCallFactory) value;
                SendCustomerServiceConversationMsgResponse result = (SendCustomerServiceConversationMsgResponse) ClientCalls.blockingUnaryCall((Channel) callFactory.channel, CustomerServiceGrpc.getSendConversationMsgMethod(), (CallOptions) callFactory.callOptions, request);
                Intrinsics.checkNotNullExpressionValue(result, "sendConversationMsg(...)");
                return result;
            }

            // Login-state sync confirmation, whose channel and options come from a
            // SessionFactoryImpl holder.
            case 26 -> {
                ConfirmSyncRequest request = (ConfirmSyncRequest) target;

                SessionFactoryImpl callFactory = (SessionFactoryImpl) value;
                ConfirmSyncResponse result = (ConfirmSyncResponse) ClientCalls.blockingUnaryCall((Channel) callFactory.channel, LoginStateSyncGrpc.getConfirmSyncMethod(), (CallOptions) callFactory.callOptions, request);
                Intrinsics.checkNotNullExpressionValue(result, "confirmSync(...)");
                return result;
            }

            // Misc-service ginfo query, whose channel and options come from a CallFactory holder.
            case 27 -> {
                GetGinfoRequest request = (GetGinfoRequest) target;

                CallFactory callFactory = (CallFactory) value;
                GetGinfoResponse result = (GetGinfoResponse) ClientCalls.blockingUnaryCall((Channel) callFactory.channel, MiscServiceGrpc.getGetGinfoMethod(), (CallOptions) callFactory.callOptions, request);
                Intrinsics.checkNotNullExpressionValue(result, "getGinfo(...)");
                return result;
            }

            // Misc-service notice query, also using a CallFactory holder.
            case 28 -> {
                GetNoticeRequest request = (GetNoticeRequest) target;

                CallFactory callFactory = (CallFactory) value;
                GetNoticeResponse result = (GetNoticeResponse) ClientCalls.blockingUnaryCall((Channel) callFactory.channel, MiscServiceGrpc.getGetNoticeMethod(), (CallOptions) callFactory.callOptions, request);
                Intrinsics.checkNotNullExpressionValue(result, "getNotice(...)");
                return result;
            }

            default -> {
                RecordOnlineTransV2Request request = (RecordOnlineTransV2Request) target;

                IntentFilterWrapperA callFactory = (IntentFilterWrapperA) value;
                // The default branch covers every kind not listed above, so it must get a
                // RecordOnlineTransV2Request and a TransService stub (IntentFilterWrapperA).
                RecordOnlineTransV2Response result = (RecordOnlineTransV2Response) ClientCalls.blockingUnaryCall((Channel) callFactory.channel, TransServiceGrpc.getRecordOnlineTransV2Method(), (CallOptions) callFactory.callOptions, request);
                Intrinsics.checkNotNullExpressionValue(result, "recordOnlineTransV2(...)");
                return result;
            }
        }
    }
}
