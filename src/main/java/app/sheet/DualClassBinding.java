/*
 * Associates a class and a data class with the ResultDecoder that handles that pairing.
 */
package app.sheet;

import app.codec.ResultDecoder;

public final class DualClassBinding {
    public final Class type;
    public final Class dataType;
    public final ResultDecoder factory;

    public DualClassBinding(Class type, Class dataType, ResultDecoder factory) {
        this.type = type;
        this.dataType = dataType;
        this.factory = factory;
    }
}
