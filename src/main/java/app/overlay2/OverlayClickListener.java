/*
 * Handles clicks on the language selection window's controls, and action picks the effect:
 * clearing the search, resetting the search field and list, showing the speech help notice, or
 * setting the source language to automatic.
 */
package app.overlay2;

import android.app.Service;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.MmkvHolder;
import app.task4.SettingsDefaults;
import app.ui.settings.DialogHelper;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

public final class OverlayClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select their own cases; any other value falls into the source-language
     * reset.
     */
    public final int action;
    public final LanguageSelectWindow owner;

    @Override
    public void onClick(View param) {
        switch (action) {
            case 0: {
                LanguageSelectWindow temp0 = owner;
                temp0.clearSearch();
            }
            break;
            case 1: {
                LanguageSelectWindow temp0 = owner;
                // Search state is cleared first, before the field is emptied and the list is
                // refiltered and redrawn.
                temp0.searchText = null;
                View temp2 = temp0.rootView;
                View temp3 = temp2.findViewById(R.id.search);
                EditText temp4 = (EditText) temp3;
                String temp5 = "";
                temp4.setText(temp5);

                View temp7 = temp2.findViewById(R.id.closeSearch);

                // The null check lets the reset finish when the close-search view is not found.
                if (temp7 != null) {
                    temp7.setVisibility(View.GONE);
                }

                temp0.filterLanguages();

                RecyclerView.Adapter temp1 = temp0.adapter;
                if (temp1 != null) {
                    temp1.notifyDataSetChanged();
                }
            }
            break;
            case 2: {
                LanguageSelectWindow temp0 = owner;
                FloatingWindowService temp1 = temp0.floatService;
                Service temp2 = temp1.getService();
                // The dialog gets the help text as its first string and the notice title as its
                // second, with no button actions.
                int temp4 = R.string.label_tts_help;
                String temp5 = temp1.getString(temp4);
                int temp6 = R.string.title_notice;
                String temp7 = temp1.getString(temp6);
                DialogHelper.showNoActionDialogWithDefaults(temp2, temp5, temp7, null, null);
            }
            break;
            default: {
                LanguageSelectWindow temp0 = owner;
                String temp1 = "auto";
                // The value auto is written to the window field, to MMKV under source_lang and to
                // SettingsDefaults.sourceLanguage, so all three agree before the search is
                // cleared.
                temp0.selectedLang = temp1;

                MMKV temp2 = MmkvHolder.mMMKV;

                String temp3 = "source_lang";
                temp2.putString(temp3, temp1);

                SettingsDefaults.sourceLanguage.set(temp0.selectedLang);
                temp0.clearSearch();
            }
        }
    }

    public OverlayClickListener(LanguageSelectWindow owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
