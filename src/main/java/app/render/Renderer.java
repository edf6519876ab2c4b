/*
 * Contract for building an item's overlay and reporting it through a callback.
 */
package app.render;

import com.ixbebex.manager.TransItem;

import kotlin.jvm.functions.Function2;

public interface Renderer {
    void render(TransItem item, Function2 callback);

}
