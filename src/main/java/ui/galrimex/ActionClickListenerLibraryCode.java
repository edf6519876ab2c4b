package ui.galrimex;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import inputs.EditTextHolder;
import inputs.PasswordToggleHolder;
import inputs.TapDetector;

/**
 * Cases of ActionClickListener.onClick as they stood there: Material's text-field end-icon
 * delegates (clear text, dropdown tap, password toggle) that the decompiler merged into that
 * listener as kinds 6 to 8. Nothing in the app creates those kinds, and they need Material's
 * internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
abstract class ActionClickListenerLibraryCode {
    /**
     * Selects the branch of onClick: 6, 7 or 8; any other value makes a click do nothing.
     */
    public int kind;
    public Object target;

    public void onClick() {
        Object target = this.target;
        switch (this.kind) {
            case 6:
                {
                    // target must match the kind, here an EditTextHolder; a wrong type throws
                    // ClassCastException.
                    EditTextHolder holder = (EditTextHolder) target;
                    EditText editText = holder.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            // Clears the Editable in place rather than setting new text.
                            text.clear();
                        }
                        // Refreshed even when getText() gave null, so the icon follows the field.
                        holder.refreshIcon();
                    }
                    return;
                }
            // Action 7 hands the tap to TapDetector.
            case 7:
                ((TapDetector) target).handleTap();
                return;
            case 8:
                {
                    PasswordToggleHolder toggle = (PasswordToggleHolder) target;
                    TextView textView = toggle.editText;
                    // No attached field means the click is ignored and the icon is left as it is.
                    if (textView != null) {
                        // The cursor is read before the transformation changes, because changing
                        // the transformation method moves the selection back to the start.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = toggle.editText;
                        // Toggle between hidden and plain text, keeping the cursor position
                        if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            toggle.editText.setTransformationMethod(null);
                        } else {
                            toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // getSelectionEnd returns -1 when there is no selection, so the cursor is
                        // only put back for valid values.
                        if (selectionEnd >= 0) {
                            toggle.editText.setSelection(selectionEnd);
                        }
                        // Comes after the switch of transformation, so the icon shows the new
                        // visibility.
                        toggle.refreshIcon();
                    }
                    return;
                }
            default:
                return;
        }
    }
}
