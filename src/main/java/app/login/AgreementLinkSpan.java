/*
 * Click target for spans in the login screen's agreement text, with behavior fixed at construction
 * by actionType. Type 0 opens the bundled EULA page and type 1 the bundled privacy page through
 * SharedWebHelper, using the owning fragment's context. Any other type shows a centered custom
 * toast with the not-logged-in tip instead. The fragment must be attached when a click arrives,
 * because requireContext and requireActivity throw otherwise.
 */
package app.login;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.helper.CommonUtils;
import app.raltatia.SharedWebHelper;

import com.ixbebex.i18n.R;
import com.ixbebex.web.FullScreenWebActivity;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementLinkSpan extends ClickableSpan {

    /**
     * Owning fragment, which supplies the context, activity and string resources for every branch.
     */
    public final MineLoginFragment presenter;
    /**
     * Selects the branch in onClick: 0 for the EULA, 1 for the privacy policy, and any other value
     * for the toast.
     */
    public final int actionType;

    public AgreementLinkSpan(MineLoginFragment fragment, int i) {
        this.actionType = i;
        this.presenter = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Fragment presenter = this.presenter;
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                int i = FullScreenWebActivity.webFlag;
                Context requireContext = presenter.requireContext();
                // The URL points at an HTML file in the app's assets folder rather than at a
                // remote address.
                SharedWebHelper.openWebPage(requireContext, "file:android_asset/html/eula.html");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "widget");
                int webFlag = FullScreenWebActivity.webFlag;
                Context requireContext2 = presenter.requireContext();
                SharedWebHelper.openWebPage(requireContext2, "file:android_asset/html/privacy.html");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "widget");
                FragmentActivity requireActivity = presenter.requireActivity();
                String string = presenter.getString(R.string.tips_no_login);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast toast = new Toast(requireActivity);
                // The toast uses the app's own toast layout, and its txt_message view gets the
                // text in the next step, so the inflate has to happen first.
                toast.setView(LayoutInflater.from(requireActivity).inflate(R.layout.layout_toast, null));
                View view2 = toast.getView();
                Intrinsics.checkNotNull(view2);
                ((TextView) view2.findViewById(R.id.txt_message)).setText(string);
                // 17 is the value of Gravity.CENTER, the constant the login-failure toasts pass by
                // name, and the trailing 0 equals Toast.LENGTH_SHORT.
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            default:
                // Every value other than 0 and 1, including 2, shows the same toast.
                Intrinsics.checkNotNullParameter(view, "widget");
                FragmentActivity requireActivity2 = presenter.requireActivity();
                String string2 = presenter.getString(R.string.tips_no_login);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Toast toast2 = new Toast(requireActivity2);
                toast2.setView(LayoutInflater.from(requireActivity2).inflate(R.layout.layout_toast, null));
                View view3 = toast2.getView();
                Intrinsics.checkNotNull(view3);
                ((TextView) view3.findViewById(R.id.txt_message)).setText(string2);
                CommonUtils.showToast(toast2, 17, 0, 0, 0);
                return;
        }
    }
}
