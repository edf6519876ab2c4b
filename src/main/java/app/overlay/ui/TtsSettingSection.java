/*
 * Builds the text-to-speech part of the floating-window settings panel: a collapsible block with
 * four spinners that each pick a TranslationSpeechPresentMode. bindViews gives each spinner a
 * ModeListAdapter and a ModeSelectedListener carrying the id that tells it which config field to
 * write. It then sets the spinner's starting position from OooO0Oo_2.mTranslationSpeechConfig. The
 * listener later reads the spinner fields and presentModes from this section, so the list order
 * fixes what each position means.
 */
package app.overlay.ui;

import android.view.View;
import android.widget.Spinner;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The spinner fields stay null until bindViews runs, and ModeSelectedListener dereferences them.
 */
public final class TtsSettingSection extends BaseSettingSection {

    public Spinner fullTransSpinner;
    public Spinner ixvaVexSpinner;
    public Spinner cyreRelSpinner;
    public Spinner fixedAreaSpinner;
    /**
     * Position order for every spinner is 0 NO, 1 SPEECH_AND_TEXT, 2 ONLY_SPEECH.
     * ModeSelectedListener turns a position back into a mode by indexing this list, so reordering
     * it changes both the starting selection and what a pick stores.
     */
    public final List presentModes = java.util.Arrays.asList(new TranslationSpeechPresentMode[]{
            TranslationSpeechPresentMode.NO,
            TranslationSpeechPresentMode.SPEECH_AND_TEXT,
            TranslationSpeechPresentMode.ONLY_SPEECH});

    public TtsSettingSection(FloatingWindowService service) {
        super(service);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.section_tts_setting;
    }

    @Override
    public final void bindViews(View panel) {
        // Title, arrow and wrapper views form the collapsible header wired by the inherited
        // bindToggle.
        bindToggle(
                panel.findViewById(R.id.ttsTitle),
                panel.findViewById(R.id.ttsArrow),
                panel.findViewById(R.id.ttsWrap));

        ixvaVexSpinner = panel.findViewById(R.id.ixvaVexSpeechPresentModeSpinner);
        ixvaVexSpinner.setAdapter(new ModeListAdapter(this, 4));
        // Id 1 maps to the ixvaVex field. The ids used here (1, 0, 4, 5) must match the branches
        // in ModeSelectedListener.onItemSelected.
        ixvaVexSpinner.setOnItemSelectedListener(new ModeSelectedListener(this, 1));
        List modes = this.presentModes;
        Iterator iterator = modes.iterator();
        // Counts up from 0 until a mode equals the stored value, e.g. a stored ONLY_SPEECH stops
        // with selected at 2.
        int selected = 0;
        // index of the configured mode, -1 if none matches
        while (true) {
            if (!iterator.hasNext()) {
                selected = -1;
                break;
            }
            TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator.next();

            // Checked on every pass, so a null config throws the Kotlin uninitialized-property
            // exception on the first pass; the config must be loaded before binding.
            TranslationSpeechConfig cfg = OooO0Oo_2.mTranslationSpeechConfig;
            if (cfg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                throw null;
            }
            if (mode == cfg.getIxvaVex()) {
                break;
            }
            ++selected;
        }

        // Restores the stored choice; the value is -1 only when the stored mode is none of the
        // three listed.
        ixvaVexSpinner.setSelection(selected);

        fullTransSpinner = panel.findViewById(R.id.fullTransSpeechPresentModeSpinner);
        fullTransSpinner.setAdapter(new ModeListAdapter(this, 4));
        // Id 0 maps to the fullTrans field.
        fullTransSpinner.setOnItemSelectedListener(new ModeSelectedListener(this, 0));
        Iterator iterator2 = this.presentModes.iterator();
        int selected2 = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                selected2 = -1;
                break;
            }
            TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator2.next();

            TranslationSpeechConfig cfg2 = OooO0Oo_2.mTranslationSpeechConfig;
            if (cfg2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                throw null;
            }
            if (mode == cfg2.getFullTrans()) {
                break;
            }
            ++selected2;
        }

        fullTransSpinner.setSelection(selected2);

        cyreRelSpinner = panel.findViewById(R.id.cyreRelSpeechPresentModeSpinner);
        cyreRelSpinner.setAdapter(new ModeListAdapter(this, 4));
        // Id 4 maps to the cyreRel field.
        cyreRelSpinner.setOnItemSelectedListener(new ModeSelectedListener(this, 4));
        Iterator iterator3 = this.presentModes.iterator();
        int selected3 = 0;
        while (true) {
            if (!iterator3.hasNext()) {
                selected3 = -1;
                break;
            }
            TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator3.next();

            TranslationSpeechConfig cfg3 = OooO0Oo_2.mTranslationSpeechConfig;
            if (cfg3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                throw null;
            }
            if (mode == cfg3.getCyreRel()) {
                break;
            }
            ++selected3;
        }

        cyreRelSpinner.setSelection(selected3);

        fixedAreaSpinner = panel.findViewById(R.id.fixedIxvaVexSpeechPresentModeSpinner);
        fixedAreaSpinner.setAdapter(new ModeListAdapter(this, 4));
        // Id 5 maps to the fixedIxvaVex field, the same field read by getFixedIxvaVex in the
        // search below.
        fixedAreaSpinner.setOnItemSelectedListener(new ModeSelectedListener(this, 5));
        Iterator iterator4 = this.presentModes.iterator();
        int selected4 = 0;
        while (true) {
            if (!iterator4.hasNext()) {
                selected4 = -1;
                break;
            }
            TranslationSpeechPresentMode mode = (TranslationSpeechPresentMode) iterator4.next();

            TranslationSpeechConfig cfg4 = OooO0Oo_2.mTranslationSpeechConfig;
            if (cfg4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
                throw null;
            }
            if (mode == cfg4.getFixedIxvaVex()) {
                break;
            }
            ++selected4;
        }

        fixedAreaSpinner.setSelection(selected4);
        // A tap on translationToSpeechSetting runs an OooOOO_2 listener built with this section
        // and the value 10.
        panel.findViewById(R.id.translationToSpeechSetting)
                .setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 10));
    }
}
