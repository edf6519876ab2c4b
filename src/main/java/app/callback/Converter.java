package app.callback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helper whose work the kind selects; kind 22 names the app's log files, one file a day
 * ("yyyy-MM-dd").
 */
public final class Converter {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    /** The name of the log file that a message printed at this time goes to. */
    public String generateFileName(int level, long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
