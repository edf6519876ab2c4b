package state;

/**
 * An observable value reference of the auto-translate flow (FlowDefaults): a CyreRelStateBinding
 * under the name these callers use.
 */
public class ObservableRef extends CyreRelStateBinding {
}
