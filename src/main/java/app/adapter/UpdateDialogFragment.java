/*
 * Shows the app-update prompt: version, size and release notes from updateInfo, three buttons, and
 * a progress bar that DownloadProgressCallback fills once a download starts. onCreateView inflates
 * the layout and builds the ProgressBinding. onViewCreated sets the first panel state, fills in
 * the text and wires UpdateDialogClickListener kinds 0, 1 and 2. onCreateDialog builds a centered
 * dialog that cannot be cancelled. The host sets updateInfo and resultCallback; resultCallback
 * receives (TRUE, file) after a finished download and (FALSE, null) on decline or a download
 * error.
 */
package app.adapter;

import base.BaseDialog;
import app.ocr.util.OcrUtils;
import app.update.AppNewVersionMsg;
import app.ui.binding.ProgressBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateDialogFragment extends BaseDialog {
    /**
     * Receives a Boolean success flag and a File, and the File is null unless the flag is TRUE. It
     * may be left null, and then results are dropped.
     */
    public Function2 resultCallback;
    /**
     * Read by onViewCreated for display and by UpdateDialogClickListener to start a download. When
     * it is null the text fields stay unfilled and the download button does nothing.
     */
    public AppNewVersionMsg updateInfo;
    /**
     * Set only by onCreateView; every read of it elsewhere throws an uninitialized-property
     * exception while it is null.
     */
    public ProgressBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = LayoutInflater.from(getHostContext()).inflate(R.layout.fragment_app_version_update, viewGroup, false);
        // i is updated before each lookup, so the exception below names the first required view
        // that is absent, for example the resource name of R.id.progress when that view is not in
        // the layout.
        int i = R.id.btnCancel;
        TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btnCancel);
        if (textView != null) {
            i = R.id.btnCancel2;
            TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btnCancel2);
            if (textView2 != null) {
                i = R.id.btnOk;
                TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btnOk);
                if (textView3 != null) {
                    i = R.id.infoWrap;
                    LinearLayout linearLayout = (LinearLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.infoWrap);
                    if (linearLayout != null) {
                        i = R.id.intro;
                        TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.intro);
                        if (textView4 != null) {
                            i = R.id.processWrap;
                            LinearLayout linearLayout2 = (LinearLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.processWrap);
                            if (linearLayout2 != null) {
                                i = R.id.progress;
                                ProgressBar progressBar = (ProgressBar) OcrUtils.findViewByIdRecursive(inflate, R.id.progress);
                                if (progressBar != null) {
                                    i = R.id.size;
                                    TextView textView5 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.size);
                                    if (textView5 != null) {
                                        i = R.id.txt_title;
                                        TextView textView6 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_title);
                                        if (textView6 != null) {
                                            i = R.id.version;
                                            TextView textView7 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.version);
                                            if (textView7 != null) {
                                                // All ten lookups succeeded; the binding takes the
                                                // root followed by the views in lookup order.
                                                this.binding = new ProgressBinding((LinearLayout) inflate, textView, textView2, textView3, linearLayout, textView4, linearLayout2, progressBar, textView5, textView6, textView7);
                                                LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                                return linearLayout3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProgressBinding progressBinding = this.binding;
        // i is 0, so titleView gets the decline handler, subtitleView the confirmation prompt, and
        // valueView the download start.
        int i = 0;
        if (progressBinding != null) {
            ((LinearLayout) progressBinding.bodyView).setVisibility(8);
            ProgressBinding progressBinding2 = this.binding;
            if (progressBinding2 != null) {
                ((LinearLayout) progressBinding2.secondaryView).setVisibility(0);
                ProgressBinding progressBinding3 = this.binding;
                if (progressBinding3 != null) {
                    progressBinding3.titleView.setOnClickListener(new UpdateDialogClickListener(this, i));
                    ProgressBinding progressBinding4 = this.binding;
                    if (progressBinding4 != null) {
                        progressBinding4.subtitleView.setOnClickListener(new UpdateDialogClickListener(this, 1));
                        ProgressBinding progressBinding5 = this.binding;
                        if (progressBinding5 != null) {
                            progressBinding5.valueView.setOnClickListener(new UpdateDialogClickListener(this, 2));
                            AppNewVersionMsg appNewVersionMsg = this.updateInfo;
                            // If updateInfo is null the listeners are still attached, but no text
                            // is filled in.
                            if (appNewVersionMsg != null) {
                                ProgressBinding progressBinding6 = this.binding;
                                if (progressBinding6 != null) {
                                    progressBinding6.actionView.setText(appNewVersionMsg.versionName);
                                    ProgressBinding progressBinding7 = this.binding;
                                    if (progressBinding7 != null) {
                                        // The size is divided by 1024 twice, so 5242880 gives 5.0
                                        // and is shown as "5.00 MB", with the decimal separator of
                                        // the default locale.
                                        Object[] objArr = {Float.valueOf(((float) appNewVersionMsg.size) / 1024.0f / 1024.0f)};
                                        String format = String.format("%.2f MB", Arrays.copyOf(objArr, 1));
                                        progressBinding7.footerView.setText(format);
                                        String releaseNotes = appNewVersionMsg.releaseNotes;
                                        // Carriage returns become newlines, so a CRLF pair gives
                                        // two line breaks. After that, each literal backslash
                                        // followed by n becomes a real newline.
                                        String value2 = StringsKt.replace(releaseNotes, "\r", "\n", false);
                                        String releaseNotes2 = StringsKt.replace(value2, "\\n", "\n", false);
                                        // Only a string of length zero gets the placeholder; notes
                                        // made only of whitespace are shown as they are.
                                        if (releaseNotes2.length() == 0) {
                                            String string = getString(R.string.app_version_update_intro_empty);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            releaseNotes2 = string;
                                        }
                                        ProgressBinding progressBinding8 = this.binding;
                                        if (progressBinding8 != null) {
                                            progressBinding8.hintView.setText(releaseNotes2);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Uses the A11yPermissionDialog style with no setLayout call, so the size comes from the
        // style and content, unlike the full-screen privacy dialog.
        Dialog dialog = new Dialog(getHostActivity(), R.style.A11yPermissionDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity 17 is Gravity.CENTER.
            window.setGravity(17);
        }
        // Cancel and outside touches are disabled and BackKeyListener consumes back presses with a
        // repeat count of zero. The dialog therefore closes through the decline and
        // download-finish paths that call dismissDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new BackKeyListener(0));
        return dialog;
    }
}
