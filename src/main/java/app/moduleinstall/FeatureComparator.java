/*
 * Provides one shared comparator for VersionInfo values. fromModules relies on it both to sort
 * features and to decide which features count as duplicates inside its TreeSet.
 */
package app.moduleinstall;

import java.util.Comparator;

import app.core.VersionInfo;

/**
 * Orders features by name, then by version.
 */
public final class FeatureComparator implements Comparator {
    public static final FeatureComparator INSTANCE;
 
    static {
        INSTANCE = new FeatureComparator();
    }
    
    @Override
    public final int compare(Object o1, Object o2) {
        final VersionInfo apiFeature = (VersionInfo)o1;
        final VersionInfo apiFeature2 = (VersionInfo)o2;
        Object o = null;
        if (!apiFeature.name.equals(apiFeature2.name)) {
            // When the names differ, the result is String.compareTo, so names sort
            // lexicographically and versions are never consulted.
            o = apiFeature.name.compareTo(apiFeature2.name);
        }
        else {
        
            final long version = apiFeature.getVersion();
            final long version2 = apiFeature2.getVersion();
            // The longs are compared rather than subtracted, because casting their difference to
            // int could overflow and flip the sign. For example, 1 against 2 gives -1.
            if (version < version2) {
                o = -1;
            }
            else if (version == version2) {
                o = 0;
            }
            else {
                o = 1;
            }
        }
        
        // o holds a boxed Integer, and the cast unboxes it.
        return (int)o;
   }
}
