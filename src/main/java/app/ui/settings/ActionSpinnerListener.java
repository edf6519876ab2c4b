/*
 * Reacts to a choice in one of three tap-action spinners. It shows the chosen action's label as
 * that spinner's prompt and stores the action's value in the settings panel's tap action mapping.
 * spinnerKind picks the spinner and the mapping slot: 1 uses settings.auxiliary and the single-tap
 * action, 2 uses settings.handler and the double-tap action, and 3 uses settings.executor and the
 * long-press action. Any other kind does nothing. The selected position indexes both
 * getActionLabel and settings.items, so the spinner's entries must follow the order of that list.
 */
package app.ui.settings;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.raltatia.TapActionSettings;

import com.ixbebex.model.FloatingEventAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TapActionSettings settingsPanel;
    public final Context context;
    /**
     * Fixed at construction, so each spinner needs its own listener instance.
     */
    public final int spinnerKind;

    public ActionSpinnerListener(TapActionSettings settings, Context context, int kind) {
        this.settingsPanel = settings;
        this.context = context;
        this.spinnerKind = kind;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TapActionSettings settings = settingsPanel;
        // Read before the kind is checked; position must be inside this list, or get throws
        // IndexOutOfBoundsException.
        List actions = (List) settings.items;
        String label = settings.getActionLabel(context, position);
        int kind = spinnerKind;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) return;
                Spinner spinner = (Spinner) settings.executor;
                // If the spinner field has not been assigned yet, the Kotlin helper throws, so
                // neither the prompt nor the mapping changes.
                if (spinner == null) Intrinsics.throwUninitializedPropertyAccessException("longPressSpinner");
                else {
                    spinner.setPrompt(label);
                    settings.getTapActionMapping().setLongPressAction(((FloatingEventAction) actions.get(position)).getValue());
                }
            } else {
                Spinner spinner = (Spinner) settings.handler;
                if (spinner == null) Intrinsics.throwUninitializedPropertyAccessException("doubleTapSpinner");
                else {
                    spinner.setPrompt(label);
                    settings.getTapActionMapping().setDoubleTapAction(((FloatingEventAction) actions.get(position)).getValue());
                }
            }
        } else {
            Spinner spinner = (Spinner) settings.auxiliary;
            if (spinner == null) Intrinsics.throwUninitializedPropertyAccessException("singeTapSpinner");
            else {
                spinner.setPrompt(label);
                settings.getTapActionMapping().setSingeTapAction(((FloatingEventAction) actions.get(position)).getValue());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
