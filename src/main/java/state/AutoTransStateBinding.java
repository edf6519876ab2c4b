package state;

/**
 * An observable state value of the auto-translate flow (FlowDefaults): a CyreRelStateBinding
 * under the name these callers use.
 */
public class AutoTransStateBinding extends CyreRelStateBinding {
}
