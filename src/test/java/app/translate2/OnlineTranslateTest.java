package app.translate2;

import static org.junit.Assert.assertEquals;

import com.ixbebex.a11y.FloatingWindowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.glossary.SegmentRecord;
import app.ixvavex.TransJobTest;
import app.online.OnlineTranslator;
import backend.BackendServer;
import functions.ResultCallback2;

/**
 * A batch of captured text through OnlineTranslator (as the drag job calls it),
 * TranslateBatchTask (time masking, CJK split), OnlineTranslateTask and the translation facade to
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnlineTranslateTest {
    /**
     * Each translated segment arrives through onItem; onFinish fires once for the batch.
     */
    final List<SegmentRecord> items = new ArrayList<>();
    final List<Object> finished = new ArrayList<>();
    final ResultCallback2 onItem = (code, segment) -> items.add((SegmentRecord) segment);
    /**
     * A null error is recorded as "done", anything else as the error itself.
     */
    final ResultCallback2 onFinish = (code, error) -> finished.add(error == null ? "done" : error);

    void translate(FloatingWindowService service, SegmentRecord... segments) throws InterruptedException {
        // The batch runs off the test thread under request id "req1"; the expected labels are
        // translations into "en".
        OnlineTranslator.translate(service, null, "req1", Arrays.asList(segments), "ja", "en", true, false, false,
                onItem, onFinish);
        // Only onFinish marks the end of the batch, so the wait is on it rather than on the items.
        TransJobTest.waitFor(() -> !finished.isEmpty());
    }

    @Test
    public void signedInBatchIsTranslatedWithTimesKept() throws Exception {
        FloatingWindowService service = TransJobTest.startFloating(true);
        translate(service, new SegmentRecord(1, "会議は12:30です", 16, null, null),
                new SegmentRecord(2, "OK", 16, null, null));
        // Exactly one finish call, and it carried no error.
        assertEquals("[done]", finished.toString());
        assertEquals(2, items.size());
        for (SegmentRecord item : items) {
            // "OK" comes back as it was, while the timed line must equal the backend's translation
            // of the whole line, so 12:30 has to survive the masking step.
            assertEquals(item.id == 1 ? BackendServer.translate("会議は12:30です", "en") : "OK", item.label);
        }
    }
}
