/*
 * Firebase component factory with two variants chosen by kind. Kind 0 builds the bundled delegate
 * from the Context and a registered delegate creator. Kind 1 builds LanguageIdentifierConfig from
 * the delegate and the ProviderHolder, both taken from the same container.
 */
package languageid.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;

import com.google.android.gms.common.internal.Preconditions;

import mlkit.component.ComponentMarker;
import mlkit.core.ProviderHolder;

public final class IdentifierComponentFactory implements ComponentFactory {

    public static final IdentifierComponentFactory thinFactory;
    public static final IdentifierComponentFactory thickFactory;

    static {
        thickFactory = new IdentifierComponentFactory(0);
        thinFactory = new IdentifierComponentFactory(1);
    }

    public final int kind;

    public IdentifierComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList(componentContainer.setOf(ComponentMarker.class));
                // Throws IllegalStateException when the container holds no ComponentMarker.
                Preconditions.checkState(!arrayList.isEmpty(), "No delegate creator registered.");
                // DelegateComparator ranks every pair equal, and the sort is stable, so get(0) is
                // the first element in setOf's iteration order.
                Collections.sort(arrayList, DelegateComparator.INSTANCE);
                return new ThickLanguageIdentifierDelegate(componentContainer.get(Context.class), (ComponentMarker) arrayList.get(0));
            default:
                return new LanguageIdentifierConfig(componentContainer.get(ThickLanguageIdentifierDelegate.class), componentContainer.get(ProviderHolder.class));
        }
    }

}
