/*
 * Holds one request's URL, its event timestamps by name and its named durations.
 */
package app.network;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class RequestRecord implements Serializable {
    public String url;
    public HashMap timings;
    public LinkedHashMap summary;
}
