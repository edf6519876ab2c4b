package format;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time labels of the account pages. The daily free count is renewed at midnight UTC; the label
 * gives that moment in the standard time of the device's current time zone, which the pages name
 * beside it, for example "08:00" in UTC+8, "19:00" in UTC-5 and "05:30" in UTC+5:30.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getCurrentHourLabel() {
        int offsetMinutes = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.ZONE_OFFSET) / 60000;
        int localMinutes = ((offsetMinutes % 1440) + 1440) % 1440;
        return String.format(Locale.US, "%02d:%02d", localMinutes / 60, localMinutes % 60);
    }
}
