/*
 * Routes taps on the crop screen's controls to actions on the activity passed in, with the id
 * fixed at construction choosing the branch. Ids 0, 5, 6 and any value outside 0 to 6 act on the
 * activity's CropImageView. Ids 1 and 2 open the language list for the source and target language.
 * Ids 3 and 4 start a task or show the settings dialog unless the activity's hasLoaded flag is
 * already true. Every branch reads the activity's fields at tap time, so a listener may be built
 * before the view or languages are set, provided they are set before the tap.
 */
package app.calsato;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.OoooO0_2;

import com.ixbebex.ui.camera_trans.CalsaToCropActivity;
import com.ixbebex.ui.language.LanguageListActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.dialog.TransSettingDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import locale.LocaleInfo;
import app.ocr.server.TaskRouter;
import runtime.Checks;

public final class CalsaToCropClickListener implements View.OnClickListener {
    // Selects which control of the crop screen this listener serves
    public final int id;
    /**
     * Owning activity; the listener holds it for as long as the view keeps the listener.
     */
    public final CalsaToCropActivity activity;

    public CalsaToCropClickListener(CalsaToCropActivity calsaToCropActivity, int i) {
        this.id = i;
        this.activity = calsaToCropActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        CalsaToCropActivity calsaToCropActivity = this.activity;
        // Any id outside 0 to 6 falls to the default branch. That branch flips OooooO0 where case
        // 0 flips OooooOO, and both then call OooO00o with the view's current width and height.
        switch (i) {
            case 0:
                CropImageView cropImageView = calsaToCropActivity.mCropImageView;
                if (cropImageView != null) {
                    cropImageView.OooooOO = !cropImageView.OooooOO;
                    // The flag is negated in place, so two taps return it to its starting value
                    // before the same OooO00o call runs again.
                    cropImageView.OooO00o(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
                    return;
                } else {
                    // A null view is reported by field name through Checks.throwUninitialized
                    // rather than surfacing as a bare NullPointerException.
                    Checks.throwUninitialized("mCropImageView");
                    throw null;
                }
            case 1:
                LocaleInfo sourceLang = calsaToCropActivity.sourceLang;
                // The source language must be set before the tap or checkNotNull fails. Its
                // language script goes out as EXTRA_SELECT_LANG.
                Checks.checkNotNull(sourceLang);
                String languageScript = sourceLang.getLanguageScript();
                Intent intent = new Intent(calsaToCropActivity, LanguageListActivity.class);
                // Source picker extras are EXTRA_TYPE 1 with EXTRA_IS_SUPPORT_LANG_ID true. The
                // target picker in case 2 sends type 2 and false, with the same EXTRA_LANG_USING
                // of 2.
                intent.putExtra("EXTRA_LANG_USING", 2);
                intent.putExtra("EXTRA_TYPE", 1);
                intent.putExtra("EXTRA_SELECT_LANG", languageScript);
                intent.putExtra("EXTRA_IS_SUPPORT_LANG_ID", true);
                calsaToCropActivity.startActivity(intent);
                return;
            case 2:
                LocaleInfo targetLang = calsaToCropActivity.targetLang;
                Checks.checkNotNull(targetLang);
                String languageScript2 = targetLang.getLanguageScript();
                Intent intent2 = new Intent(calsaToCropActivity, LanguageListActivity.class);
                intent2.putExtra("EXTRA_LANG_USING", 2);
                intent2.putExtra("EXTRA_TYPE", 2);
                intent2.putExtra("EXTRA_SELECT_LANG", languageScript2);
                intent2.putExtra("EXTRA_IS_SUPPORT_LANG_ID", false);
                calsaToCropActivity.startActivity(intent2);
                return;
            case 3:
                // The same hasLoaded guard as case 4: once it is true, the tap does nothing.
                if (calsaToCropActivity.hasLoaded) {
                    return;
                }
                TaskRouter taskRouter = new TaskRouter(calsaToCropActivity, 5);
                // Overlay permission is checked at tap time, and the router is invoked in both
                // outcomes, receiving TRUE or FALSE accordingly.
                if (Settings.canDrawOverlays(calsaToCropActivity)) {
                    taskRouter.invoke(Boolean.TRUE);
                    return;
                } else {
                    taskRouter.invoke(Boolean.FALSE);
                    return;
                }
            case 4:
                if (calsaToCropActivity.hasLoaded) {
                    return;
                }
                // This callback, built from the activity and 12, is attached to the new dialog as
                // onDismissCallback.
                OoooO0_2 dismissCallback = new OoooO0_2(calsaToCropActivity, 12);
                FragmentManager supportFragmentManager = calsaToCropActivity.getSupportFragmentManager();
                Checks.checkNotNullValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The lookup uses the tag TSTD, the same tag passed to show below. A second tap
                // while the dialog is attached therefore finds it and adds nothing.
                Fragment fragment = supportFragmentManager.findFragmentByTag("TSTD");
                // Only show the settings dialog if it is not already shown
                if (!(fragment instanceof TransSettingDialog)) {
                    TransSettingDialog transSettingDialog = new TransSettingDialog();
                    transSettingDialog.setArguments(new Bundle());
                    transSettingDialog.onDismissCallback = dismissCallback;
                    transSettingDialog.show(supportFragmentManager, "TSTD");
                    return;
                }
                return;
            case 5:
                CropImageView cropImageView2 = calsaToCropActivity.mCropImageView;
                if (cropImageView2 != null) {
                    // Case 5 passes 270 and case 6 passes 90 to OooO0o0 on the same view.
                    cropImageView2.OooO0o0(270);
                    return;
                } else {
                    Checks.throwUninitialized("mCropImageView");
                    throw null;
                }
            case 6:
                CropImageView cropImageView3 = calsaToCropActivity.mCropImageView;
                if (cropImageView3 != null) {
                    cropImageView3.OooO0o0(90);
                    return;
                } else {
                    Checks.throwUninitialized("mCropImageView");
                    throw null;
                }
            default:
                CropImageView cropImageView4 = calsaToCropActivity.mCropImageView;
                if (cropImageView4 != null) {
                    cropImageView4.OooooO0 = !cropImageView4.OooooO0;
                    cropImageView4.OooO00o(cropImageView4.getWidth(), cropImageView4.getHeight(), true, false);
                    return;
                } else {
                    Checks.throwUninitialized("mCropImageView");
                    throw null;
                }
        }
    }
}
