// Stands in for libmlkit_google_ocr_pipeline.so, the device-only native VisionKit pipeline behind ML Kit's bundled
// text recognizer (com.google.android.libraries.vision.visionkit.pipeline.alt.NativePipelineImpl, with its on-device
// models): it cannot load in a JVM. Robolectric runs this shadow in its place (robolectric.properties names it and
// instruments the classes that load the library, so loading it is a no-op). The init calls give handles;
// processBitmap hands the frame to Debian's tesseract (tesseract-ocr) and answers the pipeline's serialized results
// message with one text annotation per tesseract block, line and word (parent index, bounding box, type, confidence,
// text), the wire fields the recognizer reads; with no tesseract on the machine it answers no result (null).
// AssetManager stands in for the native asset manager set-up (AndroidAssetUtil), which has nothing to set up here.
package standin;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

@Implements(className = "com.google.android.libraries.vision.visionkit.pipeline.alt.NativePipelineImpl")
public class VisionKitPipelineStandIn {
    /** Annotation types as the results message numbers them (word, line, block). */
    private static final int WORD = 0, LINE = 2, BLOCK = 3;
    private static final AtomicLong handles = new AtomicLong();

    @Implementation
    protected long initialize(byte[] config, long frameManager, long resultsCallback, long isolationCallback, long releaseCallback, long extra) {
        return handles.incrementAndGet();
    }

    @Implementation
    protected long initializeFrameBufferReleaseCallback(long frameManager) {
        return handles.incrementAndGet();
    }

    @Implementation
    protected long initializeFrameManager() {
        return handles.incrementAndGet();
    }

    @Implementation
    protected long initializeIsolationCallback() {
        return handles.incrementAndGet();
    }

    @Implementation
    protected long initializeResultsCallback() {
        return handles.incrementAndGet();
    }

    @Implementation
    protected boolean stop(long pipeline) {
        return true;
    }

    @Implementation
    protected byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format) {
        List<String[]> words;
        try {
            words = recognise(bitmap);
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        // Words of one tesseract line (block, paragraph, line) make a line; lines of one block a block.
        Map<String, Map<String, List<String[]>>> blocks = new LinkedHashMap<>();
        for (String[] word : words) {
            blocks.computeIfAbsent(word[2], k -> new LinkedHashMap<>()).computeIfAbsent(word[3] + "/" + word[4], k -> new ArrayList<>()).add(word);
        }
        List<byte[]> annotations = new ArrayList<>();
        for (Map<String, List<String[]>> lines : blocks.values()) {
            int block = annotations.size();
            annotations.add(null);
            int[] blockBox = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
            for (List<String[]> line : lines.values()) {
                int lineIndex = annotations.size();
                annotations.add(null);
                int[] lineBox = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
                float confidence = 0f;
                StringBuilder text = new StringBuilder();
                for (String[] word : line) {
                    int[] box = box(word);
                    float wordConfidence = Float.parseFloat(word[10]) / 100f;
                    annotations.add(annotation(lineIndex, box, WORD, wordConfidence, word[11]));
                    union(lineBox, box);
                    confidence += wordConfidence;
                    text.append(text.length() == 0 ? "" : " ").append(word[11]);
                }
                annotations.set(lineIndex, annotation(block, lineBox, LINE, confidence / line.size(), text.toString()));
                union(blockBox, lineBox);
            }
            annotations.set(block, annotation(-1, blockBox, BLOCK, 0f, null));
        }
        // The results message (field 31) holds the annotations list (field 7).
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (byte[] annotation : annotations) {
            message(list, 7, annotation);
        }
        ByteArrayOutputStream results = new ByteArrayOutputStream();
        message(results, 31, list.toByteArray());
        return results.toByteArray();
    }

    /** An annotation: parent (1), bounding box (2, a rotated box (2) of x, y, width, height), type (4), confidence (7), text (15). */
    private static byte[] annotation(int parent, int[] box, int type, float confidence, String text) {
        ByteArrayOutputStream rotated = new ByteArrayOutputStream();
        for (int field = 1; field <= 4; field++) {
            varint(rotated, field << 3);
            varint(rotated, field == 1 ? box[0] : field == 2 ? box[1] : field == 3 ? box[2] - box[0] : box[3] - box[1]);
        }
        ByteArrayOutputStream bounds = new ByteArrayOutputStream();
        message(bounds, 2, rotated.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (parent >= 0) {
            varint(out, 1 << 3);
            varint(out, parent);
        }
        message(out, 2, bounds.toByteArray());
        varint(out, 4 << 3);
        varint(out, type);
        varint(out, 7 << 3 | 5);
        int bits = Float.floatToIntBits(confidence);
        for (int i = 0; i < 4; i++) {
            out.write(bits >>> (8 * i));
        }
        if (text != null) {
            message(out, 15, text.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static int[] box(String[] word) {
        int left = Integer.parseInt(word[6]), top = Integer.parseInt(word[7]);
        return new int[] {left, top, left + Integer.parseInt(word[8]), top + Integer.parseInt(word[9])};
    }

    private static void union(int[] into, int[] box) {
        into[0] = Math.min(into[0], box[0]);
        into[1] = Math.min(into[1], box[1]);
        into[2] = Math.max(into[2], box[2]);
        into[3] = Math.max(into[3], box[3]);
    }

    private static void message(ByteArrayOutputStream out, int field, byte[] bytes) {
        varint(out, field << 3 | 2);
        varint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void varint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    /** Runs tesseract on the picture and returns its word rows (TSV level 5 with text). */
    private static List<String[]> recognise(Bitmap bitmap) throws IOException, InterruptedException {
        File image = File.createTempFile("mlkit", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "tsv").start();
            String tsv;
            try (InputStream in = process.getInputStream()) {
                tsv = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroyForcibly();
                throw new IOException("tesseract failed");
            }
            List<String[]> words = new ArrayList<>();
            for (String row : tsv.split("\n")) {
                String[] cols = row.split("\t", -1);
                if (cols.length == 12 && "5".equals(cols[0]) && !cols[11].trim().isEmpty()) {
                    words.add(cols);
                }
            }
            return words;
        } finally {
            Files.deleteIfExists(image.toPath());
        }
    }

    /** The native asset manager set-up of AndroidAssetUtil: the stand-in pipeline reads no assets. */
    @Implements(className = "com.google.android.libraries.vision.visionkit.pipeline.AndroidAssetUtil")
    public static class AssetManager {
        @Implementation
        protected static boolean nativeInitializeAssetManager(Context context, String cacheDir) {
            return true;
        }
    }
}
