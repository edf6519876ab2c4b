/*
 * Holds one mutable owner reference, null until something assigns it.
 */
package app.camera.tasks;

import androidx.lifecycle.OoooOoo_2;

public final class LifecycleOwnerHolder {
    public OoooOoo_2 owner;

}
