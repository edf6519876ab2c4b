/*
 * Pairs a class with the DataEncoder registered for it.
 */
package app.sheet;

public final class ClassBinding {
    public final Class type;
    public final app.codec.DataEncoder factory;

    public ClassBinding(Class type, app.codec.DataEncoder factory) {
        this.type = type;
        this.factory = factory;
    }
}
