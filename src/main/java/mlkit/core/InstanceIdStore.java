/*
 * Keeps one random identifier in the "com.google.mlkit.internal" shared preferences and registers
 * itself as a component built by ComponentCreator id 1. getInstanceId is synchronized per
 * instance, so two first calls on the same store cannot both generate and save different ids.
 */
package mlkit.core;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

import mlkit.component.ComponentCreator;

public final class InstanceIdStore {
    public static final Component COMPONENT;
    public final Context context;

    public InstanceIdStore(Context context) {
        this.context = context;
    }

    // Returns the stored instance id, creating and saving a random one on first use.
    public final synchronized String getInstanceId() {
        final String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", (String)null);
        if (string != null) {
            return string;
        }
        final String string2 = UUID.randomUUID().toString();
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // later call in this process reads back this id.
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", string2).apply();
        return string2;
    }

    static {
        // Declares both MlKitContext and Context as required, while the factory passes only the
        // Context to the constructor.
        COMPONENT = Component.builder(InstanceIdStore.class).add(Dependency.required(MlKitContext.class)).add(Dependency.required(Context.class)).factory(new ComponentCreator(1)).build();
    }
}
