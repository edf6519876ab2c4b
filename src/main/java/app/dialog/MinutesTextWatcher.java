/*
 * Keeps a points count in step with a dialog's input field and shows the minutes those points buy
 * as the user types. The count lives in an IntRef passed in from outside, so other code holding
 * the same ref reads the latest value.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import java.util.Objects;

import app.capture.permission.BaseApplication;
import app.translate.AppConfig;
import kotlin.jvm.internal.Ref;

public final class MinutesTextWatcher implements TextWatcher {
    public final Context context;
    public final Dialog dialog;
    public final Ref.IntRef state;

    public MinutesTextWatcher(Ref.IntRef intRef, Dialog dialog, Context context) {
        this.state = intRef;
        this.dialog = dialog;
        this.context = context;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int intValue;
        Dialog dialog = this.dialog;
        try {
            // Empty or non-numeric text, or a value outside int range, counts as 0 points.
            intValue = Integer.parseInt(((EditText) dialog.findViewById(R.id.input)).getText().toString());
        } catch (Exception unused) {
            intValue = 0;
        }
        Ref.IntRef intRef = this.state;
        intRef.element = intValue;
        TextView textView = (TextView) dialog.findViewById(R.id.minutes);
        int points = intRef.element;
        BaseApplication app = BaseApplication.currentApp;
        Objects.requireNonNull(app);
        // Minutes equal the remote rate times the points divided by 10, truncated toward zero.
        // Example: a rate of 6 and 25 points gives 150 / 10.0 = 15.0, shown as 15.
        textView.setText(this.context.getString(R.string.title_offline_trans_minutes, (int) (app.getRemoteConfig().getInt(AppConfig.offlinePointMinuteRate) * points / 10.0)));
    }
}
