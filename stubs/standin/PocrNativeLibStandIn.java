// Stands in for libpocr.so, the device-only native OCR engine behind com.ixbebex.pocr_native.NativeLib: it cannot
// load in a JVM, and its on-device models are not here. Robolectric runs this shadow in its place
// (robolectric.properties names it). Loading the library is a no-op. nativeInit gives a handle only when every model
// file it is pointed at exists (a path of its own, or a name in the model folder). nativeProcessImageBuffer hands the
// PNG to Debian's tesseract (tesseract-ocr) when it is installed and packs its lines in the engine's result layout
// (little-endian: status byte, short code, int count, then per line 4 corner points, confidence, horizontal flag,
// length-prefixed NUL-terminated UTF-8 text); with no tesseract on the machine it answers failure, code -100.
package standin;

import com.ixbebex.pocr_native.NativeLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

@Implements(NativeLib.class)
public class PocrNativeLibStandIn {
    /** The failure code answered when no recognizer is installed on this machine. */
    public static final short NO_RECOGNIZER = -100;
    private static final AtomicLong handles = new AtomicLong();

    /** The engine is this class, so there is no library file to load. */
    @Implementation
    protected void loadLibrary(String libraryName) {
    }

    @Implementation
    protected void loadLibraryFromPath(String libraryPath) {
    }

    @Implementation
    protected long nativeInit(String modelDirPath, String detModelFilename, String recModelFilename, String clsModelFilename, String labelPath, int threadCount, String runMode) {
        if (modelDirPath == null || !new File(modelDirPath).exists()) {
            return 0L;
        }
        // Each model may be given as a path of its own or as a name in the model folder.
        for (String name : new String[] {detModelFilename, recModelFilename, clsModelFilename, labelPath}) {
            if (name == null || !(new File(name).isAbsolute() ? new File(name) : new File(modelDirPath, name)).isFile()) {
                return 0L;
            }
        }
        return handles.incrementAndGet();
    }

    @Implementation
    protected boolean nativeRelease(long contextLong) {
        return contextLong != 0L;
    }

    @Implementation
    protected boolean nativeProcessImage(long contextLong, String inputImageDataPath, String outputImagePath) {
        return contextLong != 0L && inputImageDataPath != null && new File(inputImageDataPath).isFile();
    }

    @Implementation
    protected byte[] nativeProcessImageBuffer(long contextLong, byte[] inputImageBytes) {
        List<String[]> words;
        try {
            words = recognise(inputImageBytes);
        } catch (IOException e) {
            return failure(NO_RECOGNIZER);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return failure(NO_RECOGNIZER);
        }
        // Words of one tesseract line (block, paragraph, line) make one result line.
        Map<String, List<String[]>> lines = new LinkedHashMap<>();
        for (String[] word : words) {
            lines.computeIfAbsent(word[2] + "/" + word[3] + "/" + word[4], k -> new ArrayList<>()).add(word);
        }
        ByteArrayOutputStream items = new ByteArrayOutputStream();
        for (List<String[]> line : lines.values()) {
            int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
            float confidence = 0f;
            StringBuilder text = new StringBuilder();
            for (String[] word : line) {
                int x = Integer.parseInt(word[6]), y = Integer.parseInt(word[7]);
                left = Math.min(left, x);
                top = Math.min(top, y);
                right = Math.max(right, x + Integer.parseInt(word[8]));
                bottom = Math.max(bottom, y + Integer.parseInt(word[9]));
                confidence += Float.parseFloat(word[10]) / 100f;
                text.append(text.length() == 0 ? "" : " ").append(word[11]);
            }
            byte[] utf8 = text.toString().getBytes(StandardCharsets.UTF_8);
            ByteBuffer item = ByteBuffer.allocate(8 * 4 + 4 + 1 + 2 + utf8.length + 1).order(ByteOrder.LITTLE_ENDIAN);
            item.putInt(left).putInt(top).putInt(right).putInt(top).putInt(right).putInt(bottom).putInt(left).putInt(bottom);
            item.putFloat(confidence / line.size());
            item.put((byte) 1);
            item.putShort((short) (utf8.length + 1));
            item.put(utf8).put((byte) 0);
            items.write(item.array(), 0, item.position());
        }
        ByteBuffer result = ByteBuffer.allocate(1 + 2 + 4 + items.size()).order(ByteOrder.LITTLE_ENDIAN);
        result.put((byte) 1).putShort((short) 0).putInt(lines.size()).put(items.toByteArray());
        return result.array();
    }

    private static byte[] failure(short code) {
        return ByteBuffer.allocate(3).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).putShort(code).array();
    }

    /** Runs tesseract on the image and returns its word rows (TSV level 5 with text). */
    private static List<String[]> recognise(byte[] png) throws IOException, InterruptedException {
        File image = File.createTempFile("pocr", ".png");
        try {
            Files.write(image.toPath(), png);
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "tsv").redirectErrorStream(false).start();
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
            image.delete();
        }
    }
}
