/*
 * Handles a pick in one of the four speech-presentation spinners of TtsSettingSection; the
 * spinnerId given at construction says which spinner it is. It maps the chosen position to a mode
 * through the section's presentModes list. It labels the spinner's prompt with that mode and
 * re-selects the matching position. It writes the mode into the matching field of the shared
 * OooO0Oo_2.mTranslationSpeechConfig and saves it. Then it shows a notice when the mode newly
 * becomes ONLY_SPEECH, and starts or stops LanguageCheck according to
 * OooO0Oo_2.isTranslationEnabled.
 */
package app.overlay.ui;

import android.app.Service;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.ui.settings.DialogHelper;
import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import speech.TtsManager;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import language.LanguageCheck;

/**
 * One instance is attached to each spinner. The handler reads the spinners through section, so
 * those fields must be assigned before any selection arrives.
 */
public final class ModeSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Selects the config field to update: 0 fullTrans, 1 ixvaVex, 4 cyreRel, 5 fixedIxvaVex. Any
     * other value writes no field but still saves and runs the notice and LanguageCheck steps.
     */
    public final int spinnerId;
    public final TtsSettingSection section;

    public ModeSelectedListener(TtsSettingSection section, int spinnerId) {
        this.section = section;
        this.spinnerId = spinnerId;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int index, long id) {

        FloatingWindowService service = section.service;
        List modes = section.presentModes;

        String prompt;
        // The spinner position indexes presentModes directly, e.g. index 2 yields ONLY_SPEECH; a
        // position outside 0..2 throws from get.
        TranslationSpeechPresentMode selected = (TranslationSpeechPresentMode) modes.get(index);
        Objects.toString(selected);
        switch (selected) {
            case NO:
                prompt = service.getString(R.string.label_tts_present_no);
                break;
            case ONLY_SPEECH:
                prompt = service.getString(R.string.label_tts_present_only_speech);
                break;
            // SPEECH_AND_TEXT lands here, as does any mode not named above.
            default:
                prompt = service.getString(R.string.label_tts_present_speech_and_text);
                break;
        }

        Intrinsics.checkNotNull(prompt);

        // The shared config must be initialized before any selection; if it is null, the Kotlin
        // uninitialized-property exception is thrown before anything changes.
        TranslationSpeechConfig config = OooO0Oo_2.mTranslationSpeechConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
            throw null;
        }
        // Fallback previous value, which is kept only when spinnerId matches no branch; each
        // branch re-reads the field it is about to overwrite.
        TranslationSpeechPresentMode old = config.getFullTrans();

        if (spinnerId == 0) {
            Spinner s = section.fullTransSpinner;

            s.setPrompt(prompt);

            Spinner spinner = section.fullTransSpinner;

            // Yields the first index of presentModes holding the selected mode, e.g. ONLY_SPEECH
            // gives 2, or -1 if it is absent.
            int position = -1;
            int counter = 0;
            Iterator iterator = modes.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }

                TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator.next();

                if (mode == selected) {
                    position = counter;
                    break;
                }

                ++counter;
            }

            spinner.setSelection(position);

            // Read before the write, so the ONLY_SPEECH notice below can tell a real change from
            // picking the same mode again.
            old = OooO0Oo_2.mTranslationSpeechConfig.getFullTrans();
            OooO0Oo_2.mTranslationSpeechConfig.setFullTrans(selected);
        } else if (spinnerId == 1) {
            Spinner promptSpinner = section.ixvaVexSpinner;

            promptSpinner.setPrompt(prompt);

            Spinner spinner = section.ixvaVexSpinner;

            int position = -1;
            int counter = 0;
            Iterator iterator = modes.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }

                TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator.next();

                if (mode == selected) {
                    position = counter;
                    break;
                }

                ++counter;
            }

            spinner.setSelection(position);

            old = OooO0Oo_2.mTranslationSpeechConfig.getIxvaVex();
            OooO0Oo_2.mTranslationSpeechConfig.setIxvaVex(selected);
        } else if (spinnerId == 4) {
            Spinner promptSpinner = section.cyreRelSpinner;

            promptSpinner.setPrompt(prompt);

            Spinner spinner = section.cyreRelSpinner;

            int position = -1;
            int counter = 0;
            Iterator iterator = modes.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }

                TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator.next();

                if (mode == selected) {
                    position = counter;
                    break;
                }

                ++counter;
            }

            spinner.setSelection(position);

            old = OooO0Oo_2.mTranslationSpeechConfig.getCyreRel();
            OooO0Oo_2.mTranslationSpeechConfig.setCyreRel(selected);
        } else if (spinnerId == 5) {
            Spinner promptSpinner = section.fixedAreaSpinner;

            promptSpinner.setPrompt(prompt);

            Spinner spinner = section.fixedAreaSpinner;

            int position = -1;
            int counter = 0;
            Iterator iterator = modes.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }

                TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator.next();

                if (mode == selected) {
                    position = counter;
                    break;
                }

                ++counter;
            }

            spinner.setSelection(position);

            old = OooO0Oo_2.mTranslationSpeechConfig.getFixedIxvaVex();
            OooO0Oo_2.mTranslationSpeechConfig.setFixedIxvaVex(selected);
        }

        // Saved once after whichever branch ran, including when spinnerId matched no branch.
        OooO0Oo_2.resaveTranslationSpeechConfig();

        // The notice appears only on a change into ONLY_SPEECH; picking ONLY_SPEECH when it was
        // already stored shows nothing.
        if (selected == TranslationSpeechPresentMode.ONLY_SPEECH && selected != old) {
            Service dialogService = service.getService();
            String tips = service.getString(R.string.label_tts_only_speech_tips);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
            // The dialog is hosted by the Service from FloatingWindowService.getService, uses the
            // notice title, and passes null for the last two arguments.
            DialogHelper.showNoActionDialogWithDefaults(dialogService, tips,
                    service.getString(R.string.title_notice),
                    null,
                    null);
        }

        TtsManager tts = TtsManager.instance;
        boolean ready = TtsManager.ready;
        // Stops LanguageCheck only when TtsManager reports ready and translation is off; when
        // translation is on, it starts whether or not TTS is ready; when TTS is not ready and
        // translation is off, nothing happens.
        if (ready && !OooO0Oo_2.isTranslationEnabled()) {
            LanguageCheck.stop();
        } else if (OooO0Oo_2.isTranslationEnabled()) {
            LanguageCheck.start(null);
        }
    }

    /**
     * A cleared selection changes neither config nor UI.
     */
    @Override
    public void onNothingSelected(AdapterView adapterView) {}
}
