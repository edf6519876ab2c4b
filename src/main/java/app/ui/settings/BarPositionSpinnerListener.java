/*
 * Handles a selection in one of several position spinners. The listener's mode decides which list,
 * key and holder it uses. Modes 0 and 1 read a string from LocaleConstants.verticalPositions, and
 * any other mode reads from cornerPositions. The chosen string is written into the shared
 * Ref.ObjectRef, shown as the spinner's localized prompt, and re-selected by its index. It is then
 * stored in MMKV under a mode-specific key and copied into the matching SettingsDefaults holder.
 * MmkvHolder.mMMKV must be initialized before the first selection, or the handler throws after the
 * prompt and selection have already changed.
 */
package app.ui.settings;

import android.app.Service;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.database.dao.MmkvHolder;
import app.locale.LocaleConstants;
import app.task4.SettingsDefaults;

import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BarPositionSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Picks the branch in onItemSelected. 0 writes the left-bar key and toolbarPosition, 1 writes
     * the right-bar key and inputPosition, and any other value writes the fixed-area key and
     * floatingAnchor.
     */
    public final int mode;
    /**
     * This Ref.ObjectRef is shared with the code that built the listener. Each selection
     * overwrites its element with the chosen position string, so the owner can read the latest
     * value without querying the spinner.
     */
    public final Ref.ObjectRef settings;
    /**
     * Used here only to look up localized prompt labels.
     */
    public final Service context;
    /**
     * The spinner whose prompt and selection this listener rewrites on every pick.
     */
    public final Spinner spinner;

    public BarPositionSpinnerListener(Ref.ObjectRef settings, Service context, Spinner spinner, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.context = context;
        this.spinner = spinner;
    }

    private final void onSelectionHold(AdapterView<?> adapterView) {
    }

    private final void onSelectionReset(AdapterView<?> adapterView) {
    }

    private final void onEmptySelection(AdapterView<?> adapterView) {
    }

    /**
     * Every branch follows the same order: read the value, set the prompt, re-select it, persist
     * it, then copy it into SettingsDefaults. Because the prompt and selection are set first, a
     * failure to persist leaves the UI already updated.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                List<String> list = LocaleConstants.verticalPositions;
                // The position indexes straight into verticalPositions, so the spinner's adapter
                // must list the same entries in the same order. OptionListAdapter modes 0 and 1 do
                // this. An out-of-range position throws IndexOutOfBoundsException.
                settings.element = list.get(position);
                Objects.toString(settings.element);
                // Only the exact string "top" gets the top label. Any other value, including
                // "bottom", gets the bottom label.
                String string = Intrinsics.areEqual(settings.element, "top") ? context.getString(R.string.label_auto_trans_bar_location_top) : context.getString(R.string.label_auto_trans_bar_location_bottom);
                Intrinsics.checkNotNull(string);
                spinner.setPrompt(string);
                // A linear search finds the first entry equal to the stored value. It yields the
                // selected position unless an earlier duplicate exists, and -1 if nothing matches.
                // For example, if the list is ["top","bottom"] and "bottom" is chosen, it stops at
                // i = 1.
                Iterator<String> it = list.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(it.next(), settings.element)) {
                        break;
                    } else {
                        i++;
                    }
                }
                spinner.setSelection(i);
                Object value = settings.element;
                Intrinsics.checkNotNull(value);
                MMKV mmkv = MmkvHolder.mMMKV;
                // The Kotlin helper throws UninitializedPropertyAccessException, so the throw
                // after it is never reached.
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // The left bar writes this key and toolbarPosition; the right bar below writes its
                // own key and inputPosition.
                mmkv.putString("auto_trans_left_bar_display_position", (String) value);
                SettingsDefaults.INSTANCE.getClass();
                // Runs only after the MMKV write succeeds, so the in-memory holder and storage
                // receive the same string.
                SettingsDefaults.toolbarPosition.set(settings.element);
                return;
            }
            // Same flow as mode 0, but it persists under the right-bar key and updates
            // inputPosition.
            case 1: {
                List<String> list2 = LocaleConstants.verticalPositions;
                settings.element = list2.get(position);
                Objects.toString(settings.element);
                String string2 = Intrinsics.areEqual(settings.element, "top") ? context.getString(R.string.label_auto_trans_bar_location_top) : context.getString(R.string.label_auto_trans_bar_location_bottom);
                Intrinsics.checkNotNull(string2);
                spinner.setPrompt(string2);
                Iterator<String> it2 = list2.iterator();
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (Intrinsics.areEqual(it2.next(), settings.element)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                spinner.setSelection(i2);
                Object value2 = settings.element;
                Intrinsics.checkNotNull(value2);
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv2.putString("auto_trans_right_bar_display_position", (String) value2);
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.inputPosition.set(settings.element);
                return;
            }
            // Every mode other than 0 and 1 lands here and uses the six-way corner list instead of
            // the two vertical positions.
            default: {
                List<String> list3 = LocaleConstants.cornerPositions;
                settings.element = list3.get(position);
                Objects.toString(settings.element);
                String str = (String) settings.element;
                // The six known corner strings each map to their own label. A null value or any
                // unknown string falls back to the right-bottom label. For example, "top_center"
                // gives the center-top label, and "center" would give right-bottom.
                String string3 = str != null ? Intrinsics.areEqual(str, "left_top") ? context.getString(R.string.label_floating_input_trans_show_mode_left) : Intrinsics.areEqual(str, "left_bottom") ? context.getString(R.string.label_floating_input_trans_show_mode_left_bottom) : Intrinsics.areEqual(str, "right_top") ? context.getString(R.string.label_floating_input_trans_show_mode_right) : Intrinsics.areEqual(str, "right_bottom") ? context.getString(R.string.label_floating_input_trans_show_mode_right_bottom) : Intrinsics.areEqual(str, "top_center") ? context.getString(R.string.label_show_mode_center_top) : Intrinsics.areEqual(str, "bottom_center") ? context.getString(R.string.label_show_mode_center_bottom) : context.getString(R.string.label_floating_input_trans_show_mode_right_bottom) : context.getString(R.string.label_floating_input_trans_show_mode_right_bottom);
                Intrinsics.checkNotNull(string3);
                spinner.setPrompt(string3);
                Iterator<String> it3 = list3.iterator();
                int i3 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        i3 = -1;
                        break;
                    } else if (Intrinsics.areEqual(it3.next(), settings.element)) {
                        break;
                    } else {
                        i3++;
                    }
                }
                spinner.setSelection(i3);
                Object value3 = settings.element;
                Intrinsics.checkNotNull(value3);
                MMKV mmkv3 = MmkvHolder.mMMKV;
                if (mmkv3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv3.putString("fixed_area_trans_bar_display_position", (String) value3);
                SettingsDefaults.INSTANCE.getClass();
                SettingsDefaults.floatingAnchor.set(settings.element);
                return;
            }
        }
    }

    /**
     * Clearing the selection changes nothing here. The previous value stays in settings, in MMKV
     * and in SettingsDefaults.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> arg0) {
        int i = this.mode;
    }
}
