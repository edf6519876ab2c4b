package app.grouping;

/**
 * Union-find over the indexes 0..size-1 of a list of text boxes: parent holds each index's parent
 * (an index is its own root at first) and rank the union-by-rank heights; the caller unites two
 * roots itself and reads the groups through find.
 */
public final class ItemViewBinding {
    public final int[] parent;
    public final int[] rank;

    public ItemViewBinding(int size) {
        parent = new int[size];
        rank = new int[size];
        for (int i = 0; i < size; i++) {
            // Every index starts as its own one-member set.
            parent[i] = i;
        }
    }

    /**
     * Returns the root of index's set, pointing the walked indexes straight at it.
     */
    public int find(int index) {
        int root = index;
        while (parent[root] != root) {
            root = parent[root];
        }
        // For 3→2→1 with 1 the root, find(3) leaves both 3 and 2 pointing at 1.
        while (parent[index] != root) {
            int next = parent[index];
            parent[index] = root;
            index = next;
        }
        return root;
    }
}
