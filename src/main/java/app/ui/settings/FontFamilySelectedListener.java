package app.ui.settings;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.glossary.PresentationConfig;
import app.provider.OverlayTextUtil;
import app.translate.AppState;

import com.ixbebex.model.PresentationConfigEnum;

import kotlin.jvm.internal.Intrinsics;

// 字体选择回调 — 更新 PresentationConfig.fontFamily 并保存
public final class FontFamilySelectedListener implements AdapterView.OnItemSelectedListener {
    public final AppState settings;
    public final Context context;
    public final PresentationConfigEnum presentationConfig;
    public final int kind;

    public FontFamilySelectedListener(AppState settings, Context context, PresentationConfigEnum presentationConfig, int kind) {
        this.settings = settings;
        this.context = context;
        this.presentationConfig = presentationConfig;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items are read as strings, so an item of any other type makes this cast
        // throw.
        String family = (String) parent.getItemAtPosition(position);
        AppState appState = this.settings;
        PresentationConfig config = (PresentationConfig) appState.get();
        // The spinner reports its first selection when the dialog binds it: an unchanged family
        // is not saved again.
        if (config == null || Intrinsics.areEqual(config.fontFamily, family)
                || (config.fontFamily == null && position == 0)) {
            // While the family is still unset, the first entry counts as already chosen, so
            // picking position 0 saves nothing.
            return;
        }
        // The loaded config object is changed in place and then passed with the same appState to
        // be saved and refreshed.
        config.fontFamily = family;
        OverlayTextUtil.saveConfigAndRefresh(this.context, this.presentationConfig, appState, config);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
