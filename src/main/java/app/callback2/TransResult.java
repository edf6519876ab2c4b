/*
 * Pairs a text with a needTrans flag and a mutable kind tag; only kind 1 gets the readable
 * toString.
 */
package app.callback2;

public final class TransResult {
    public int kind;
    public final boolean needTrans;
    public final String text;

    public TransResult(int kind, String text, boolean needTrans) {
        this.kind = kind;
        this.needTrans = needTrans;
        this.text = text;
    }

    /**
     * This form always tags kind 2, so its toString is the default Object one.
     */
    public TransResult(String text, boolean needTrans) {
        this.kind = 2;
        this.text = text;
        this.needTrans = needTrans;
    }

    /**
     * Empty result: kind 1, null text, needTrans false.
     */
    public TransResult() {
        this(1, (String) null, false);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        // Example: new TransResult() prints Result(needTrans=false, text='null'), while new
        // TransResult("a", true) has kind 2 and falls through to Object.toString.
        if (i != 1) {
            return super.toString();
        }
        boolean z = this.needTrans;
        String str = this.text;
        StringBuilder builder = new StringBuilder();
        builder.append("Result(needTrans=");
        builder.append(z);
        builder.append(", text='");
        builder.append(str);
        builder.append("')");
        return builder.toString();
    }
}
