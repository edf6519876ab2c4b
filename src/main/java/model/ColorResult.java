package model;

/**
 * Two values produced together: a key (a language code, an address...) and the value found for
 * it (a list of results, a measured time...).
 */
public final class ColorResult {
    public final Object key;
    public final Object value;

    public ColorResult(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        // Key and value print through their own toString; a null part prints as "null".
        return "ColorResult(key=" + key + ", value=" + value + ")";
    }
}
