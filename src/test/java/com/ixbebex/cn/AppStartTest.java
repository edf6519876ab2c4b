package com.ixbebex.cn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;

import app.grpc.GrpcCrashHandler;
import app.subscribe.ObservableWrapper;
import app.locale.AppUtils;
import app.locale.NetworkReceiver;
import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import ntp.NtpTimeManager;

/**
 * The program's start, as Android starts it: Robolectric creates CnApp from the manifest and launches the
 * launcher activity CnMainActivity. The app runs in its test environment, whose gRPC endpoint setting
 * (test_env_grpc_url) and OCR endpoint setting (test_env_ocr_grpc_url) point at the backend stand-in on
 * localhost. Prints the app's log and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    /**
     * Call first in a test that runs with @LazyApplication(ON): the test environment (the flag a snapshot build
     * reads from its "env" preferences) and its endpoint settings (gRPC and OCR) in the app's test MMKV folder (files/mmkv/test),
     * written before the app is created, point the app at the backend stand-in; the app's log goes to the console.
     */
    public static void prepareTestEnvironment() {
        ShadowLog.stream = System.out;
        AppUtils.miuiChecked = true;
        AppUtils.overlayFlagSupported = true;
        Path dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.ixbebex.i18n-dataDir");
        MMKV.initialize(null, new File(dataDir.toFile(), "files/mmkv/test").getPath());
        MMKV.defaultMMKV().putString("test_env_grpc_url", BackendServer.target());
        MMKV.defaultMMKV().putString("test_env_ocr_grpc_url", BackendServer.target());
        // Tests of one sandbox share the default EventBus: an earlier test's app start left its subscribers there.
        for (Object subscriber : new Object[] {NtpTimeManager.instance, NetworkReceiver.INSTANCE}) {
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
        // An earlier app start of the same JVM left the app's crash handler as the default, which it would hand on to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() == GrpcCrashHandler.INSTANCE) {
            Thread.setDefaultUncaughtExceptionHandler(GrpcCrashHandler.INSTANCE.defaultHandler);
        }
    }

    /** Runs the main looper and lets the app's background calls (the backend stand-in) answer. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the program (test environment, CnMainActivity) and accepts the privacy dialog of the first start. */
    public static CnMainActivity startAccepted() throws InterruptedException {
        prepareTestEnvironment();
        CnMainActivity activity = Robolectric.buildActivity(CnMainActivity.class).setup().get();
        idle();
        androidx.fragment.app.DialogFragment privacy = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("MainPrivacyDialog");
        privacy.requireDialog().findViewById(com.ixbebex.i18n.R.id.btn_secondary).performClick();
        idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        prepareTestEnvironment();
        assertSame(CnApp.class, RuntimeEnvironment.getApplication().getClass());
        ActivityController<CnMainActivity> controller = Robolectric.buildActivity(CnMainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        CnMainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(root);

        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    /** An Observer subscribed through ObservableWrapper to a Single gets its value and its end. */
    @Test
    public void observerOfASingleGetsItsResult() {
        TestObserver<Object> observer = new TestObserver<>();
        new ObservableWrapper(0, Single.just("done"), null).subscribe(observer);
        observer.assertResult("done");
    }
}
