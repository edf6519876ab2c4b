package app.task3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * View model keeping the ViewModelStore of each back stack entry (by entry id) across
 * configuration changes; clearing it clears them all.
 */
public final class NavStateHolder extends ViewModel {
    public final HashMap<String, ViewModelStore> viewModelStores = new HashMap<>();

    @Override
    protected void onCleared() {
        // Every store is cleared before the map is emptied, so no entry's view models outlive this
        // holder.
        for (ViewModelStore store : this.viewModelStores.values()) {
            store.clear();
        }
        this.viewModelStores.clear();
    }
}
