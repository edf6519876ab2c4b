package app.overlay2;

import app.imageload.ImageLoadRequest;
import app.imageload.ImageLoaderHolder;
import app.imageload.ModuleList;
import com.bumptech.glide.OooO0OO_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The default kind of LanguageAction.invoke, as it stood there: a decompiled lambda of the image
 * loader library (loading a model through its module list) that the decompiler merged into that
 * class. Nothing in the tree creates a LanguageAction with this kind, and it needs the library's
 * internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class LanguageActionLibraryCode {
    /**
     * The arguments must be an ImageLoaderHolder, a ModuleList and an ImageLoadRequest, in that
     * order, or a cast throws ClassCastException.
     */
    static Object invoke(Object first, Object second, Object third) {
                ImageLoaderHolder imageLoaderHolder = (ImageLoaderHolder) first;
                ModuleList moduleList = (ModuleList) second;
                ImageLoadRequest imageLoadRequest = (ImageLoadRequest) third;
                OooO0OO_2 glide = imageLoaderHolder.glide;
                // A holder without glide throws here, before the module list is read.
                Intrinsics.checkNotNull(glide);
                List items = moduleList.getItems();
                // Only this branch returns the loader's result; the other kinds return Unit.
                return glide.OooOo0o(imageLoadRequest.config.source, items);
    }
}
