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
import o0000Ooo.OooOOoo_2;

/**
 * Loading dialog with an optional message. It cannot be dismissed by the user.
 */
public final class LoadingDialogFragment extends OooOOoo_2 {

    @Override
    public final View OooOo(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_common_loading, viewGroup, false);
        return inflate;
    }

    @Override
    public final void OooOo0o(Bundle bundle) {
        super.OooOo0o(bundle);
        OoooOOo(R.style.LoadingDialog);
        System.currentTimeMillis();
    }

    @Override
    public final void Oooo0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle = this.OoooOOo;
        // A missing arguments bundle or missing title is treated as an empty string.
        String string = bundle != null ? bundle.getString("EXTRA_TITLE") : null;
        if (string == null) {
            string = "";
        }
        TextView textView = (TextView) view.findViewById(R.id.txt_message);
        // With an empty title, the message view is hidden so only the loading indicator shows.
        if (TextUtils.isEmpty(string)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(string);
        }
    }

    @Override
    public final Dialog OoooOO0(Bundle bundle) {
        Dialog dialog = super.OoooOO0(bundle);
        // Set after the dialog is created. The false value is passed on every creation.
        OoooOOO(false);
        return dialog;
    }
}
