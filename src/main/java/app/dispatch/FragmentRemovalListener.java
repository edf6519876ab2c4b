package app.dispatch;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import fragment.Fragment;
import fragment.FragmentListener;
import fragment.FragmentManager;

import runtime.TypeCasts;

/** On attach, drops the fragment's tag from the pending tags (observing it if it was pending) and from the tag map. */
public final class FragmentRemovalListener implements FragmentListener {
    public final UserManager holder;

    public FragmentRemovalListener(UserManager userManager) {
        holder = userManager;
    }

    @Override
    public final void onFragmentAttached(FragmentManager unused, Fragment fragment) {
        UserManager h = holder;
        LinkedHashSet linkedHashSet = h.pendingTags;
        String tag = fragment.tag;

        TypeCasts.asMutableSet(linkedHashSet);
        // Only a fragment whose tag was still pending gets the removal observer. A repeat attach
        // with the same tag finds it gone and adds nothing.
        if (linkedHashSet.remove(tag)) {
            fragment.lifecycle.addObserver(h.removalObserver);
        }
        LinkedHashMap map = h.fragmentsByTag;
        String mapTag = fragment.tag;
        TypeCasts.asMutableMap(map);
        // The map entry is dropped whether or not the tag was pending.
        map.remove(mapTag);
    }
}
