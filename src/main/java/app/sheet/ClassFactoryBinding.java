/*
 * Pairs a class with the ResultEncoder that serves as its factory.
 */
package app.sheet;

import app.codec.ResultEncoder;

public final class ClassFactoryBinding {
    public final Class type;
    public final ResultEncoder factory;

    public ClassFactoryBinding(Class type, ResultEncoder factory) {
        this.type = type;
        this.factory = factory;
    }
}
