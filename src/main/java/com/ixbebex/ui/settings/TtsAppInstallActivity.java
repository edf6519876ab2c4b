/*
 * Builds a screen from a layout with an install button and a toolbar, wraps both in a binding and
 * shows the layout. It then titles the toolbar and gives the back and install buttons their click
 * listeners.
 */
package com.ixbebex.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.dialog.BindingActivity;
import app.binding.TextItemBinding;
import androidx.viewbinding.ViewBinding;
import app.grpc.CoinHelpLlmBinding;
import app.account.TtsAppInstallClickListener;
import androidx.viewbinding.ViewBindings;

public final class TtsAppInstallActivity extends BindingActivity {
    public static final int DEFAULT_MODE = 0;
    public static final int NO_REQUEST = 0;
    public final String tag = "TtsAppInstallActivity";

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_tts_app_install, null, false);
        // i holds the ID being checked, so the exception below names whichever required view was
        // missing: btnInstall first, then toolbar.
        int i = R.id.btnInstall;
        TextView bindView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnInstall);
        if (bindView != null) {
            i = R.id.toolbar;
            View findViewByIdRecursive = ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (findViewByIdRecursive != null) {
                TextItemBinding binding = new TextItemBinding((LinearLayout) inflate, bindView, CoinHelpLlmBinding.bind(findViewByIdRecursive));
                // The root becomes the content only after both required views are found.
                setContentView((LinearLayout) inflate);
                return binding;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // After super.onCreate, the binding's views are set up; one listener class serves both
        // buttons, built with 0 for the back button and 1 for the install label.
        super.onCreate(bundle);
        ((TextView) ((TextItemBinding) this.binding).nestedBinding.title).setText(R.string.label_tts_app_install);
        ((ImageView) ((TextItemBinding) this.binding).nestedBinding.backButton).setOnClickListener(new TtsAppInstallClickListener(this, 0));
        ((TextItemBinding) this.binding).label.setOnClickListener(new TtsAppInstallClickListener(this, 1));
    }
}
