package CameraRepository;

import java.util.Collections;
import java.util.Map;

/**
 * The tags attached to a capture request; EMPTY carries none.
 */
public final class CaptureInfo {
    /**
     * EMPTY's map comes from Collections.emptyMap, so putting a tag into EMPTY.tags throws.
     */
    public static final CaptureInfo EMPTY = new CaptureInfo(Collections.emptyMap());

    public final Map<String, Object> tags;

    public CaptureInfo(Map<String, Object> tags) {
        // The map is kept as given, not copied, so later changes through the caller's reference
        // show here.
        this.tags = tags;
    }
}
