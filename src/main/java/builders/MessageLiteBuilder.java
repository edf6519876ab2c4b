package builders;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Base of the app's protobuf-lite builders. The generated code around the builders writes a field by
 * calling copyOnWrite and then a static setter of the message on the builder's instance, also from
 * other packages; protobuf keeps both protected, so this base opens them: instance is the same object
 * as the protected Builder.instance (kept equal whenever protobuf copies it), and ensureMutable is
 * copyOnWrite.
 */
public abstract class MessageLiteBuilder<M extends GeneratedMessageLite<M, B>, B extends MessageLiteBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    public M instance;

    /**
     * Until ensureMutable runs, instance is the default instance passed in here, so write through
     * it only after that call.
     */
    @SuppressWarnings("unchecked")
    protected MessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        super((M) defaultInstance);
        this.instance = super.instance;
    }

    /**
     * copyOnWrite for callers outside the builder: after it, instance is a mutable copy of its own.
     */
    public final void ensureMutable() {
        // Call this before writing through instance, including after a build. copyOnWrite is where
        // protobuf swaps in a writable copy.
        copyOnWrite();
        this.instance = super.instance;
    }

    @Override
    protected void copyOnWriteInternal() {
        // Without this sync, instance would keep the old object, and setters would write to a
        // message the builder no longer holds.
        super.copyOnWriteInternal();
        this.instance = super.instance;
    }

    @Override
    public M buildPartial() {
        M built = super.buildPartial();
        this.instance = super.instance;
        return built;
    }

    @Override
    @SuppressWarnings("unchecked")
    public B clone() {
        // super.clone can fill the copy's protected instance without going through these
        // overrides. Calling buildPartial on the copy brings its public instance back in step.
        B copy = super.clone();
        copy.buildPartial();
        return copy;
    }
}
