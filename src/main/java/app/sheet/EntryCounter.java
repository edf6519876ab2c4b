/*
 * Collects "key=value" strings in a list that can be iterated as text through TextIterable. Every
 * kind converts elements by casting them to String, and kind affects only toString: kind 4 prints
 * the list contents, and any other kind falls back to the default object form.
 */
package app.sheet;

import java.util.ArrayList;
import java.util.Iterator;

import app.text.TextIterable;

public final class EntryCounter implements TextIterable {

    public final int kind;
    public ArrayList items;

    /**
     * Adopts the caller's list directly, so put adds entries to that same list.
     */
    public EntryCounter(ArrayList list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    public EntryCounter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.items = new ArrayList();
                break;
            case 5:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    @Override
    public final String asString(Object obj) {
        switch (kind) {
            case 1:
                return (String) obj;
            case 2:
                return (String) obj;
            default:
                return (String) obj;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 1:
                return this.items.iterator();
            case 2:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }

    public final void put(Object obj, String str) {
        // The key comes first, so put(3, "count") appends "count=3", and a null value yields
        // "count=null" through string concatenation.
        String string = str + "=" + obj;
        this.items.add(string);
    }

    /**
     * With kind 4 this prints something like "[a=1, b=2]", and any other kind prints the class
     * name and hash.
     */
    public String toString() {
        switch (kind) {
            case 4:
                return this.items.toString();
            default:
                return super.toString();
        }
    }
}
