/*
 * Maps the current offline-token count to a translate mode number, writes it into the shared
 * TranslateModeList, and then picks the first listed TranslateMode whose type equals that number.
 * The match is published twice: it is stored into the shared Ref, where the creating code can read
 * it, and passed to the EngineSpinnerListener to apply. Both branches of invoke run the same
 * steps, and kind only decides how the argument is cast.
 */
package app.engine.select;

import com.ixbebex.manager.OfflineTransTokenManager.OfflineTransToken;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.translate.OfflineTokenHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/* Selects the translate mode matching the offline token count, after a token arrives (kind 0) or after an error. */
public final class TokenSelector implements Function1 {
    /**
     * Fixed at construction. 0 casts invoke's argument to OfflineTransToken and any other value
     * casts it to Throwable, so a mismatched argument throws ClassCastException.
     */
    public final int kind;
    public final EngineSpinnerListener callback;
    public final Ref.ObjectRef target;
    public final TranslateModeList state;

    public TokenSelector(TranslateModeList translateModeList, Ref.ObjectRef targetRef, EngineSpinnerListener engineSpinnerListener, int i) {
        this.kind = i;
        this.state = translateModeList;
        this.target = targetRef;
        this.callback = engineSpinnerListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode;
        switch (kind) {
            case 0:
                invoke((OfflineTransToken) obj);
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) obj;
                // The counter must hold a value, because a null throws NullPointerException from
                // checkNotNull. A count of 3 gives mode 2, while 0 or any negative count gives
                // mode 1.
                Object count = OfflineTokenHolder.counter.getValue();
                Intrinsics.checkNotNull(count);
                if (((Number) count).intValue() > 0) {
                    mode = 2;
                } else {
                    mode = 1;
                }
                TranslateModeList state2 = this.state;
                state2.translateMode = mode;
                // A linear search for the first entry with the new type, so a later entry of the
                // same type is never chosen.
                Iterator<TranslateMode> iterator2 = state2.translateModes.iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        TranslateMode element = iterator2.next();
                        if (element.getType() == state2.translateMode) {
                            this.target.element = element;
                            this.callback.applyTranslateMode(element);
                            break;
                        }
                    } else {
                        // Reached when no entry has the chosen type 1 or 2. Neither target nor
                        // callback is touched, but translateMode has already been overwritten.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The token is only null-checked here; the mode depends on the count alone.
     */
    private final void invoke(OfflineTransToken it) {
        int mode;
        Intrinsics.checkNotNullParameter(it, "it");
        Object count = OfflineTokenHolder.counter.getValue();
        Intrinsics.checkNotNull(count);
        if (((Number) count).intValue() > 0) {
            mode = 2;
        } else {
            mode = 1;
        }
        TranslateModeList state2 = this.state;
        state2.translateMode = mode;
        Iterator<TranslateMode> iterator2 = state2.translateModes.iterator();
        while (true) {
            if (iterator2.hasNext()) {
                TranslateMode element = iterator2.next();
                if (element.getType() == state2.translateMode) {
                    this.target.element = element;
                    this.callback.applyTranslateMode(element);
                    return;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }
}
