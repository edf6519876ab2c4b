/*
 * Holds three final fields, kind, key and value; toString returns the key only when kind is 1 and
 * otherwise falls back to Object's text.
 */
package app.translate;

public final class ConfigItem {
    public final int kind;
    public final String key;
    public final Object value;

    public ConfigItem(int kind, Object value, String key) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return this.key;
            default:
                return super.toString();
        }
    }
}
