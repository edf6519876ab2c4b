/*
 * Mutable accumulator for the collecting reduce: parallel value and callback arrays of fixed
 * capacity, with count marking filled slots.
 */
package app.reduce;

import context.Context;

public final class ReduceState {
    public final Object[] values;
    public final CropCallback[] nodes;
    public int count;
    public final Context owner;

    public ReduceState(Context context, int i) {
        this.owner = context;
        this.values = new Object[i];
        this.nodes = new CropCallback[i];
    }
}
