package com.ixbebex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.database.dao.MmkvHolder;

/** Config backup: the settings go to a file the user picks, a reset clears them, an import brings them back; both restart the app. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfigBackupTest {

    /**
     * Stays -1 until checkExit records a status; awaitExit puts it back to -1 so that each exit is
     * awaited on its own.
     */
    private int exitStatus = -1;

    /** Picks the file in the document picker the button opened. */
    private static void pick(ConfigBackupActivity backup, int button, Uri file) {
        backup.findViewById(button).performClick();
        Intent picker = shadowOf(backup).getNextStartedActivityForResult().intent;
        shadowOf(backup).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }

    /** Waits for the exit the restart schedules a second later (stopped by the security manager). */
    private void awaitExit() throws InterruptedException {
        // Idles at most 10 times and stops as soon as an exit status has been recorded.
        for (int i = 0; i < 10 && exitStatus < 0; i++) {
            try {
                AppStartTest.idle();
            } catch (SecurityException exited) {
                // The exit, stopped here, came on the main thread.
            }
        }
        // Fails if the loop ran out before any exit, since -1 is still stored.
        assertEquals(0, exitStatus);
        exitStatus = -1;
    }

    @Test
    public void exportResetAndImport() throws Exception {
        CnMainActivity main = AppStartTest.startAccepted();
        SettingsActivity settings = SettingsTest.openSettings(main);
        ((CheckBox) settings.findViewById(R.id.debugShowTextRect)).setChecked(true);
        // Nothing in the app opens this screen; Android starts it from its manifest entry.
        ConfigBackupActivity backup = Robolectric.buildActivity(ConfigBackupActivity.class).setup().get();
        Uri file = Uri.parse("content://com.android.externalstorage.documents/document/config_backup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(backup.getContentResolver());
        resolver.registerOutputStream(file, written);
        pick(backup, R.id.btn_export, file);
        assertEquals(backup.getString(R.string.tips_config_export_success), SettingsTest.toast());

        // checkPermission allows everything, including the later setSecurityManager(null).
        // checkExit records the status and throws, so System.exit cannot end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            backup.findViewById(R.id.btn_reset).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
            // The reset clears the stored key before the app exits.
            assertFalse(MmkvHolder.mMMKV.containsKey("debug_show_text_rect"));
            awaitExit();

            // The import reads back exactly the bytes the export wrote to the same content URI.
            resolver.registerInputStream(file, new ByteArrayInputStream(written.toByteArray()));
            pick(backup, R.id.btn_import, file);
            assertTrue(MmkvHolder.getBoolean("debug_show_text_rect"));
            awaitExit();
        } finally {
            // Removes the manager even when an assertion fails, so later tests can exit normally.
            System.setSecurityManager(null);
        }
    }
}
