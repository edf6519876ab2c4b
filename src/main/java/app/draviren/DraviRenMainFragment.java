package app.draviren;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ixbebex.cn.R$string;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ColorResult;

/**
 * Text translation page of another version: the translate style picker (ModeListAdapter kind 5
 * and the style spinner) and the source language it translates from. Only the members the
 * app's other classes call stand here.
 */
public class DraviRenMainFragment extends Fragment {
    /**
     * The translate styles in picker order: key is the style's title string id, value its style
     * number.
     */
    public static final List<ColorResult> translateStyles;

    static {
        // A title's position in this array becomes its style number: title_translate_style_0 is
        // style 0 and title_translate_style_12 is style 12. Reordering the array renumbers the
        // styles.
        int[] titles = {R$string.title_translate_style_0, R$string.title_translate_style_1,
                R$string.title_translate_style_2, R$string.title_translate_style_3,
                R$string.title_translate_style_4, R$string.title_translate_style_5,
                R$string.title_translate_style_6, R$string.title_translate_style_7,
                R$string.title_translate_style_8, R$string.title_translate_style_9,
                R$string.title_translate_style_10, R$string.title_translate_style_11,
                R$string.title_translate_style_12};
        ArrayList<ColorResult> styles = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            styles.add(new ColorResult(titles[i], i));
        }
        // The list is unmodifiable, so callers cannot reorder it or add to it and shift the
        // numbering.
        translateStyles = Collections.unmodifiableList(styles);
    }

    public final String tag = "DraviRenMainFragment";
    /** Style number chosen in the style spinner. */
    public int style;
    /** Language the next translation starts from; "auto" until one is identified. */
    public String sourceLanguage = "auto";

    /**
     * Title of the style with this number, or an empty string for a number no style has.
     */
    public String styleLabel(Object value) {
        for (ColorResult style : translateStyles) {
            // Matching uses equals against the stored numbers 0 to 12. A value of another boxed
            // type, such as a Long 3, matches no style and yields "".
            if (style.value.equals(value)) {
                // requireContext throws IllegalStateException when the fragment is not attached.
                return requireContext().getString((Integer) style.key);
            }
        }
        return "";
    }

    /**
     * Translates from the language chosen as source; "auto" leaves it to the identification
     * result that calls translate.
     */
    public void identifyAndTranslate() {
        Log.i(tag, "identifyAndTranslate, source:" + sourceLanguage + ", style:" + style);
        if (!"auto".equals(sourceLanguage)) {
            translate(sourceLanguage);
        }
    }

    /**
     * Takes the identified language as the source of the translation.
     */
    public void translate(String language) {
        Log.i(tag, "translate from:" + language + ", style:" + style);
        // Once set, sourceLanguage is no longer "auto", so the next identifyAndTranslate
        // translates directly from this language.
        sourceLanguage = language;
    }
}
