/*
 * Exposes an ArrayList as a TextIterable whose elements are read as Strings. The kind field
 * selects a switch branch, but every branch iterates the same list and casts the same way.
 */
package app.ocr.hocr;

import java.util.ArrayList;
import java.util.Iterator;

import app.text.TextIterable;

public final class ListIterable implements TextIterable
{
    public final int kind;
    public final ArrayList items;
    
    public ListIterable(final ArrayList items, final int kind) {
        this.kind = kind;
        this.items = items;
    }
    
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                return this.items.iterator();
            }
            case 0: {
                return this.items.iterator();
            }
        }
    }
    
    @Override
    public final String asString(final Object o) {
        switch (this.kind) {
            default: {
                // A non-String element throws ClassCastException here.
                return (String)o;
            }
            case 0: {
                return (String)o;
            }
        }
    }
}
