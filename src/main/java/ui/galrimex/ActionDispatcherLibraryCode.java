package ui.galrimex;

import action.ActionCallback;
import app.binding.AsyncRequest;
import callback.ActionHandler;
import codec.EncodedRequest;
import codec.Encoder;
import codec.ErrorCallback;
import codec.ErrorListener;
import codec.RequestEncoder;
import network.RequestToken;
import network.ValueFactory;
import network.ValueFactoryProvider;

import com.huawei.hms.network.embedded.m9;
import com.huawei.hms.network.embedded.z8;

import java.io.UnsupportedEncodingException;

/**
 * Members of ActionDispatcher as they stood there: library code that the decompiler merged into
 * that class (the HMS network kit's factory wrapper, a request encoder and its error listener, a
 * value-factory provider, an action callback). Nothing in the build uses an ActionDispatcher in
 * those roles, and they need the libraries' internal classes, so this file is kept out of the
 * build (build-excludes.txt, README).
 */
abstract class ActionDispatcherLibraryCode implements ActionCallback, RequestEncoder, ErrorListener, ValueFactoryProvider, m9.b {
    /**
     * One object serves every role: each method casts it to the type its interface needs, so a
     * wrong type throws ClassCastException.
     */
    public Object target;

    /**
     * Wraps target, which must be an m9, for the given z8.
     */
    @Override
    public m9 create(z8 z8Var) {
        return m9.a((m9) this.target, z8Var);
    }

    @Override
    public ValueFactory create(RequestToken requestToken) {
        // The token is ignored; target is returned for every request.
        return (ValueFactory) this.target;
    }

    @Override
    public EncodedRequest encode(Object obj) throws UnsupportedEncodingException {
        Encoder encoder = (Encoder) this.target;
        // An UnsupportedEncodingException from encode reaches the caller unchanged.
        return new EncodedRequest(encoder.encode(obj));
    }

    /**
     * The request is not passed on; only the exception and object reach the callback.
     */
    @Override
    public void onError(Exception exc, Object obj, AsyncRequest request) {
        ((ErrorCallback) this.target).onError(exc, obj);
    }

    @Override
    public void onAction() {
        ((ActionHandler) this.target).handle();
    }

}
