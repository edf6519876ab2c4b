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
import com.ixbebex.manager.ConfigBackupManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;

import unnamed.ActivityConfigBackupBinding;
import unnamed.AppLog;
import unnamed.AppProcess;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.CharsetHolder;
import unnamed.ConfigBackupCodec;
import unnamed.ConfigImportResult;
import unnamed.ConfirmDialogs;
import unnamed.ErrorReporter;
import unnamed.StreamUtils;
import unnamed.ToastUtils;
import unnamed.ToolbarBinding;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * 配置管理 Activity。
 * <p>
 * 功能：
 * - 导出配置到文件
 * - 从文件导入配置（导入后退出应用）
 * - 重置配置
 */
public final class ConfigBackupActivity extends BaseActivity {

    public final String logTag = "ConfigBackupActivity";

    public static final int DEFAULT_VALUE = 0;

    public final int exportRequestCode = 2100;

    public final int importRequestCode = 2101;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_config_backup, null, false);
        // 记录当前查找的控件 ID，缺失时用于报错
        int missingId = R.id.btn_export;
        TextView exportButton = (TextView) ViewFinder.findChildViewById(view, R.id.btn_export);
        if (exportButton != null) {
            missingId = R.id.btn_import;
            TextView importButton = (TextView) ViewFinder.findChildViewById(view, R.id.btn_import);
            if (importButton != null) {
                missingId = R.id.btn_reset;
                TextView resetButton = (TextView) ViewFinder.findChildViewById(view, R.id.btn_reset);
                if (resetButton != null) {
                    missingId = R.id.cb_include_geometry;
                    CheckBox includeGeometry = (CheckBox) ViewFinder.findChildViewById(view, R.id.cb_include_geometry);
                    if (includeGeometry != null) {
                        missingId = R.id.toolbar;
                        View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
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
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public final ActivityConfigBackupBinding createBinding() {
        return (ActivityConfigBackupBinding) binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置标题
        ((TextView) createBinding().toolbar.title).setText(R.string.label_config_management);
        ((ImageView) createBinding().toolbar.navigation).setOnClickListener(new ButtonClickListener(this, 0));
        createBinding().exportButton.setOnClickListener(new ButtonClickListener(this, 1));
        createBinding().importButton.setOnClickListener(new ButtonClickListener(this, 2));
        createBinding().resetButton.setOnClickListener(new ButtonClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        Uri uri = data.getData();
        if (uri == null) return;

        if (requestCode == exportRequestCode) {
            try {
                String json = ConfigBackupCodec.encode(createBinding().includeGeometry.isChecked());
                try (OutputStream os = getContentResolver().openOutputStream(uri)) {
                    if (os == null) {
                        AppLog.w(logTag, "export failed, outputStream is null");
                        Toast toast = new Toast(this);
                        toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                        View view = toast.getView();
                        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_export_failure);
                        toast.setGravity(17, 0, 0);
                        toast.setDuration(1);
                        toast.show();
                        return;
                    }
                    os.write(json.getBytes(CharsetHolder.DEFAULT_CHARSET));
                }

                AppLog.i(logTag, "export success");
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_export_success);
                toast.setGravity(17, 0, 0);
                toast.setDuration(1);
                toast.show();
            } catch (Exception e) {
                AppLog.e(logTag, "export error", e);
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_export_failure);
                ToastUtils.show(toast, 17, 0, 0, 1);
            }
        } else if (requestCode == importRequestCode) {
            try {
                String json;
                InputStream is = getContentResolver().openInputStream(uri);
                if (is == null) {
                    json = null;
                } else {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, CharsetHolder.DEFAULT_CHARSET), 8192)) {
                        StringWriter sw = new StringWriter();
                        StreamUtils.copy(reader, sw);
                        json = sw.toString();
                    }
                }
                if (json != null && !json.isEmpty()) {
                    ConfigImportResult result = ConfigBackupCodec.decode(json);
                    int applied = result.appliedCount;
                    int skipped = result.skippedCount;
                    AppLog.i(logTag, "import success, applied:" + applied + ", skipped:" + skipped);
                    String message = getString(R.string.tips_config_import_success, applied, skipped);
                    String title = getString(R.string.title_restart_required);
                    ConfirmDialogs.showDialog(this, title, message, false, null, 56);
                    // 导入成功后退出应用
                    AppLog.i(logTag, "confirmConfigImport quit app");
                    AppProcess.restart(this);
                } else {
                    AppLog.w(logTag, "import failed, empty content");
                    Toast toast = new Toast(this);
                    toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                    View view = toast.getView();
                    ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_import_failure);
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(1);
                    toast.show();
                }
            } catch (ConfigBackupManager.PlatformMismatchException e) {
                AppLog.w(logTag, ToastUtils.concat("import rejected, platform mismatch: ", e.getMessage()));
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_import_platform_mismatch);
                ToastUtils.show(toast, 17, 0, 0, 1);
            } catch (Exception e) {
                AppLog.e(logTag, "import error", e);
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View view = toast.getView();
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_config_import_failure);
                ToastUtils.show(toast, 17, 0, 0, 1);
            }
        }
    }
}
