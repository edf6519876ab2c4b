/*
 * Shared TextWatcher for several screens; the variant tells which kind of owner the untyped owner
 * field holds, and so which cast is valid. Variant 0 tracks edits to a TranslateInputWindow's
 * source text. Variants 1 and 3 rerun language filtering for a search box and show or hide a
 * control. Variant 2 resets a redemption-code dialog's result display, and any other variant
 * updates a feedback form's filled state.
 */
package app.overlay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.language.LanguageListActivity;
import com.ixbebex.ui.settings.FeedbackActivity;

import account.coins.UseRedemptionCodeDialog;
import app.overlay2.LanguageSelectWindow;
import app.ui.binding.PanelBinding;
import adapter.LanguageAdapter;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class InputWatcher implements TextWatcher {
    public final int variant;
    public final Object owner;

    /**
     * The caller must pair owner with the matching variant, or the first text change fails with
     * ClassCastException.
     */
    public InputWatcher(Object owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    private final void clearEditable(Editable editable) {
    }

    private final void onTextCommit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextDelete(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextInsert(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextPreview(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextReplace(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEdited(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void resetEditable(Editable editable) {
    }

    private final void syncEditable(Editable editable) {
    }

    private final void trimEditable(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                // String.valueOf turns a null editable into the text "null", so sourceText is
                // never set to null here.
                String valueOf = String.valueOf(editable);
                TranslateInputWindow translateInputWindow = (TranslateInputWindow) this.owner;
                String str = translateInputWindow.sourceText;
                // The first change, made while no source text is recorded, never marks the window.
                // Later changes mark it only when the trimmed old and new texts differ, so "hi "
                // to "hi" leaves confirmOnClose alone while "hi" to "ho" sets it. Nothing here
                // clears it again.
                if (str != null) {
                    Intrinsics.checkNotNull(str);
                    if (!Intrinsics.areEqual(StringUtils.trim(str).toString(), StringUtils.trim(valueOf).toString())) {
                        translateInputWindow.confirmOnClose = true;
                    }
                }
                translateInputWindow.sourceText = valueOf;
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Variant 0 reacts in afterTextChanged instead, so it does nothing here.
        switch (this.variant) {
            case 0:
                break;
            case 1:
                LanguageSelectWindow languageSelectWindow = (LanguageSelectWindow) this.owner;
                // The query is stored on the window first, then the languages are filtered and the
                // adapter is refreshed, in that order; the refresh is skipped while no adapter
                // exists.
                languageSelectWindow.searchText = charSequence != null ? charSequence.toString() : null;
                languageSelectWindow.filterLanguages();
                LanguageAdapter languageAdapter = languageSelectWindow.adapter;
                if (languageAdapter != null) {
                    languageAdapter.refresh();
                }
                String str = languageSelectWindow.searchText;
                // A null query, or one blank by StringUtils.isBlank, hides the closeSearch view
                // (8, GONE), and any other query shows it (0, VISIBLE). A missing root view or
                // closeSearch view is ignored.
                if (str == null || StringUtils.isBlank(str)) {
                    View view = languageSelectWindow.rootView;
                    if (view != null) {
                        View findViewById = view.findViewById(R.id.closeSearch);
                        if (findViewById != null) {
                            findViewById.setVisibility(8);
                            break;
                        }
                    }
                } else {
                    View view2 = languageSelectWindow.rootView;
                    if (view2 != null) {
                        View findViewById2 = view2.findViewById(R.id.closeSearch);
                        if (findViewById2 != null) {
                            findViewById2.setVisibility(0);
                            break;
                        }
                    }
                }
                break;
            case 2:
                UseRedemptionCodeDialog useRedemptionCodeDialog = (UseRedemptionCodeDialog) this.owner;
                // Clears the remembered code, hides the fourth slot and empties three text slots,
                // reading the binding again before each step.
                useRedemptionCodeDialog.lastCode = null;
                PanelBinding panelBinding = useRedemptionCodeDialog.binding;
                if (panelBinding != null) {
                    ((LinearLayout) panelBinding.fourthSlot).setVisibility(8);
                    PanelBinding panelBinding2 = useRedemptionCodeDialog.binding;
                    if (panelBinding2 != null) {
                        ((TextView) panelBinding2.ninthSlot).setText("");
                        PanelBinding panelBinding3 = useRedemptionCodeDialog.binding;
                        if (panelBinding3 != null) {
                            ((TextView) panelBinding3.tenthSlot).setText("");
                            PanelBinding panelBinding4 = useRedemptionCodeDialog.binding;
                            if (panelBinding4 != null) {
                                ((TextView) panelBinding4.eighthSlot).setText("");
                                return;
                            }
                        }
                    }
                }
                // Reached only when the binding is null at any of the four reads; the call throws,
                // so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 3:
                LanguageListActivity languageListActivity = (LanguageListActivity) this.owner;
                languageListActivity.searchQuery = charSequence != null ? charSequence.toString() : null;
                languageListActivity.filterLanguages();
                LanguageAdapter languageAdapter2 = languageListActivity.adapter;
                if (languageAdapter2 != null) {
                    languageAdapter2.refresh();
                }
                String str2 = languageListActivity.searchQuery;
                // Uses the same blank rule as variant 1, but toggles the activity binding's
                // gotoButton.
                if (str2 == null || StringUtils.isBlank(str2)) {
                    languageListActivity.getBinding().gotoButton.setVisibility(8);
                    return;
                } else {
                    languageListActivity.getBinding().gotoButton.setVisibility(0);
                    return;
                }
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.owner;
                // Reads the input field's current text instead of charSequence and reports whether
                // it is non-empty; whitespace alone counts as filled because nothing trims it.
                feedbackActivity.contentFilledState.update(!TextUtils.isEmpty(feedbackActivity.getBinding().inputB.getText().toString()));
                return;
        }
    }
}
