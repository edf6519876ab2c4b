package com.huawei.hms.mlsdk.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLException;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offline translator's language list (what getSupportedLanguages reads) and the cloud query
 * when no cloud domain is configured.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MLTranslateLanguageTest {

    @Test
    public void localLanguagesAreTheModelFamiliesUnion() throws Exception {
        Set<String> languages = MLTranslateLanguage.syncGetLocalAllLanguages();
        assertTrue(languages.contains("zh"));
        assertTrue(languages.contains("en"));
        try {
            languages.add("xx");
            fail("the local language set must be read-only");
        } catch (UnsupportedOperationException expected) {
        }
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = new AtomicReference<>();
        Task task = MLTranslateLanguage.getLocalAllLanguages();
        // The listener may be delivered on the main thread, so the loop below idles the main
        // looper between waits.
        task.addOnSuccessListener(r -> {
            result.set(r);
            done.countDown();
        });
        // At most 50 rounds of 20 ms, about one second; the loop stops as soon as the latch opens.
        for (int i = 0; i < 50 && done.getCount() > 0; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        // The async list must equal the sync one.
        assertEquals(languages, result.get());
    }

    @Test
    public void cloudQueryWithoutDomainsFailsAsNotReady() {
        try {
            MLTranslateLanguage.syncGetCloudAllLanguages();
            fail("expected MLException");
        } catch (MLException e) {
            // 11 is the error code the SDK gives when no cloud domain is set.
            assertEquals(11, e.getErrCode());
        }
    }
}
