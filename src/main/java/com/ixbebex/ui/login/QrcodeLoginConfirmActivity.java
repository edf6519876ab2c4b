/*
 * Shows a confirmation screen for a QR-code login request carried in the intent's "data" extra.
 * onCreate binds the layout and wires the close, canButton and submit views. It then decodes the
 * extra through the native library into a DeviceInfo that supplies the code id, the expiry time
 * and the platform. An expired code, or any failure while decoding, shows a toast and finishes the
 * activity. Otherwise the title and icon are set to match the platform, and a timer is armed to
 * fire when the code expires.
 */
package com.ixbebex.ui.login;

import app.callback.CompressionMethod;
import databinding.QrcodeLoginConfirmBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import com.ixbebex.i18n.R;
import com.ixbebex.model.DeviceInfo;
import com.ixbebex.model.Platforms;
import com.ixbebex.nativelib.NativeLib;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Timer;

import app.helper.CommonUtils;

import app.floating.observer.MultiTimerTask;

import app.activity.Logger;

import app.dialog.EdgeToEdgeActivity;
import app.dialog.QrcodeLoginRunnable;

import app.login.email.QrcodeConfirmClickListener;

import androidx.viewbinding.ViewBindings;

import lazy.Lazy;

import app.translate.CommonManager;

import ntp.NtpTimeManager;

public final class QrcodeLoginConfirmActivity extends EdgeToEdgeActivity {
    /** Read by callers before they use the screen's intent (the class is loaded first). */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Defers reading the "data" string extra until onCreate first asks for it, because the
     * activity's intent is only attached after construction.
     */
    public final Lazy paramData;
    public final String logTag;
    public final Gson gson;

    /**
     * Id taken from the decoded DeviceInfo; it stays null if decoding fails before that point.
     */
    public String codeId;
    /**
     * Fires once when the QR code expires; the failure paths cancel and clear it before calling
     * finish().
     */
    public Timer expiryTimer;
    public QrcodeLoginConfirmBinding binding;

    public QrcodeLoginConfirmActivity() {
        logTag = "QrcodeLoginConfirmActivity";
        gson = new Gson();
        paramData =  new Lazy(() -> getIntent().getStringExtra("data"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(logTag, CompressionMethod.concat("QrcodeLoginConfirm, data:", (String) paramData.getValue()));

        View root = getLayoutInflater().inflate(R.layout.activity_qrcode_login_confirm, null, false);
        FrameLayout rootLayout = null;
        // Bind the required child views, remembering the first one that is missing
        int missingId = R.id.canButton;
        TextView canButton = (TextView) ViewBindings.findChildViewById(root, R.id.canButton);
        if (canButton != null) {
            missingId = R.id.close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
            if (closeButton != null) {
                missingId = R.id.platform;
                ImageView platformIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.platform);
                if (platformIcon != null) {
                    missingId = R.id.submitButton;
                    TextView submitButton = (TextView) ViewBindings.findChildViewById(root, R.id.submitButton);
                    if (submitButton != null) {
                        missingId = R.id.txt_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.txt_title);
                        if (titleText != null) {
                            // The inflated root must be a FrameLayout; this cast throws otherwise.
                            rootLayout = (FrameLayout) root;
                            binding = new QrcodeLoginConfirmBinding(rootLayout, canButton, closeButton, platformIcon,
                                    submitButton, titleText, 4);
                        }
                    }
                }
            }
        }
        if (rootLayout == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Width comes from the stored window size, and the height of -1 is MATCH_PARENT.
        setContentView(rootLayout, new FrameLayout.LayoutParams(CommonManager.windowSize.x, -1));

        ((ImageView) binding.close).setOnClickListener(new QrcodeConfirmClickListener(this, 0));
        ((TextView) binding.canButton).setOnClickListener(new QrcodeConfirmClickListener(this, 1));
        ((TextView) binding.submitButton).setOnClickListener(new QrcodeConfirmClickListener(this, 2));
        ((TextView) binding.submitButton).setVisibility(View.INVISIBLE);

        if (paramData.getValue() != null) {
            String data = (String) paramData.getValue();
            try {
                byte[] encBytes = data.getBytes(StandardCharsets.UTF_8);
                // The extra is taken as UTF-8 bytes and passed through the native decoder, and the
                // result is read back as UTF-8 JSON.
                byte[] decoded = NativeLib.INSTANCE.decode(encBytes);
                String jsonString = new String(decoded, StandardCharsets.UTF_8);
                // If Gson yields null, for example for empty JSON, the next line throws, and the
                // catch block treats the data as invalid.
                DeviceInfo deviceInfo = (DeviceInfo) gson.fromJson(jsonString, DeviceInfo.class);
                this.codeId = deviceInfo.getI();
                int timeout = deviceInfo.getT();
                int minuit = deviceInfo.getV();
                int platformValue = deviceInfo.getP();
                Platforms platform = null;
                // Linear search over the enum constants; the first whose value matches wins.
                for (Platforms candidate : Platforms.values()) {
                    if (candidate.getValue() == platformValue) {
                        platform = candidate;
                        break;
                    }
                }
                // Unknown platform values fall back to Windows
                if (platform == null) {
                    platform = Platforms.WIN;
                }
                long currentLong;
                // Prefers network-synchronised time and falls back to the device clock if that
                // call throws.
                try {
                    currentLong = NtpTimeManager.getCurrentTimeMillis();
                } catch (Exception e) {
                    currentLong = System.currentTimeMillis();
                }
                // The fields form an absolute expiry in seconds (v minutes plus t seconds), which
                // is converted to milliseconds before subtracting the current time. For example,
                // if v*60+t is 1,000,120 and now is 1,000,000,000 ms, remainingMillis is 120,000,
                // leaving two minutes.
                long remainingMillis = (minuit * 60L + timeout) * 1000L - currentLong;
                deviceInfo.toString();
                // Zero counts as expired: a toast reports the timeout and the screen closes
                // without arming a new timer.
                if (remainingMillis <= 0L) {
                    Logger.warn(logTag, "The QR code has expired, codeId:" + ((Object) codeId) + ", info:" + deviceInfo);
                    Toast toast = new Toast(this);
                    toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                    View toastView = toast.getView();
                    TextView toastTextView = toastView.findViewById(R.id.txt_message);
                    toastTextView.setText(R.string.title_qrcode_login_timeout);
                    // 17 is Gravity.CENTER and duration 0 is Toast.LENGTH_SHORT.
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(0);
                    toast.show();
                    if (expiryTimer != null) {
                        expiryTimer.cancel();
                    }
                    expiryTimer = null;
                    finish();
                } else {
                    // Because unknown values were already mapped to WIN above, the default branch
                    // only receives recognised constants other than WEB and WIN.
                    switch (platform) {
                        case WEB: {
                            TextView titleView = (TextView) binding.txtTitle;
                            titleView.setText(this.getString(R.string.title_qrcode_login_confirm, "Web"));
                            ImageView platformView = (ImageView) binding.platform;
                            platformView.setImageResource(R.drawable.ic_web);
                            ((TextView) binding.txtTitle).setVisibility(View.VISIBLE);
                            ((ImageView) binding.platform).setVisibility(View.VISIBLE);
                            ((TextView) binding.submitButton).setVisibility(View.VISIBLE);
                            break;
                        }
                        case WIN: {
                            TextView titleView = (TextView) binding.txtTitle;
                            titleView.setText(this.getString(R.string.title_qrcode_login_confirm, "Windows"));
                            ImageView platformView = (ImageView) binding.platform;
                            platformView.setImageResource(R.drawable.ic_desktop_windows);
                            ((TextView) binding.txtTitle).setVisibility(View.VISIBLE);
                            ((ImageView) binding.platform).setVisibility(View.VISIBLE);
                            ((TextView) binding.submitButton).setVisibility(View.VISIBLE);
                            break;
                        }
                        // Posts the runnable to the main looper and leaves the title, icon and
                        // submit button invisible.
                        default:
                            Logger.warn(logTag, "unsupported platform:" + platform);
                            new Handler(Looper.getMainLooper()).post(new QrcodeLoginRunnable(this, 0));
                            ((TextView) binding.txtTitle).setVisibility(View.INVISIBLE);
                            ((ImageView) binding.platform).setVisibility(View.INVISIBLE);
                            break;
                    }
                    // Armed for every code that has not expired, whether or not its platform is
                    // supported; java.util.Timer runs the task on its own background thread after
                    // remainingMillis.
                    expiryTimer = new Timer();
                    expiryTimer.schedule(new MultiTimerTask(this, 11), remainingMillis);
                }
            } catch (Exception e) {
                Logger.error(logTag, "processLogin error", e);
                Toast toast = new Toast(this);
                toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
                View toastView = toast.getView();
                TextView toastTextView = toastView.findViewById(R.id.txt_message);
                toastTextView.setText(R.string.tips_param_invalid);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                if (expiryTimer != null) {
                    expiryTimer.cancel();
                }
                expiryTimer = null;
                finish();
            }
            return;
        }
        // Reached only when the "data" extra is absent; it shows the same invalid-parameter toast
        // as the parse failure, passing 1 rather than 0 as the last argument to showToast.
        Logger.error(logTag, "mParamData is null");
        Toast toast = new Toast(this);
        toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null));
        View toastView = toast.getView();
        TextView toastTextView = toastView.findViewById(R.id.txt_message);
        toastTextView.setText(R.string.tips_param_invalid);
        CommonUtils.showToast(toast, 17, 0, 0, 1);
    }

    @Override
    public final void onDestroy() {
        Logger.debug(logTag, "onDestroy");
        super.onDestroy();
    }
}
