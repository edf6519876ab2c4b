/*
 * Applies a drag-translate spinner selection to app state. The kind given at construction picks
 * the option list: 0 for hold time, 1 for move threshold, and any other value for result font
 * size. onItemSelected takes the chosen enum from the matching DragTransSettingDialog list by
 * position, stores it in the matching AppState value, then sets the spinner prompt to the
 * localized label for that choice. Positions must therefore follow the same list order as the
 * adapter that feeds the spinner.
 */
package app.ui.settings;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.translate.AppState;
import com.ixbebex.i18n.R;
import com.ixbebex.model.DragTransHoldTimeEnum;
import com.ixbebex.model.DragTransMoveThresholdEnum;
import com.ixbebex.model.DragTransResultFontSizeEnum;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DragTransSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Only used to resolve prompt label strings.
     */
    public final Context context;
    /**
     * Receives the prompt text after each selection.
     */
    public final Spinner spinner;
    /**
     * Kind 2 here and listType 2 in DragTransOptionAdapter both mean result font size; any kind of
     * 3 or more also takes the font-size branch, because only 0 and 1 have their own cases.
     */
    public final int kind;

    public DragTransSpinnerListener(Context context, Spinner spinner, int listType) {
        this.kind = listType;
        this.context = context;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position,
                                     long id) {
        // Case order does not matter: default sits before case 1, but each branch ends in a break
        // or at the end of the switch, so none runs into the next.
        switch (this.kind) {
            case 0:
                DragTransHoldTimeEnum holdTimeOpt = (DragTransHoldTimeEnum)
                        DragTransSettingDialog.holdTimeOptions
                                .get(position);
                long time = holdTimeOpt.getValue();
                StringBuilder holdTimeLog =
                        new StringBuilder("DragTransHoldTime onItemSelected, "
                                + "position:");
                holdTimeLog.append(position);
                holdTimeLog.append(", time:");
                holdTimeLog.append(time);
                // State is written before the label lookup, so if the switch below throws, the new
                // choice is already stored.
                AppState.dragTransHoldTime.setValue(holdTimeOpt);
                String prompt;
                // These labels match the hold-time row text in the adapter, so prompt and row read
                // the same; each constant needs a case in both places.
                switch (holdTimeOpt) {
                    case VERY_LONG:
                        prompt = context.getString(
                                R.string.label_drag_trans_hold_time_very_long);
                        break;

                    case LONG:
                        prompt = context.getString(
                                R.string.label_drag_trans_hold_time_long);
                        break;

                    case MEDIUM:
                        prompt = context.getString(
                                R.string.label_drag_trans_hold_time_medium);
                        break;

                    case SHORT:
                        prompt = context.getString(
                                R.string.label_drag_trans_hold_time_short);
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Throws before setPrompt if the label came back null.
                Intrinsics.checkNotNull(prompt);
                spinner.setPrompt(prompt);
                break;
            default:
                // Reached for kind 2 and for every kind other than 0 or 1; the position indexes
                // resultFontSizeOptions.
                DragTransResultFontSizeEnum resultFontSizeOpt =
                        (DragTransResultFontSizeEnum)
                                DragTransSettingDialog.resultFontSizeOptions
                                        .get(position);
                int fontSize = resultFontSizeOpt.getValue();
                StringBuilder fontSizeLog =
                        new StringBuilder("DragTransResultFontSize "
                                + "onItemSelected, position:");
                fontSizeLog.append(position);
                fontSizeLog.append(", fontSize:");
                fontSizeLog.append(fontSize);
                fontSizeLog.append("sp");
                // Stores the enum constant, not the sp value from getValue, in AppState before the
                // prompt switch.
                AppState.DragTransResultFontSize.setValue(resultFontSizeOpt);
                switch (resultFontSizeOpt) {
                    case VERY_LARGE:
                        prompt =
                                context.getString(R.string.label_drag_trans_result_font_size_very_large);
                        break;

                    case LARGE:
                        prompt =
                                context.getString(R.string.label_drag_trans_result_font_size_large);
                        break;

                    case MEDIUM:
                        prompt =
                                context.getString(R.string.label_drag_trans_result_font_size_medium);
                        break;

                    case SMALL:
                        prompt =
                                context.getString(R.string.label_drag_trans_result_font_size_small);
                        break;

                    case VERY_SMALL:
                        prompt = context.getString(R.string.label_drag_trans_result_font_size_very_small);
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }

                Intrinsics.checkNotNull(prompt);
                spinner.setPrompt(prompt);
                break;
            case 1:
                // Move-threshold branch for kind 1; it comes last, so the switch ends without a
                // break.
                DragTransMoveThresholdEnum moveThresholdOpt = (
                        DragTransMoveThresholdEnum)
                        DragTransSettingDialog.moveThresholdOptions
                                .get(position);
                int pixelValue = moveThresholdOpt.getValue();
                StringBuilder thresholdLog =
                        new StringBuilder("DragTransMoveThreshold "
                                + "onItemSelected, position:");
                thresholdLog.append(position);
                thresholdLog.append(", threshold:");
                thresholdLog.append(pixelValue);
                // Written before the label switch, as in the other branches, so the stored value
                // does not depend on a label being found.
                AppState.dragTransMoveThreshold.setValue(moveThresholdOpt);
                switch (moveThresholdOpt) {
                    case VERY_LARGE:
                        prompt = context.getString(
                                R.string.label_drag_trans_move_threshold_very_large);
                        break;

                    case LARGE:
                        prompt = context.getString(
                                R.string.label_drag_trans_move_threshold_large);
                        break;

                    case SMALL:
                        prompt = context.getString(
                                R.string.label_drag_trans_move_threshold_small);
                        break;

                    case TINY:
                        prompt = context.getString(
                                R.string.label_drag_trans_move_threshold_tiny);
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }

                Intrinsics.checkNotNull(prompt);
                spinner.setPrompt(prompt);
        }

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // No kind takes any action when the selection is cleared, so the last stored AppState
        // value stays in effect.
        switch (this.kind) {
            case 1:
                break;
            case 2:
                break;
            default:
        }

    }
}
