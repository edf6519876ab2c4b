/*
 * Models one recognized element as a TextEntity plus a list of children. The zzuz constructor
 * fills the base fields from the element's accessors. It obtains children from zzbu.zza with an
 * EntityMapper in mode 2, reusing the same matrix. The other constructor stores a prebuilt list as
 * given.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.List;

import mapping.EntityMapper;

/** Represents a segmented text Element. */
public final class TextElement extends TextEntity {

    public final List children;

    public TextElement(zzuz element, Matrix matrix) {
        super(element.zzc(), element.zza(), element.zzd(), element.zzb(), matrix);

        this.children =
                zzbu.zza(
                        element.zze(),
                        new EntityMapper(matrix, 2));
    }

    public TextElement(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix, List children) {
        super(text, boundingBox, cornerPoints, language, matrix);
        this.children = children;
    }

    /**
     * Locks this instance, although children is final and assigned only in the constructors.
     */
    public final synchronized List getChildren() {
        return children;
    }
}
