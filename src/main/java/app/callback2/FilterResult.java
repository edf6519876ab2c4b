package app.callback2;

/**
 * What a node filter makes of one accessibility node: the empty result keeps no text; a kept
 * result carries the node's text, its kind and whether it is to be translated.
 */
public final class FilterResult {
    public final int kind;
    public final String text;
    public final boolean translate;

    /**
     * The empty result: kind 0, no text and not translated.
     */
    public FilterResult() {
        this(0, null, false);
    }

    /**
     * A kept result, with every field given by the caller.
     */
    public FilterResult(int kind, String text, boolean translate) {
        this.kind = kind;
        this.text = text;
        this.translate = translate;
    }
}
