package app.ixvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.speech.tts.TextToSpeech;

import androidx.fragment.app.Fragment;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.manager.TransItem;

import backend.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.database.dao.MmkvHolder;
import com.google.gson.Gson;
import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.tencent.mmkv.MMKV;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;
import app.home.HomeFragment;
import app.overlay.AreaTranslateTest;
import app.translate.CommonManager;
import app.login.email.EmailLoginTest;
import app.task4.SettingsDefaults;
import user.UserManager;
import app.ocr.pocr.ModelFiles;

/**
 * The full-screen translation with the stored speech setting asking for speech: the tools page's
 * button translates the captured screen and the result is spoken.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransJobTest {

    /** The user stops the translation (the app keeps its running state in static fields). */
    @After
    public void stopTranslation() {
        CommonManager.stopGamelyser();
    }

    /** Starts the app and, through the home page's start button, the floating window service. */
    public static FloatingWindowService startFloating(boolean signedIn) throws Exception {
        CnMainActivity activity = AppStartTest.startAccepted();
        if (signedIn) {
            EmailLoginTest.signUp(activity, "trans@example.com", "secret123");
        }
        return startFloating(activity);
    }

    /** Starts, through the started app's home page start button, the floating window service. */
    public static FloatingWindowService startFloating(CnMainActivity activity) throws Exception {
        // The on-device OCR model as its download leaves it; the pocr stand-in checks only the files.
        for (String name : new String[] {"m/pd.dat", "m/ori.dat", "m/pr.dat", "m/lr.dat", "c.dat", "l/p.dat", "l/l.dat"}) {
            // Written before the service is built below, because the engine choice is checked
            // right after start.
            File file = new File(ModelFiles.getModelDir(), name);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // Overlay permission is granted before the start button is clicked, since the click is
        // what asks for the service.
        ShadowSettings.setCanDrawOverlays(true);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.valueThree.performClick();
        }
        // The user's target language, as the language picker stores it.
        MmkvHolder.mMMKV.putString("target_lang", "ja");
        SettingsDefaults.targetLanguage.setValue("ja");
        // The intent recorded by the click. Robolectric does not run it, so the service is built
        // here.
        Intent start = shadowOf(activity).getNextStartedService();
        FloatingWindowService service = Robolectric.buildService(FloatingWindowService.class, start).create().startCommand(0, 1).get();
        AppStartTest.idle();
        return service;
    }

    public static Bitmap hello() {
        return BitmapFactory.decodeStream(TransJobTest.class.getResourceAsStream("/ocr/hello.png"));
    }

    /**
     * Up to 40 rounds, each running pending tasks and advancing the main looper 300 ms, about 12 s
     * in all. It returns without failing if done never holds, so callers must assert afterwards.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            AppStartTest.idle();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
    }

    static String storedTrans(String recordId) {
        // The database is per user, named app_db_ plus the signed-in uid, so this must run as the
        // user who ran the job.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("app_db_" + UserManager.getUserBase().getUid());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT t.transText FROM trans_result_text t JOIN trans_job j ON j.recordId = t.recordId"
                     + " WHERE t.recordId = ?", new String[] {recordId})) {
            // Only the first row's text is returned.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void fullScreenResultIsSpokenWhenTheStoredSpeechSettingAsks() throws Exception {
        AppStartTest.prepareTestEnvironment();
        // Written after prepareTestEnvironment and before the start, so the setting is in place
        // when the floating window starts.
        TranslationSpeechConfig speech = new TranslationSpeechConfig();
        speech.setFullTrans(TranslationSpeechPresentMode.SPEECH_AND_TEXT);
        MMKV.defaultMMKV().putString("translation_speech_config", new Gson().toJson(speech));
        FloatingWindowService service = AreaTranslateTest.startWithText("speech@example.com");
        // The start set up the speech engine; the device's engine answers that it is ready.
        ShadowTextToSpeech engine = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Readiness is reported before the tap, so the engine is ready when the result arrives.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        FullScreenOcrJobTest.tapFullScreenTranslate(service);
        // The last instance is read again each round in case a new engine is created after the
        // tap. The null check covers the case where none exists yet.
        waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && ((ShadowTextToSpeech) Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())).getLastSpokenText() != null);
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // What is spoken is the translation, not the recognised original.
        assertEquals(BackendServer.translate("HELLO WORLD", "ja"), tts.getLastSpokenText());
    }
}
