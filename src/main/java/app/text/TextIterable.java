package app.text;

import java.util.Iterator;

/**
 * Items that can be iterated and shown as text: asString gives the text of one item.
 */
public interface TextIterable extends Iterable<Object> {

    String asString(Object item);

    /**
     * Raw Iterator, to match Iterable<Object>; asString turns each returned item into text.
     */
    @Override
    Iterator iterator();
}
