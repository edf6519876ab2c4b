package ui.galrimex;

import action.ActionCallback;
import app.binding.AsyncRequest;
import callback.ActionHandler;
import codec.EncodedRequest;
import codec.Encoder;
import codec.ErrorCallback;
import codec.ErrorListener;
import codec.RequestEncoder;
import app.dispatch.SwitchDispatcher;
import app.glossary.ui.GlossaryUpdateCallback;
import handlers.ObjConsumer;
import handlers.ObjFunction;
import handlers.ObjPredicate;
import network.RequestToken;
import network.ValueFactory;
import network.ValueFactoryProvider;
import app.ocr.server.TaskRouter;
import app.calsato.UserModuleCallback;
import kotlin.Unit;
import screenaction.ScreenActionCallback;
import app.translate.CallbackDispatcher;
import app.translate.UserResultCallback;

import com.huawei.hms.network.embedded.m9;
import com.huawei.hms.network.embedded.z8;

import java.io.UnsupportedEncodingException;

/**
 * One adapter class implementing many callback interfaces; target is cast to whatever type the
 * called method needs, so a wrong target type fails with ClassCastException at call time.
 */
public final class ActionDispatcher implements ObjConsumer, ObjFunction, ActionCallback, RequestEncoder, ErrorListener, ObjPredicate, ValueFactoryProvider, m9.b {
    // selects which wrapped callback accept() forwards to
    public final int kind;
    public final Object target;

    /**
     * Wraps target, which must be an m9, for the given z8.
     */
    @Override
    public m9 create(z8 z8Var) {
        return m9.a((m9) this.target, z8Var);
    }

    @Override
    public ValueFactory create(RequestToken requestToken) {
        return (ValueFactory) this.target;
    }

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public EncodedRequest encode(Object obj) throws UnsupportedEncodingException {
        Encoder encoder = (Encoder) this.target;
        return new EncodedRequest(encoder.encode(obj));
    }

    @Override
    public void onError(Exception exc, Object obj, AsyncRequest request) {
        ((ErrorCallback) this.target).onError(exc, obj);
    }

    @Override
    public void onAction() {
        ((ActionHandler) this.target).handle();
    }

    @Override
    public void accept(Object obj) {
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
            // Any kind not listed, including 9 and 17 to 27, is treated as a ScreenActionCallback.
            default:
                ((ScreenActionCallback) this.target).invoke(obj);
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
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 16:
                ((TaskRouter) this.target).invoke(obj);
                return;
            case 28:
                ((ScreenActionCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        UserModuleCallback userModuleCallback = (UserModuleCallback) this.target;
        userModuleCallback.invoke(obj);
        return Unit.INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        return obj.equals(this.target);
    }
}
