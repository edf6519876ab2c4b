package com.ixbebex.ui.common;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import com.ixbebex.i18n.R;

import java.util.Timer;

import app.dialog.BindingActivity;
import app.dialog.DialogActionRunnable;
import app.floating.observer.MultiTimerTask;
import app.grpc.CoinHelpLlmBinding;
import consumers.CallbackAware;

/**
 * Screen the floating menu opens to choose a custom floating icon: after a short countdown it asks
 * for read access to images, lets the user pick one (ACTION_GET_CONTENT), crops it to a square and
 * uploads it; the callers in app.dialog carry the crop and upload steps.
 */
public final class PopSelectAndCropPictureActivity extends BindingActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int requestCode = 0;
    public final String logTag = "PopSelectAndCropPictureActivity";
    /** The picker layout's views; hides the ViewBinding of BindingActivity under its own type. */
    public CoinHelpLlmBinding binding;
    /** Seconds left before the picker opens; MultiTimerTask kind 10 counts it down. */
    public int countdownSeconds = 3;
    public Timer countdownTimer;

    private CallbackAware onPicked;
    private CallbackAware onNotPicked;
    private CallbackAware onPermissionResult;

    /**
     * Registered as field initialisers, because result launchers must be registered before the
     * activity is started.
     */
    private final ActivityResultLauncher<String> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPickResult);
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_pop_select_and_crop_picture, null, false);
        CoinHelpLlmBinding pickerBinding = CoinHelpLlmBinding.bindPicker(view);
        // onCreate reads this field after super.onCreate, so it must be set here before then.
        this.binding = pickerBinding;
        return () -> pickerBinding.root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.root);
        // The label shows the full count first; the timer then ticks once a second.
        new DialogActionRunnable(this, 4).run();
        Timer timer = new Timer();
        this.countdownTimer = timer;
        // The first tick comes one second after the start, then one every second, on the Timer's
        // own thread rather than the main thread.
        timer.schedule(new MultiTimerTask(this, 10), 1000L, 1000L);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from reaching a destroyed screen.
        Timer timer = this.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countdownTimer = null;
        super.onDestroy();
    }

    /**
     * Opens the system picker for an image; the chosen Uri goes to onPicked, a cancelled pick
     * hands null to onNotPicked.
     */
    public final void requestMediaAccess(CallbackAware onPicked, CallbackAware onNotPicked) {
        // Each call replaces both callbacks; only the latest pair receives the result.
        this.onPicked = onPicked;
        this.onNotPicked = onNotPicked;
        this.pickLauncher.launch("image/*");
    }

    /** Asks for one runtime permission; onResult receives Boolean.TRUE when it is granted. */
    public final void requestPermission(String permission, CallbackAware onResult) {
        this.onPermissionResult = onResult;
        this.permissionLauncher.launch(permission);
    }

    private void onPickResult(Uri uri) {
        // A null Uri means the pick was cancelled.
        CallbackAware callback = uri != null ? this.onPicked : this.onNotPicked;
        // The callbacks are plain fields, so after the activity is recreated they are null and the
        // result is dropped.
        if (callback == null) {
            return;
        }
        try {
            callback.accept(uri);
        } catch (Exception e) {
            // accept may throw a checked exception; it is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private void onPermissionResult(Boolean granted) {
        CallbackAware callback = this.onPermissionResult;
        // Same rule as onPickResult: with no callback, nothing is delivered.
        if (callback == null) {
            return;
        }
        try {
            callback.accept(granted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
