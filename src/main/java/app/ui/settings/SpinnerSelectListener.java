/*
 * Spinner selection listener with two behaviours picked by kind. Kind 0 looks up a delay by
 * position in LocaleConstants.weightValues and writes it into the Ref.IntRef payload. It then
 * updates the target spinner, saves the value under MMKV key auto_trans_speed_v2 and in
 * SettingsDefaults.delayMillis, and selects the matching entry in the speed spinner of
 * ApkReader.dialog. Any other kind picks a font family name by position, sets it on the
 * PresentationConfig held by the AppState payload, and passes it to
 * OverlayTextUtil.saveConfigAndRefresh. The payload, context and target fields are cast according
 * to kind.
 */
package app.ui.settings;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ixbebex.i18n.R;
import com.ixbebex.model.PresentationConfigEnum;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.database.dao.MmkvHolder;
import app.glossary.PresentationConfig;
import app.locale.LocaleConstants;
import app.provider.OverlayTextUtil;
import app.ui.util.ApkReader;
import app.translate.AppState;
import app.task4.SettingsDefaults;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Must be a Ref.IntRef for kind 0 and an AppState holding a PresentationConfig otherwise.
     */
    public final Serializable payload;
    public final Context context;
    /**
     * Must be a Spinner for kind 0 and a PresentationConfigEnum otherwise.
     */
    public final Object target;

    public SpinnerSelectListener(Serializable serializable, Context context, Object obj, int i) {
        this.kind = i;
        this.payload = serializable;
        this.context = context;
        this.target = obj;
    }

    // Unused no-op selection handlers.
    private final void nothingSelectedSpeed(AdapterView adapterView) {
    }

    private final void nothingSelectedFont(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                Ref.IntRef intRef = (Ref.IntRef) this.payload;
                List list = LocaleConstants.weightValues;
                // The position must lie inside weightValues, or list.get throws
                // IndexOutOfBoundsException.
                int intValue = ((Number) list.get(i)).intValue();
                intRef.element = intValue;
                Service service = (Service) this.context;
                // The value is shown in seconds, e.g. 1500 becomes 1.5 in the prompt.
                float f = intValue / 1000.0f;
                String string = service.getString(R.string.label_auto_trans_speed_value, new Object[]{Float.valueOf(f)});
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Spinner spinner = (Spinner) this.target;
                spinner.setPrompt(string);
                // A linear search finds the first index holding the chosen value, or -1 if there
                // is none. Because the value came from index i, this yields i unless an earlier
                // entry repeats the same number.
                Iterator it = list.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (((Number) it.next()).intValue() == intRef.element) {
                        break;
                    } else {
                        i2++;
                    }
                }
                spinner.setSelection(i2);
                int i3 = intRef.element;
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv.putInt("auto_trans_speed_v2", i3);
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.delayMillis.setValue(intRef.element);
                Dialog dialog = ApkReader.dialog;
                Intrinsics.checkNotNull(dialog);
                Spinner spinner2 = (Spinner) dialog.findViewById(R.id.cyreRelSpeedSpinner);
                int i4 = -1;
                int index = 0;
                // The same search is repeated for cyreRelSpeedSpinner in the shared dialog, so
                // that spinner shows the same entry as the target.
                for (Number number : (List<? extends Number>) LocaleConstants.weightValues) {
                    if (number.intValue() == intRef.element) {
                        i4 = index;
                        break;
                    }
                    index++;
                }
                spinner2.setSelection(i4);
                return;
            default:
                // Positions 0 to 4 map to these five names in order; any other position makes
                // asList.get throw.
                List asList = ListUtils.asList(new String[]{"normal", "Komika Hand", "serif", "sans", "monospace"});
                Serializable serializable = this.payload;
                AppState appState = (AppState) serializable;
                PresentationConfig presentationConfig = (PresentationConfig) appState.getValue();
                // The config returned by getValue is changed in place and then handed to
                // saveConfigAndRefresh along with its holder.
                presentationConfig.fontFamily = (String) asList.get(i);
                OverlayTextUtil.saveConfigAndRefresh(this.context, (PresentationConfigEnum) this.target, appState, presentationConfig);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // Clearing the selection has no effect for any kind.
        switch (this.kind) {
            default:
        }
    }
}
