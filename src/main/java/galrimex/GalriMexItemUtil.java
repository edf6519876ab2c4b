package galrimex;

import com.ixbebex.db.entity.GalriMexItem;

import java.util.ArrayList;

public abstract class GalriMexItemUtil {
    public static final ArrayList items = new ArrayList();

    /**
     * Builds a label from id and engine name, e.g. "#7 " plus the name; a null id prints as
     * "null".
     */
    public static String describe(GalriMexItem galriMexItem) {
        Long id = galriMexItem.getId();
        String engine_name2 = galriMexItem.getEngineName();
        return "#" + id + " " + engine_name2;
    }
}
