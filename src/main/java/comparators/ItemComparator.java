package comparators;

import com.ixbebex.manager.TransItem;

import java.util.Comparator;

/**
 * The sort orders of the overlay's item lists, chosen by kind: 8 and 9 order translated items by
 * id (their order on the screen), 24 by their original font size, smallest first, with an unknown
 * size counting as 0, 27 orders (item id, text) pairs by their id.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Kinds other than 24 and 27 fall to the id order, so 8 and 9 need no case of their own. A
        // wrong element type throws ClassCastException.
        switch (this.kind) {
            case 24: {
                Float sizeA = ((TransItem) a).getOriginalFontSize();
                Float sizeB = ((TransItem) b).getOriginalFontSize();
                return Float.compare(sizeA != null ? sizeA : 0.0F, sizeB != null ? sizeB : 0.0F);
            }
            case 27:
                // Unboxing throws NullPointerException if a pair's first element is null.
                return Integer.compare((Integer) ((kotlin.Pair) a).getFirst(), (Integer) ((kotlin.Pair) b).getFirst());
            default:
                return Integer.compare(((TransItem) a).getId(), ((TransItem) b).getId());
        }
    }
}
