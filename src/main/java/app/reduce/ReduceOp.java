/*
 * Holds reduction steps, chosen by kind, for folding a sequence of Element values; each step acts
 * only on elements that are CropCallback. Kind 0 counts them, kind 1 keeps the first one, and any
 * other kind records each one with its result in a ReduceState. The three shared instances all
 * pass 2 to the OcrBlockSorter base and differ only in kind.
 */
package app.reduce;

import context.Element;
import functions.ResultCallback2;
import runtime.OcrBlockSorter;

public final class ReduceOp extends OcrBlockSorter implements ResultCallback2 {
    public static final ReduceOp COUNTER = new ReduceOp(2, 0);
    public static final ReduceOp FIRST_NON_NULL = new ReduceOp(2, 1);
    public static final ReduceOp COLLECTOR = new ReduceOp(2, 2);

    /**
     * Selects the branch in invoke: 0, 1, or any other value for the collecting branch.
     */
    public final int kind;

    public ReduceOp(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Takes the accumulator so far and the next element and returns the new accumulator. The
     * accumulator's type depends on kind: Integer or Element, CropCallback or null, or
     * ReduceState.
     */
    @Override
    public final Object invoke(Object current, Object item) {
        switch (kind) {
            case 0:
                {
                    // Counts CropCallback elements; a count of 0 is replaced by the element itself
                    Element element = (Element) item;
                    if (element instanceof CropCallback) {
                        Integer count;
                        if (current instanceof Integer) {
                            count = (Integer) current;
                        } else {
                            count = null;
                        }
                        // A non-Integer accumulator, such as null or an element stored on an
                        // earlier step, counts as 1.
                        int countValue;
                        if (count != null) {
                            countValue = count;
                        } else {
                            countValue = 1;
                        }
                        // Trace from 0: the first CropCallback becomes the accumulator, the next
                        // one counts as 1+1=2, then 3. Non-CropCallback elements leave it
                        // unchanged.
                        if (countValue == 0) {
                            current = element;
                        } else {
                            current = countValue + 1;
                        }
                    }
                    return current;
                }
            case 1:
                {
                    // Keeps the first CropCallback element found
                    CropCallback found = (CropCallback) current;
                    Element element = (Element) item;
                    // Once found is non-null, later elements are ignored. A null accumulator stays
                    // null until a CropCallback arrives.
                    if (found == null) {
                        if (element instanceof CropCallback) {
                            found = (CropCallback) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            default:
                {
                    // Stores each CropCallback element together with the value it returns for the owner
                    ReduceState state = (ReduceState) current;
                    Element element = (Element) item;
                    if (element instanceof CropCallback) {
                        CropCallback callback = (CropCallback) element;
                        // Each callback is applied to the owning Context held in the state.
                        Object value = callback.apply(state.owner);
                        Object[] values = state.values;
                        // values and nodes share index count, so the arrays must have room for
                        // every CropCallback; one too many throws ArrayIndexOutOfBoundsException.
                        int index = state.count;
                        values[index] = value;
                        CropCallback[] nodes = state.nodes;
                        // count advances only after the value is stored, keeping values[i] paired
                        // with nodes[i].
                        state.count = index + 1;
                        nodes[index] = callback;
                    }
                    return state;
                }
        }
    }
}
