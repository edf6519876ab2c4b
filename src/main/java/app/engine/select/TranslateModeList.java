/*
 * Builds the ordered list of translation engine choices and holds the current numeric mode. The
 * mode comes from AppState.translateModeState when llmOnly is set, and from the MMKV key
 * "translate_model" otherwise. initTransModeList adds fixed rows, then language-model rows from
 * LlmEngineManager, then agent rows from GalriMexItemUtil. If the stored mode matches no row, it
 * moves the mode to the first row. reInitTransModeList follows that with checkTranslateMode, which
 * downgrades modes 2 and 3 to 1 when the user lacks access and saves the change.
 * reloadTranslateMode only re-reads the stored mode without rebuilding the list.
 */
package app.engine.select;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.LLMTransEngineConfig;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;

import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import user.UserManager;
import app.task4.FlowDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translate.LlmEngineManager;
import app.translate.OfflineTokenHolder;
import collections.NumberListUtils;
import lorrirex.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;
import galrimex.GalriMexItemUtil;

public final class TranslateModeList {

    public final Context context;

    public final boolean showOnOverlay;

    public final boolean llmOnly;

    public final boolean hideTransAgents;

    public final boolean restricted;

    public final String tag;

    public final ArrayList<TranslateMode> translateModes;

    public int translateMode;

    // flag 4 turns llmOnly off, flag 16 turns restricted on
    public TranslateModeList(int flags, Context context, boolean showOnOverlay) {
        // Example: flags 20 (4 and 16 set) gives llmOnly false and restricted true, while flags 0
        // gives llmOnly true and restricted false. Through this constructor hideTransAgents is
        // always false.
        this(context, showOnOverlay, (flags & 4) == 0, false, (flags & 16) != 0);
    }

    public TranslateModeList(Context context, boolean showOnOverlay, boolean llmOnly, boolean hideTransAgents, boolean restricted) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.showOnOverlay = showOnOverlay;
        this.llmOnly = llmOnly;
        this.hideTransAgents = hideTransAgents;
        this.restricted = restricted;
        this.tag = "TranslateModeAdapter";
        this.translateModes = new ArrayList<>();
        // Set only so the field has a value before initTransModeList overwrites it from storage.
        this.translateMode = 1;
        initTransModeList();
    }

    public final void addLlmEngine(builders.TranslateMode modelArg) {
        LLMTransEngineConfig config = LlmEngineManager.findEngineConfig(modelArg);
        // A model with no config, or with a config marked unavailable, adds no row, so the list
        // length depends on what LlmEngineManager returns.
        if (config == null || !config.getIsAvailable()) {
            return;
        }
        // The row type is the model's enum number, which is the value compared against the stored
        // translateMode.
        int number = modelArg.getNumber();
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        String it = config.getCnName();
        // Throws rather than adding a row with a null label.
        Intrinsics.checkNotNull(it);
        this.translateModes.add(new TranslateMode(number, it, null));
    }

    public final void initTransModeList() {
        int i;
        if (this.llmOnly) {
            // The two sources use different defaults: 11 for the llmOnly state and 1 for the MMKV
            // key.
            i = ((Number) AppState.translateModeState.getOrDefault(11)).intValue();
        } else {
            MMKV mmkv = MmkvHolder.mMMKV;
            if (mmkv == null) {
                // MmkvHolder must be initialised before this list is built or reloaded; otherwise
                // this throws.
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            i = mmkv.getInt("translate_model", 1);
        }
        this.translateMode = i;
        Logger.log(this.tag, MessageBuilder.buildMessage(i, "init, translateMode:"));

        ArrayList arrayList = this.translateModes;
        arrayList.clear();
        Context context = this.context;
        if (!this.llmOnly) {
            BaseApplication baseApplication = BaseApplication.currentApp;
            Intrinsics.checkNotNull(baseApplication);
            baseApplication.getDelegate();
            String string = context.getString(R.string.label_translate_mode_ixbebex_v2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Type codes used here: 1 and 2 for the first two fixed rows, 10 for DeepL, each
            // model's enum number for model rows, and 100 for agent rows.
            arrayList.add(new TranslateMode(1, string, null));
            arrayList.add(new TranslateMode(2, context.getString(R.string.label_translate_mode_google_offline_v2), null));
            // DeepL is offered only to users who are no store-review account (shouldHideBuy), and
            // in restricted mode only if the extra check passes.
            if ((!this.restricted || com.bumptech.glide.OooO0OO_2.isOfficialChannel()) && !CommonManager.shouldHideBuy()) {
                arrayList.add(new TranslateMode(10, context.getString(R.string.label_translate_mode_deepl), null));
            }
        }
        // This is the same gate as the DeepL row. When it fails, an llmOnly list still gets a
        // CHAT_GPT_3_5 row if that config is available, while a full list gets no model rows.
        if ((!this.restricted || com.bumptech.glide.OooO0OO_2.isOfficialChannel()) && !CommonManager.shouldHideBuy()) {
            addLlmEngine(builders.TranslateMode.CHAT_GPT_3_5);
            addLlmEngine(builders.TranslateMode.CLAUDE_3_HAIKU);
            addLlmEngine(builders.TranslateMode.GEMINI_1_5_FLASH);
            addLlmEngine(builders.TranslateMode.MISTRAL);
            addLlmEngine(builders.TranslateMode.DOUBAO);
            addLlmEngine(builders.TranslateMode.CHATGLM);
            addLlmEngine(builders.TranslateMode.DEEPSEEK);
            addLlmEngine(builders.TranslateMode.QWEN2_72B_INSTRUCT);
            addLlmEngine(builders.TranslateMode.GROK);
        } else if (this.llmOnly) {
            addLlmEngine(builders.TranslateMode.CHAT_GPT_3_5);
        }
        if (!this.llmOnly && !this.hideTransAgents) {
            Logger.log(this.tag, "isPro:" + UserManager.isPro() + ", galriMexItems:" + GalriMexItemUtil.items.size());
            // Agent item rows need pro, but the add row below is added for every user once this
            // branch runs.
            if (UserManager.isPro()) {
                ArrayList arrayList2 = GalriMexItemUtil.items;
                if (!arrayList2.isEmpty()) {
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        GalriMexItem galriMexItem = (GalriMexItem) it.next();
                        // Every agent row shares type 100, including the add row with its null id,
                        // so the type match below stops at the first of them.
                        arrayList.add(new TranslateMode(100, GalriMexItemUtil.describe(galriMexItem), galriMexItem.getId()));
                    }
                }
            }
            String string2 = context.getString(R.string.title_trans_agent_add);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            arrayList.add(new TranslateMode(100, string2, null));
        }
        // Example: the stored mode is 10 but the DeepL row was not added, and the first row has
        // type 1, so the mode becomes 1. If the list is empty, for instance llmOnly with no
        // available model, the stored mode is kept unchanged.
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (((TranslateMode) it2.next()).getType() == this.translateMode) {
                    Logger.log(this.tag, MessageBuilder.buildMessage(arrayList.size(), "initTransModeList:"));
                    return;
                }
            }
            // the stored mode is not offered, fall back to the first one
            Logger.logWarning(this.tag, "not found TranslateMode: " + this.translateMode + " in TranslateModes, reset to "
                    + ((TranslateMode) NumberListUtils.first(arrayList)).getType());
            // This reset stays in memory only; unlike checkTranslateMode, it is not written back
            // to MMKV.
            this.translateMode = ((TranslateMode) NumberListUtils.first(arrayList)).getType();
        }
        Logger.log(this.tag, MessageBuilder.buildMessage(arrayList.size(), "initTransModeList:"));
    }

    public final void reInitTransModeList() {
        Logger.log(this.tag, "reInitTransModeList");
        initTransModeList();
        // The check runs after init so that it sees the mode already moved onto an offered row.
        checkTranslateMode();
    }

    public final void reloadTranslateMode() {
        int i;
        if (this.llmOnly) {
            i = ((Number) AppState.translateModeState.getOrDefault(11)).intValue();
        } else {
            MMKV mmkv = MmkvHolder.mMMKV;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            i = mmkv.getInt("translate_model", 1);
        }
        // The list is not rebuilt here, so the reloaded mode may not match any current row.
        this.translateMode = i;
        Logger.log(this.tag, MessageBuilder.buildMessage(i, "reloadTranslateMode, translateMode: "));
    }

    public final void checkTranslateMode() {
        // Mode 2 is kept for pro or trial users, or while the counter is above zero. Example: a
        // counter of 0 without pro resets the mode to 1, saves it, pushes it to pageIndexState and
        // posts a notice. The early return then skips the mode 3 check.
        if (this.translateMode == 2 && !UserManager.hasProOrTrial()) {
            Object tokenCount = OfflineTokenHolder.counter.getValue();
            // The counter must already hold a value; a null value throws here.
            Intrinsics.checkNotNull(tokenCount);
            if (((Number) tokenCount).intValue() <= 0) {
                this.translateMode = 1;
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv.putInt("translate_model", 1);
                FlowDefaults.pageIndexState.setValue(this.translateMode);
                Logger.log(this.tag, "not pro user, reset translateMode to online");
                String string = this.context.getString(R.string.tips_offline_language_limit);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtils.postShowMessage(this.showOnOverlay, this.context, string, new Handler(Looper.getMainLooper()));
                return;
            }
        }
        // Mode 3 requires login. The reset is saved and published like the one above, but no
        // message is shown.
        if (this.translateMode == 3 && !UserManager.isLoggedIn()) {
            this.translateMode = 1;
            MMKV mmkv2 = MmkvHolder.mMMKV;
            if (mmkv2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            mmkv2.putInt("translate_model", 1);
            Logger.log(this.tag, "not login, reset translateMode to online");
            FlowDefaults.pageIndexState.setValue(this.translateMode);
        }
    }

    public final Context getContext() {
        return this.context;
    }
}
