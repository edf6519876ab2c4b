/*
 * Collects the overall text of one recognition result together with its entries. The zzvf
 * constructor takes the text from zza and adds the result of zzbu.zza over zzb's list with a
 * TextBlockMapper in mode 0, the mode that builds TextElement objects. The other constructor
 * copies the given elements as they are.
 */
package vision.text.model;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;
import java.util.List;

public final class TextContainer {
    public final ArrayList elements = new ArrayList<>();
    public final String text;

    public TextContainer(zzvf container, Matrix matrix) {
        this.text = container.zza();

        List blocks =
                container.zzb();
        elements.addAll(
                zzbu.zza(
                        blocks,
                        new TextBlockMapper(matrix, 0)));
    }

    public TextContainer(String text, zzbk elements) {
        this.elements.addAll(elements);
        this.text = text;
    }
}
