/*
 * Walks a NodeGraph's nodes store by position with a cursor, where next() advances the cursor and
 * allows one remove(), which clears the current node's parent and flags its slot in OoooOO0.
 */
package app.ocr.callbacks;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.task3.NavRouteEvent;
import graph.NodeGraph;

/**
 * Iterates the nodes of a graph; removing a node detaches it and marks its slot deleted.
 */
public final class ElementIterator implements Iterator, o0OOO0OO.OooO00o_2 {
    /**
     * Set by next() and cleared by remove(), so each remove() needs its own preceding next(); two
     * removes in a row throw IllegalStateException.
     */
    public boolean canRemove;
    public int index;
    public final NodeGraph owner;

    @Override
    public boolean hasNext() {
        boolean bl = this.index + 1 < ((OooooO0.OooOO0o_2) this.owner.nodes).OooO0o0();
        return bl;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        return (NavRouteEvent) ((OooooO0.OooOO0o_2) this.owner.nodes).OooO0o(++this.index);
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        // The node is read and detached while the cursor still points at it, before its slot is
        // flagged.
        OooooO0.OooOO0o_2 array = (OooooO0.OooOO0o_2) this.owner.nodes;
        ((NavRouteEvent) array.OooO0o(this.index)).parent = null;
        int n = this.index;
        // OoooO0O is set only when the slot actually changes.
        if (array.OoooOO0[n] != OooooO0.OooO_2.OooO0O0) {
            array.OoooOO0[n] = OooooO0.OooO_2.OooO0O0;
            array.OoooO0O = true;
        }
        // Stepping back makes the following next() read this same position again.
        --this.index;
        this.canRemove = false;
    }

    public ElementIterator(NodeGraph graph) {
        this.owner = graph;
        // Starting at -1 makes the first next() return position 0.
        this.index = -1;
    }

}
