package app.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** The update message takes remind and forceUpdate only when the server's JSON names them; otherwise both stay false. */
public class AppNewVersionMsgCreatorTest {
    /**
     * The required fields without braces, so each case wraps them and appends optional fields;
     * neither remind nor forceUpdate is here.
     */
    private static final String BASE = "\"versionCode\":12,\"versionName\":\"1.2\",\"releaseNotes\":\"n\","
            + "\"downloadUrl\":\"http://localhost/a.apk\",\"size\":3,\"releaseTime\":5,\"md5\":\"m\"";

    @Test
    public void optionalFlagsOnlyWhenPresent() {
        AppNewVersionMsg plain = AppNewVersionMsgCreator.fromJson((JsonObject) JsonParser.parseString("{" + BASE + "}"));
        assertEquals(12, plain.versionCode);
        assertFalse(plain.remind);
        assertFalse(plain.forceUpdate);
        // Only forceUpdate is added; remind staying false shows each flag is read on its own.
        AppNewVersionMsg forced = AppNewVersionMsgCreator.fromJson(
                (JsonObject) JsonParser.parseString("{" + BASE + ",\"forceUpdate\":true}"));
        assertTrue(forced.forceUpdate);
        assertFalse(forced.remind);
    }
}
