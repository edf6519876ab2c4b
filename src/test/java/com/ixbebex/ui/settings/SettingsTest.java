package com.ixbebex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import app.database.dao.MmkvHolder;
import locale.LocaleInfo;
import app.translate.LocalesManager;
import app.translate.AppState;
import app.task4.SettingsDefaults;
import backend.BackendServer;
import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.model.ApiNetTypeEnum;

/** The settings screen from the mine page's settings entry: its labelled rows, its toggles and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

    /** Builds the activity the app started last, asserting its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName() + " from " + intent, type.getName(), String.valueOf(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppStartTest.idle();
        return activity;
    }

    /** Opens the settings screen through the signed-out mine page's settings button. */
    public static SettingsActivity openSettings(CnMainActivity main) throws InterruptedException {
        main.navigateToMine();
        AppStartTest.idle();
        Fragment login = main.getMainFragmentAdapter().mineFragment.getChildFragmentManager().findFragmentByTag("login");
        login.requireView().findViewById(R.id.settings).performClick();
        AppStartTest.idle();
        return next(SettingsActivity.class);
    }

    /**
     * Taps a row of the settings screen as a user does: the row must be visible, have a height
     * and carry a label.
     */
    public static void tapRow(Activity screen, int id) throws InterruptedException {
        View row = screen.findViewById(id);
        String name = screen.getResources().getResourceEntryName(id);
        assertEquals(name + " is not visible", View.VISIBLE, row.getVisibility());
        assertTrue(name + " has no height", row.getHeight() > 0);
        assertFalse(name + " has no label", label(row).isEmpty());
        row.performClick();
        AppStartTest.idle();
    }

    private static String label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = label(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return "";
    }

    @Test
    public void togglesAreStoredAndRestored() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        SettingsActivity settings = openSettings(main);
        ((CheckBox) settings.findViewById(R.id.debugShowTextRect)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.force_use_capture)).setChecked(true);
        ((RadioButton) settings.findViewById(R.id.use_google_trans)).setChecked(true);
        assertEquals("Google translation engine", ((RadioButton) settings.findViewById(R.id.use_google_trans)).getText().toString());
        assertTrue(MmkvHolder.getBoolean("debug_show_text_rect"));
        assertEquals(Boolean.TRUE, SettingsDefaults.historyEnabled.getValue());
        assertTrue(MmkvHolder.getBoolean("force_use_capture"));
        assertEquals(3, MmkvHolder.getInt("force_user_trans_engine", 0));
        assertEquals(3, SettingsDefaults.fontIndex.getValue());
        settings.findViewById(R.id.toolbar).findViewById(R.id.backButton).performClick();
        assertTrue(settings.isFinishing());

        SettingsActivity again = openSettings(main);
        assertTrue(((CheckBox) again.findViewById(R.id.debugShowTextRect)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.use_google_trans)).isChecked());
    }

    /** Clicks the list row at position and the "sure" button of the notice it may raise. */
    static void pick(RecyclerView list, int position, boolean confirm) throws InterruptedException {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStartTest.idle();
        if (confirm) {
            Dialog notice = ShadowDialog.getLatestDialog();
            notice.findViewById(R.id.btn_primary).performClick();
            AppStartTest.idle();
        }
    }

    /** After dark mode, "follow system" leaves the night mode to the system again. */
    @Test
    public void followSystemUiModeFollowsTheSystem() throws InterruptedException {
        SettingsActivity settings = openSettings(AppStartTest.startAccepted());
        tapRow(settings, R.id.fl_uiMode);
        AppUiModeChangeActivity uiMode = next(AppUiModeChangeActivity.class);
        pick(uiMode.findViewById(R.id.recyclerView), 2, true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        pick(uiMode.findViewById(R.id.recyclerView), 0, false);
        assertEquals(0, MmkvHolder.getInt("ui_mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageUiModeAndRegionAreChosen() throws InterruptedException {
        CnMainActivity main = AppStartTest.startAccepted();
        SettingsActivity settings = openSettings(main);
        tapRow(settings, R.id.fl_language);
        AppLanguageChangeActivity language = next(AppLanguageChangeActivity.class);
        LocaleInfo first = (LocaleInfo) LocalesManager.allLocales.get(0);
        pick(language.findViewById(R.id.recyclerView), 1, true);
        assertEquals(first.language, MmkvHolder.getString("app_language_use", ""));
        assertEquals(first, AppLanguageChangeActivity.findLanguageOption(language));

        tapRow(settings, R.id.fl_uiMode);
        AppUiModeChangeActivity uiMode = next(AppUiModeChangeActivity.class);
        // The first row follows the system's light or dark mode.
        RecyclerView modes = uiMode.findViewById(R.id.recyclerView);
        modes.measure(0, 0);
        modes.layout(0, 0, 1080, 10000);
        assertEquals("[Follow system]", app.overlay.FullScreenResultTest.texts(modes.findViewHolderForAdapterPosition(0).itemView, new java.util.ArrayList<>()).toString());
        pick(uiMode.findViewById(R.id.recyclerView), 2, true);
        assertEquals(32, MmkvHolder.getInt("ui_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        pick(uiMode.findViewById(R.id.recyclerView), 1, false);
        assertEquals(16, MmkvHolder.getInt("ui_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // A new region restarts the app: the main page opens and the process exits a second later.
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tapRow(settings, R.id.apiNetTypeSelectWrap);
            ApiNetTypeChangeActivity region = next(ApiNetTypeChangeActivity.class);
            pick(region.findViewById(R.id.recyclerView), 2, false);
            assertEquals(ApiNetTypeEnum.RUS, AppState.apiNetType.get(ApiNetTypeEnum.NotSpecified));
            next(CnMainActivity.class);
            for (int i = 0; i < 10 && exitStatus[0] < 0; i++) {
                try {
                    AppStartTest.idle();
                } catch (SecurityException exited) {
                    // The exit, stopped here, came on the main thread.
                }
            }
            assertEquals(0, exitStatus[0]);
        } finally {
            System.setSecurityManager(null);
        }
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txt_message)).getText().toString();
    }

    @Test
    public void feedbackSendsTextAndPicture() throws Exception {
        CnMainActivity main = AppStartTest.startAccepted();
        SettingsActivity settings = openSettings(main);
        tapRow(settings, R.id.fl_feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        feedback.findViewById(R.id.btn_feedback).performClick();
        AppStartTest.idle();
        assertEquals(feedback.getString(R.string.tips_feedback_content_empty), toast());

        // A picture from the gallery, through the image row's action sheet and the gallery notice.
        feedback.mImageAdd.performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_actions)).getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary).performClick();
        File png = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(1, feedback.selectedImages.size());

        ((EditText) feedback.findViewById(R.id.edit_content)).setText("the overlay hides the text");
        feedback.findViewById(R.id.btn_feedback).performClick();
        for (int i = 0; i < 100 && BackendServer.feedbackRequests().isEmpty(); i++) {
            AppStartTest.idle();
        }
        FeedbackRequest sent = BackendServer.feedbackRequests().get(0);
        assertEquals("the overlay hides the text", sent.getContent());
        assertEquals(1, sent.getPicUrlCount());
        assertTrue(BackendServer.uploadedFile(sent.getPicUrl(0)).length > 0);
        // The day's log file goes along, gzipped, with the lines the app logged since its start.
        byte[] log = BackendServer.uploadedFile(sent.getLogUrl());
        assertNotNull(sent.getLogUrl(), log);
        String lines = new String(new GZIPInputStream(new ByteArrayInputStream(log)).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(lines, lines.contains("CnApp: preInit"));
    }
}
