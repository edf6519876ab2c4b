// Stand-in for androidx.camera.core.impl.MutableOptionsBundle (CameraX, not served by the registry): use-case options by key.
package cameraimpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableConfig {
    public final Map<Option, Object> options = new LinkedHashMap<>();

    public void insertOption(Option option, Object value) {
        options.put(option, value);
    }

    public Object retrieveOption(Option option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }
}
