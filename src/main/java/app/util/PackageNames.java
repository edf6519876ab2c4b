/*
 * Holds the package prefix of ModelTypeConverter, including the trailing dot.
 */
package app.util;

import app.model.ModelTypeConverter;

public abstract class PackageNames {
    public static final String packagePrefix;

    static {
        String name = ModelTypeConverter.class.getName();
        // Character code 46 is a period. For a name like a.b.C this keeps a.b., and a name without
        // dots gives an empty string because lastIndexOf returns -1.
        packagePrefix = name.substring(0, name.lastIndexOf(46) + 1);
    }
}
