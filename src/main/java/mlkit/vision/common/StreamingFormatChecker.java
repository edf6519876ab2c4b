/*
 * Watches frame arrival times to warn when camera frames seem to arrive as Bitmaps. checkFrame
 * keeps the last five bitmap-frame timestamps and logs a warning when they span under five
 * seconds, at most once every five seconds per instance.
 */
package mlkit.vision.common;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import account.service.DialogHelper;
import account.service.TaggedLogger;
import com.google.mlkit.vision.common.InputImage;

public final class StreamingFormatChecker {
    public static final TaggedLogger logger = new TaggedLogger("StreamingFormatChecker", "");

    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1L;
    public final LinkedList<Long> recentTimestamps = new LinkedList<>();

    public final void checkFrame(final InputImage frame) {
        // Only bitmap frames (format -1) are tracked; other formats leave the history untouched.
        if (frame.format != -1) {
            return;
        }

        final long now = SystemClock.elapsedRealtime();
        recentTimestamps.add(now);
        if (recentTimestamps.size() > 5) {
            recentTimestamps.removeFirst();
        }

        // Five timestamps spanning under 5000 ms mean an average gap under 1250 ms; for example,
        // frames at 0, 1000, 2000, 3000 and 4500 ms span 4500 ms and trigger a warning.
        if (recentTimestamps.size() == 5) {
            Long first = recentTimestamps.peekFirst();
            DialogHelper.checkNotNull(first);

            long last = now;
            long diffMillis = last - first;
            if (diffMillis < 5000) {
                if (lastWarningTime != -1L
                        && (now - lastWarningTime) < TimeUnit.SECONDS.toMillis(5L)) {
                    // warned recently, ignore.
                    return;
                }
                lastWarningTime = now;

                if (Log.isLoggable(logger.tag, Log.WARN)) {
                    Log.w(
                            "StreamingFormatChecker",
                            logger.formatMessage(
                                    "ML Kit has detected that you seem to pass camera frames to the"
                                            + " detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for"
                                            + " camera2 API or NV21 format for (legacy) camera API and directly pass down the byte"
                                            + " array to ML Kit."));
                }
            }
        }
    }
}
