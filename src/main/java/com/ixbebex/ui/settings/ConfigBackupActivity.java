/*
 * Exports the configuration to the document whose Uri comes back in an activity result, and
 * imports it from such a document. createBinding inflates the layout, checks each required child
 * view in turn and builds the binding. onCreate attaches ButtonClickListener instances keyed 0 to
 * 3 to the back, export, import and reset controls. onActivityResult branches on the request code:
 * export encodes the configuration and writes it as UTF-8, while import reads the whole text,
 * decodes it, reports applied and skipped counts and then opens the main page. Failures are logged
 * and shown as a centered custom toast.
 */
package com.ixbebex.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.manager.ConfigBackupManager$PlatformMismatchException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import unnamed.ActivityConfigBackupBinding;
import app.activity.Logger;
import app.translate.CommonManager;
import app.dialog.BindingActivity;
import unnamed.ButtonClickListener;
import unnamed.ConfigBackupCodec;
import unnamed.ConfigImportResult;
import app.ui.settings.DialogHelper;
import kotlin.io.TextStreamsKt;
import app.helper.CommonUtils;
import app.grpc.CoinHelpLlmBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 配置管理 Activity。
 * <p>
 * 功能：
 * - 导出配置到文件
 * - 从文件导入配置（导入后退出应用）
 * - 重置配置
 */
public final class ConfigBackupActivity extends BindingActivity {

    /**
     * Used as the tag for every Logger call in this activity.
     */
    public final String logTag = "ConfigBackupActivity";

    public static final int DEFAULT_VALUE = 0;

    /**
     * onActivityResult compares incoming request codes against this value and importRequestCode; a
     * result carrying any other code is ignored.
     */
    public final int exportRequestCode = 2100;

    public final int importRequestCode = 2101;

    /**
     * Looks up the views one at a time, each lookup nested inside the previous one's success, so
     * the first view that is missing stops the chain.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_config_backup, null, false);
        // 记录当前查找的控件 ID，缺失时用于报错
        int missingId = R.id.btn_export;
        TextView exportButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_export);
        if (exportButton != null) {
            // missingId is updated before each lookup, so it always holds the ID being searched;
            // for example, if btn_import is absent, the exception names btn_import.
            missingId = R.id.btn_import;
            TextView importButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_import);
            if (importButton != null) {
                missingId = R.id.btn_reset;
                TextView resetButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_reset);
                if (resetButton != null) {
                    missingId = R.id.cb_include_geometry;
                    CheckBox includeGeometry = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_include_geometry);
                    if (includeGeometry != null) {
                        missingId = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            // The toolbar is wrapped in its own sub-binding, which supplies the
                            // title and back views that onCreate configures.
                            CoinHelpLlmBinding toolbar = CoinHelpLlmBinding.bind(toolbarView);
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException here.
                            LinearLayout root = (LinearLayout) view;
                            ActivityConfigBackupBinding configBinding = new ActivityConfigBackupBinding(
                                    root, exportButton, importButton, resetButton, includeGeometry, toolbar);
                            setContentView(root);
                            return configBinding;
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Casts the inherited binding field, so it is valid only once that field holds the object
     * createBinding returned.
     */
    public final ActivityConfigBackupBinding getBinding() {
        return (ActivityConfigBackupBinding) binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置标题
        ((TextView) getBinding().toolbar.title).setText(R.string.label_config_management);
        ((ImageView) getBinding().toolbar.back).setOnClickListener(new ButtonClickListener(this, 0));
        // The integer selects which action the shared listener class runs; each control gets its
        // own key, 1 to 3 here and 0 for back.
        getBinding().exportButton.setOnClickListener(new ButtonClickListener(this, 1));
        getBinding().importButton.setOnClickListener(new ButtonClickListener(this, 2));
        getBinding().resetButton.setOnClickListener(new ButtonClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, missing intent or missing Uri ends here silently, with no toast for
        // either request.
        if (resultCode != RESULT_OK || data == null) return;
        Uri uri = data.getData();
        if (uri == null) return;

        if (requestCode == exportRequestCode) {
            try {
                // The checkbox is read when the result arrives, so it decides whether geometry is
                // included in the encoded JSON.
                String json = ConfigBackupCodec.encode(getBinding().includeGeometry.isChecked());
                // try-with-resources closes the stream even if write throws; any exception then
                // reaches the catch below.
                try (OutputStream os = getContentResolver().openOutputStream(uri)) {
                    // A null stream returns early, so the success log and toast that follow never
                    // run.
                    if (os == null) {
                        Logger.w(logTag, "export failed, outputStream is null");
                        Toast toast = new Toast(this);
                        toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                        View view = toast.getView();
                        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_export_failure);
                        // 17 is Gravity.CENTER with zero offsets, and duration 1 is
                        // Toast.LENGTH_LONG; the same values are used for every toast in this
                        // method.
                        toast.setGravity(17, 0, 0);
                        toast.setDuration(1);
                        toast.show();
                        return;
                    }
                    os.write(json.getBytes(StandardCharsets.UTF_8));
                }

                Logger.i(logTag, "export success");
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_export_success);
                toast.setGravity(17, 0, 0);
                toast.setDuration(1);
                toast.show();
            } catch (Exception e) {
                Logger.e(logTag, "export error", e);
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_export_failure);
                // The catch paths pass the same gravity, offsets and duration (17, 0, 0, 1) to the
                // helper instead of setting them inline.
                CommonUtils.showToast(toast, 17, 0, 0, 1);
            }
        } else if (requestCode == importRequestCode) {
            try {
                String json;
                // If the provider returns no stream, json stays null and falls into the
                // empty-content branch below.
                InputStream is = getContentResolver().openInputStream(uri);
                if (is == null) {
                    json = null;
                } else {
                    // Closing the reader also closes the input stream; copyTo uses an 8192-char
                    // buffer and reads the whole document into the writer.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8), 8192)) {
                        StringWriter sw = new StringWriter();
                        TextStreamsKt.copyTo(reader, sw, 8192);
                        json = sw.toString();
                    }
                }
                // Both an unreadable provider and a zero-length file end in the import-failure
                // toast rather than a decode attempt.
                if (json != null && !json.isEmpty()) {
                    // decode can throw the platform-mismatch exception, which gets its own message
                    // in the first catch below.
                    ConfigImportResult result = ConfigBackupCodec.decode(json);
                    int applied = result.appliedCount;
                    int skipped = result.skippedCount;
                    Logger.i(logTag, "import success, applied:" + applied + ", skipped:" + skipped);
                    // The two counts fill the format string's placeholders; for example, 12
                    // applied and 3 skipped become part of the dialog message.
                    String message = getString(R.string.tips_config_import_success, applied, skipped);
                    String title = getString(R.string.title_restart_required);
                    // Only the message and title are supplied; the last two arguments are passed
                    // as null.
                    DialogHelper.showNoActionDialogWithDefaults(this, message, title, null, null);
                    // 导入成功后退出应用
                    Logger.i(logTag, "confirmConfigImport quit app");
                    // Opening the main page is the final step of a successful import.
                    CommonManager.openMainPage(this);
                } else {
                    Logger.w(logTag, "import failed, empty content");
                    Toast toast = new Toast(this);
                    toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                    View view = toast.getView();
                    ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_import_failure);
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(1);
                    toast.show();
                }
            } catch (ConfigBackupManager$PlatformMismatchException e) {
                Logger.w(logTag, "import rejected, platform mismatch: " + e.getMessage());
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_import_platform_mismatch);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
            } catch (Exception e) {
                Logger.e(logTag, "import error", e);
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_import_failure);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
            }
        }
    }
}
