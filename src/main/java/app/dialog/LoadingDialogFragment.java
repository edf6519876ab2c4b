/*
 * Non-cancellable loading dialog fragment: it applies the LoadingDialog style, inflates the common
 * loading layout and shows an optional message taken from the EXTRA_TITLE argument.
 */
package app.dialog;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialogFragment;

public final class LoadingDialogFragment extends AppCompatDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_common_loading, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set in onCreate, before onCreateDialog builds the dialog, or it is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.LoadingDialog);
        System.currentTimeMillis();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = getArguments();
        // Missing arguments and a missing key both become an empty string, which hides the message
        // view below.
        String string = bundle != null ? bundle.getString("EXTRA_TITLE") : null;
        if (string == null) {
            string = "";
        }
        TextView textView = (TextView) view.findViewById(R.id.txt_message);
        if (TextUtils.isEmpty(string)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(string);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Set on the fragment, this stops the back key and outside touches from dismissing the
        // dialog.
        setCancelable(false);
        return dialog;
    }
}
