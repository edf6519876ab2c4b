/*
 * Lists every glossary in UserGlossaryManager.glossaryList as one RecyclerView row.
 * onCreateViewHolder inflates item_user_glossary, checks each required view and wraps them in a
 * ConstraintBinding held by a GlossaryItemViewHolder. onBindViewHolder fills a row by position
 * with the id, name, word count, upper-cased base languages and used state. Taps are handled
 * elsewhere: the title and subtitle views get a GlossaryItemClickListener2 with action 0 or 1,
 * which reads this adapter's context and editable flag, and the used toggle gets a
 * MultiActionClickListener.
 */
package app.glossary.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.DensityUtils;
import app.adapter.MultiActionClickListener;
import app.binding.ConstraintBinding;
import app.helper.CommonUtils;
import app.ocr.util.OcrUtils;
import app.translate.LocalesManager;
import app.translate.UserGlossaryManager;
import androidx.core.content.ContextCompat;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.UserGlossary;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import adapter.LanguageAdapter;
import adapter.ResultHolder;

public final class UserGlossaryAdapter extends LanguageAdapter {
    /**
     * Passed to MultiActionClickListener for the used toggle.
     */
    public final UserGlossaryDialog callback;
    public final Context context;
    /**
     * Read by GlossaryItemClickListener2 and passed on to both glossary dialogs and to its refusal
     * messages.
     */
    public final boolean editable;

    public UserGlossaryAdapter(UserGlossaryDialog dialog, Context context, boolean z) {
        this.callback = dialog;
        this.context = context;
        this.editable = z;
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the manager's shared collection, so onBindViewHolder must
        // index the same collection; RecyclerView shows changes to it only after a notify call.
        return UserGlossaryManager.glossaryList.size();
    }

    @Override
    public final void onBindViewHolder(ResultHolder resultHolder, int i) {
        GlossaryItemViewHolder glossaryItemViewHolder = (GlossaryItemViewHolder) resultHolder;
        // toList builds a List so the entry can be picked by position, so position i follows the
        // iteration order of glossaryList; the conversion is repeated on every bind.
        final UserGlossary userGlossary = (UserGlossary) CollectionsKt.toList(UserGlossaryManager.glossaryList).get(i);
        final ConstraintBinding constraintBinding = glossaryItemViewHolder.binding;
        // The id is shown with a leading #, so id 42 is shown as "#42". Locale.ROOT below keeps
        // the language upper-casing independent of the device locale, which under Turkish rules
        // would turn i into İ.
        constraintBinding.labelView.setText("#" + userGlossary.getId());
        ((TextView) constraintBinding.button1).setText(userGlossary.getUniqueName());
        ((TextView) constraintBinding.button6).setText(String.valueOf(userGlossary.getItemCount()));
        ((TextView) constraintBinding.button2).setText(LocalesManager.getBaseLanguage(userGlossary.getSrcLang()).toUpperCase(Locale.ROOT));
        ((TextView) constraintBinding.button3).setText(LocalesManager.getBaseLanguage(userGlossary.getTargetLang()).toUpperCase(Locale.ROOT));
        // button5 shows the used or unused state and button4 is the tap target that toggles it;
        // both get their text and colour on every bind because a recycled view keeps the previous
        // row's values.
        final TextView state = (TextView) constraintBinding.button5;
        final TextView used = (TextView) constraintBinding.button4;
        // A used glossary gets green state text and the black minus-plug icon string; an unused
        // one gets black state text and the green check-plug icon string.
        if (userGlossary.getUsed()) {
            state.setText(this.context.getString(R.string.glossary_used_used));
            int default_density = DensityUtils.DEFAULT_DENSITY;
            state.setTextColor(ContextCompat.getColor(this.context, R.color.color_ff21bd22));
            used.setText(this.context.getString(R.string.fa_plug_circle_minus));
            used.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            state.setText(this.context.getString(R.string.glossary_used_unuse));
            int default_density2 = DensityUtils.DEFAULT_DENSITY;
            state.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            used.setText(this.context.getString(R.string.fa_plug_circle_check));
            used.setTextColor(ContextCompat.getColor(this.context, R.color.color_ff21bd22));
        }
        // New listeners are created on each bind so each holds the glossary of the current row,
        // not the one the recycled view showed before; the title opens word management (action 0)
        // and the subtitle opens the add/edit dialog (action 1).
        constraintBinding.titleView.setOnClickListener(new GlossaryItemClickListener2(this, userGlossary, 0));
        constraintBinding.subtitleView.setOnClickListener(new GlossaryItemClickListener2(this, userGlossary, 1));
        // MultiActionClickListener code 7 handles the used toggle and receives this adapter and
        // the dialog callback.
        used.setOnClickListener(new MultiActionClickListener(this, userGlossary, this.callback, 7));
    }

    @Override
    public final ResultHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The row is inflated against the parent without attaching it, since RecyclerView adds
        // item views itself.
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.item_user_glossary, viewGroup, false);
        // i tracks the id being checked so the exception after the nested ifs names the first
        // missing view; for example, a layout without R.id.langs throws with that resource name.
        int i = R.id.addWords;
        TextView textView = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.addWords);
        if (textView != null) {
            i = R.id.edit;
            TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.edit);
            if (textView2 != null) {
                i = R.id.glossaryId;
                TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.glossaryId);
                if (textView3 != null) {
                    i = R.id.glossaryName;
                    TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.glossaryName);
                    if (textView4 != null) {
                        i = R.id.langs;
                        LinearLayout linearLayout = (LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.langs);
                        if (linearLayout != null) {
                            i = R.id.operation;
                            LinearLayout linearLayout2 = (LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.operation);
                            if (linearLayout2 != null) {
                                i = R.id.srcLang;
                                TextView textView5 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.srcLang);
                                if (textView5 != null) {
                                    i = R.id.targetLang;
                                    TextView textView6 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.targetLang);
                                    if (textView6 != null) {
                                        i = R.id.use;
                                        TextView textView7 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.use);
                                        if (textView7 != null) {
                                            i = R.id.used;
                                            TextView textView8 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.used);
                                            if (textView8 != null) {
                                                i = R.id.wordsCount;
                                                TextView textView9 = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.wordsCount);
                                                if (textView9 != null) {
                                                    // The row root must be a LinearLayout; langs and
                                                    // operation are only checked for presence and are
                                                    // not handed to the binding.
                                                    return new GlossaryItemViewHolder(new ConstraintBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final Context getContext() {
        return this.context;
    }
}
