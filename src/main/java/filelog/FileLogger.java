package filelog;

import app.callback.Converter;
import app.callback3.ResultCallback;
import app.raltatia.TapActionSettings;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log printer that appends each message as one line ("time level/tag: message") to a file in the
 * log folder of its settings; the settings' handler names the file.
 */
public final class FileLogger implements ResultCallback {
    /**
     * Indexed by level code as in android.util.Log: 2 is V through 7 is A. Codes 0, 1 and
     * out-of-range codes print '?'.
     */
    private static final String LEVELS = "??VDIWEA";

    public final TapActionSettings settings;
    private final String folder;

    public FileLogger(TapActionSettings settings) {
        this.settings = settings;
        this.folder = settings.logDir;
    }

    @Override
    public synchronized void onMessage(int code, String text, String extra) {
        long now = System.currentTimeMillis();
        // Without a Converter handler, every line goes to one file named log.
        String name = this.settings.handler instanceof Converter
                ? ((Converter) this.settings.handler).generateFileName(code, now)
                : "log";
        char level = code >= 0 && code < LEVELS.length() ? LEVELS.charAt(code) : '?';
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(now))
                + " " + level + "/" + text + ": " + extra + "\n";
        File dir = new File(this.folder);
        // The folder is made again on each write in case it is missing. If that fails, the write
        // below throws an IOException.
        dir.mkdirs();
        // true appends. The file is opened and closed for each line, so nothing stays buffered
        // between calls.
        try (Writer writer = new FileWriter(new File(dir, name), true)) {
            writer.write(line);
        } catch (IOException e) {
            // A failed write loses that line; only the stack trace is printed.
            e.printStackTrace();
        }
    }
}
