package state;

/**
 * An observable state value of the auto-translate flow (FlowDefaults): a CyreRelStateBinding
 * under the name these callers use.
 */
public class AutoTransStateBinding extends CyreRelStateBinding {

    /** The value it holds now, as getValue gives it. */
    public Object currentValue() {
        // Null before any value has been published.
        return getValue();
    }
}
