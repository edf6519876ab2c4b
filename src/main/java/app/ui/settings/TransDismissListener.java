/*
 * Dismiss callbacks for settings dialogs, with kind choosing the cleanup. Kind 0 reads the shared
 * speech config and calls LanguageCheck.onAllDisabled only when all four present modes are NO.
 * Kind 1 stops the points dialog countdown and clears its showing flag. The default kind sets the
 * data binder mapper's initialized flag to false.
 */
package app.ui.settings;

import android.content.DialogInterface;

import app.dialog.AddPointsHelper;
import app.util3.BaseDataBinderMapper;
import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import kotlin.jvm.internal.Intrinsics;
import language.LanguageCheck;
import speech.TtsManager;

import java.util.Timer;

public final class TransDismissListener implements DialogInterface.OnDismissListener {
    // Selects which of the merged dismiss handlers this instance runs.
    public final int kind;

    public TransDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // The config must be set before the dialog closes; each read throws the Kotlin
                // uninitialized-property exception if it is null.
                TranslationSpeechConfig translationSpeechConfig = OooO0Oo_2.mTranslationSpeechConfig;
                if (translationSpeechConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                    throw null;
                }
                // The nested checks stop at the first mode that is not NO, and no call is made in
                // that case.
                if (translationSpeechConfig.getIxvaVex() == TranslationSpeechPresentMode.NO) {
                    TranslationSpeechConfig translationSpeechConfig2 = OooO0Oo_2.mTranslationSpeechConfig;
                    if (translationSpeechConfig2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                        throw null;
                    }
                    if (translationSpeechConfig2.getFullTrans() == TranslationSpeechPresentMode.NO) {
                        TranslationSpeechConfig translationSpeechConfig3 = OooO0Oo_2.mTranslationSpeechConfig;
                        if (translationSpeechConfig3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                            throw null;
                        }
                        if (translationSpeechConfig3.getCyreRel() == TranslationSpeechPresentMode.NO) {
                            TranslationSpeechConfig translationSpeechConfig4 = OooO0Oo_2.mTranslationSpeechConfig;
                            if (translationSpeechConfig4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                                throw null;
                            }
                            if (translationSpeechConfig4.getFixedIxvaVex() == TranslationSpeechPresentMode.NO) {
                                TtsManager ttsManager = TtsManager.INSTANCE;
                                // Reached only when the IxvaVex, FullTrans, CyreRel and
                                // FixedIxvaVex modes all equal NO.
                                LanguageCheck.onAllDisabled();
                            }
                        }
                    }
                }
                return;
            case 1:
                // Cancels the countdown if one exists; a null timer is skipped.
                Timer timer = AddPointsHelper.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // A cancelled Timer cannot take new tasks, so the field is cleared and the showing
                // flag reset to false.
                AddPointsHelper.countdownTimer = null;
                AddPointsHelper.dialogShowing = false;
                return;
            default:
                // Sets the flag to false, so any code that reads the initialized flag afterwards
                // finds it false.
                BaseDataBinderMapper.Companion.setInitialized(false);
                return;
        }
    }
}
