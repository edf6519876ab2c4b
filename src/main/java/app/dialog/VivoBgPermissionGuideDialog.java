/*
 * Shows a non-cancelable guide dialog for a background-permission setting. It inflates its own
 * layout, displays a guide image loaded through Glide and attaches a click listener to the primary
 * button. The dialog style is chosen in onCreate, which runs before onCreateDialog builds the
 * dialog. The window is resized to wrap its content on every resume.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.capture.permission.ToastTask;
import base.BaseDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.ixbebex.i18n.R;

public final class VivoBgPermissionGuideDialog extends BaseDialog {
    public ToastTask guideState;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_vivo_bg_permission_guide, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setDialogStyle(R.style.A11yPermissionDialog);
    }

    @Override
    public final void onViewCreated(View view) {
        // FitCenter scales the drawable to fit inside the ImageView without cropping, keeping its
        // aspect ratio.
        FitCenter transformation = new FitCenter();
        RequestManager requestManager = Glide.with(this);
        Integer drawableRes = R.drawable.vivo_bg_permission;
        RequestBuilder builder = requestManager.as(Drawable.class);
        ((RequestBuilder) builder.load(drawableRes)
                .transform(transformation))
                .into((ImageView) view.findViewById(R.id.guideImage));

        TextView statusButton = (TextView) view.findViewById(R.id.btn_primary);
        statusButton.setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(this, 16));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getResources().getDisplayMetrics();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT for both width and height. The dialog or its window may be
                // absent, which is why both null checks come first.
                window.setLayout(-2, -2);
            }
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With cancelable set to false, back presses and taps outside the dialog do not dismiss
        // it.
        this.setCancelable(false);
        return dialog;
    }

}
