/*
 * Carries a list of features, an availability flag and two optional strings, and writes them to a
 * Parcel as numbered fields 1 to 4. fromModules builds one from the features that each
 * ClientProvider reports, merged through FeatureComparator, with label and tag left null.
 * AvailabilityResponseCreator reads the same field numbers back, so any change to the numbering
 * here must be made there too.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import account.service.DialogHelper;

import app.client.ClientProvider;

import app.parcelable.StateBase;

import app.parcelwriter.LayoutResources;

public final class AvailabilityResponse extends StateBase {
    public final List features;
    
    public final String moduleLabel;
    public final String moduleTag;
         
    public final boolean available;
    
    
    public static final Parcelable.Creator<AvailabilityResponse> CREATOR;
    
    static {
        CREATOR = new AvailabilityResponseCreator();
    }

    /**
     * Merges the features of all modules into one sorted list without duplicates.
     */
    public static AvailabilityResponse fromModules(List modules, boolean available) {        
        // A TreeSet ordered by FeatureComparator keeps one entry per name and version pair. For
        // example, two modules that both report the same name at version 1 produce a single entry.
        TreeSet treeSet = new TreeSet(FeatureComparator.INSTANCE);
        Iterator iterator = modules.iterator();
        
        while(iterator.hasNext()) {
            Collections.addAll(treeSet, ((ClientProvider) iterator.next()).getClients());      
        }
        
        // The copy keeps the set's sorted order, so the resulting list is ordered by name, then by
        // version.
        return new AvailabilityResponse(new ArrayList(treeSet), available, null, null);
    }
    
    public AvailabilityResponse(final ArrayList apiFeatures, final boolean available, final String label, final String tag) {
        super();
        this.features = apiFeatures;
        DialogHelper.requireNonNull(this.features);
        this.available = available;
        this.moduleLabel = label;
        this.moduleTag = tag;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == null) return false;
        if (!(other instanceof AvailabilityResponse)) return false;
        final AvailabilityResponse o = (AvailabilityResponse) other;
        // All four fields take part. hashCode uses the same four, so equal responses hash equally.
        return this.available == o.available && DialogHelper.objectsEqual(this.features, o.features) && DialogHelper.objectsEqual(this.moduleLabel, o.moduleLabel) && DialogHelper.objectsEqual(this.moduleTag, o.moduleTag);
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.available, this.features, this.moduleLabel, this.moduleTag });
    }
       
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here marks the object's start and must be passed to
        // finishObjectHeader after the last field is written.
        int n = LayoutResources.beginObjectHeader(parcel, 20293);
        LayoutResources.writeTypedList(parcel, 1, features);
        // Field 2 gets a header with a size of 4, followed by a single int of 1 or 0, which is the
        // layout the creator's readBoolean consumes.
        LayoutResources.writeHeader(parcel, 2, 4);
        parcel.writeInt((int)(available ? 1 : 0));
        LayoutResources.writeString(parcel, 3, moduleLabel);
        LayoutResources.writeString(parcel, 4, moduleTag);
        LayoutResources.finishObjectHeader(parcel, n);       
    }
}
