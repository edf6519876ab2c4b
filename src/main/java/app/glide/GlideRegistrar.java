/*
 * Declares a callback that receives a context, the Glide instance and its registry.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public interface GlideRegistrar {
    void register(Context ctx, Glide glide, Registry registry);
}
