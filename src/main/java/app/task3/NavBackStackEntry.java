package app.task3;

import android.util.SparseArray;

/**
 * A navigation graph: a destination holding other destinations by id, one of which is its start
 * destination.
 */
public class NavBackStackEntry extends NavRouteEvent {
    public final GraphImpl graphImpl = new GraphImpl();
    public final SparseArray<NavRouteEvent> nodes = new SparseArray<>();

    /** The graph's own values. */
    public static final class GraphImpl {
        public int startDestinationId;
    }

    public final void addDestination(NavRouteEvent node) {
        // A node whose id is already present replaces the old one, and the old node keeps its
        // parent link to this graph.
        this.nodes.put(node.impl.id, node);
        node.parent = this;
    }

    /** Finds the destination with this id in this graph, else in the graphs above it. */
    public final NavRouteEvent findNode(int id) {
        // Only direct children are checked, then the graphs above; nested graphs below this one
        // are not searched.
        NavRouteEvent node = this.nodes.get(id);
        if (node != null) {
            return node;
        }
        if (this.parent != null) {
            return this.parent.findNode(id);
        }
        return null;
    }
}
