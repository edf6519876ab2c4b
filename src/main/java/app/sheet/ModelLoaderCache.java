/*
 * Holds a shared placeholder load chain typed entirely as Object, an atomic slot for a current
 * value and an array-backed map cache.
 */
package app.sheet;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.ArrayBackedMap;
import app.helper.DecodeStage;
import app.helper.LoadChain;
import app.transcode.IdentityTranscoder;

public final class ModelLoaderCache {

    /**
     * Single-stage chain that uses an identity transcoder and no decoders.
     */
    public static final LoadChain DEFAULT_TYPE = new LoadChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStage(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder(0), null)), null);
    public final AtomicReference current = new AtomicReference();
    public final ArrayBackedMap cache = new ArrayBackedMap(0);
}
