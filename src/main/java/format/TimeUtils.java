package format;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time labels of the account pages. The daily free count is renewed at midnight UTC; the label
 * gives that moment as an hour of the device's current time zone, for example "08:00" in UTC+8
 * and "19:00" in UTC-5, the same hour UserManager's refresh check uses.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getCurrentHourLabel() {
        // ZONE_OFFSET leaves out daylight saving, and integer division truncates, so UTC+5:30
        // gives 5 and the label reads "05:00".
        int offsetHours = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.ZONE_OFFSET) / 3600000;
        return String.format(Locale.US, "%02d:00", (offsetHours + 24) % 24);
    }
}
