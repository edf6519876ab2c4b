/*
 * Adapts one target object to the consumer, function and predicate interfaces, so a single class
 * can wrap many different callbacks. accept casts target according to kind and forwards its
 * argument. apply treats target as a UserModuleCallback and returns Unit. test compares its
 * argument with target by equals. Because kind and target are fixed at construction, the pairing
 * the caller picks decides whether each cast succeeds when the method is called.
 */
package ui.galrimex;

import app.dispatch.SwitchDispatcher;
import app.glossary.ui.GlossaryUpdateCallback;
import handlers.ObjConsumer;
import handlers.ObjFunction;
import handlers.ObjPredicate;
import app.ocr.server.TaskRouter;
import app.calsato.UserModuleCallback;
import kotlin.Unit;
import app.translate.CallbackDispatcher2;
import app.translate.UserResultCallback;


/**
 * One adapter class implementing many callback interfaces; target is cast to whatever type the
 * called method needs, so a wrong target type fails with ClassCastException at call time. The
 * library roles the decompiler merged in (HMS network, request encoding) stand in
 * ActionDispatcherLibraryCode.
 */
public final class ActionDispatcher implements ObjConsumer, ObjFunction, ObjPredicate {
    // selects which wrapped callback accept() forwards to
    public final int kind;
    /**
     * The wrapped callback or value; its runtime type must match what kind selects in accept, or
     * what apply and test expect.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Several kinds share one target type. Kinds 1 and 2 both cast to UsabilityCheckCallback,
        // which is how GalriMexItemActionListener wires its success and failure handlers; that
        // callback's own kind then picks which branch runs.
        switch (this.kind) {
            case 0:
                ((UserBaseCallback) this.target).invoke(obj);
                return;
            case 1:
                ((UsabilityCheckCallback) this.target).invoke(obj);
                return;
            case 2:
                ((UsabilityCheckCallback) this.target).invoke(obj);
                return;
            case 3:
                ((SwitchDispatcher) this.target).invoke(obj);
                return;
            case 4:
                ((GlossaryUpdateCallback) this.target).invoke(obj);
                return;
            case 5:
                ((GlossaryUpdateCallback) this.target).invoke(obj);
                return;
            case 6:
                ((UserModuleCallback) this.target).invoke(obj);
                return;
            case 7:
                ((SwitchDispatcher) this.target).invoke(obj);
                return;
            case 8:
                ((UserModuleCallback) this.target).invoke(obj);
                return;
            case 9:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            // Any kind not listed, including 9 and 17 to 27, is treated as a UserModuleCallback.
            default:
                ((UserModuleCallback) this.target).invoke(obj);
                return;
            case 10:
                ((UserModuleCallback) this.target).invoke(obj);
                return;
            case 11:
                ((UserResultCallback) this.target).invoke(obj);
                return;
            case 12:
                ((UserModuleCallback) this.target).invoke(obj);
                return;
            case 13:
                ((UserResultCallback) this.target).invoke(obj);
                return;
            case 14:
                ((UserModuleCallback) this.target).invoke(obj);
                return;
            case 15:
                ((CallbackDispatcher2) this.target).invoke(obj);
                return;
            case 16:
                ((TaskRouter) this.target).invoke(obj);
                return;
            case 28:
                ((UserModuleCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // apply ignores kind and always casts to UserModuleCallback; whatever invoke yields is
        // discarded and Unit.INSTANCE is returned instead.
        UserModuleCallback userModuleCallback = (UserModuleCallback) this.target;
        userModuleCallback.invoke(obj);
        return Unit.INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        // The argument is the receiver of equals, so a null argument throws NullPointerException
        // rather than returning false, while a null target is allowed.
        return obj.equals(this.target);
    }
}
