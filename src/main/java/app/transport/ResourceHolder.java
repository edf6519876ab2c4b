/*
 * Groups a clock and four instance providers; closing the holder closes whichever ManagedResource
 * sourceRef returns.
 */
package app.transport;

import java.io.Closeable;
import java.io.IOException;

import app.inject.InstanceProvider;
import app.store.ManagedResource;
import app.time.Clock;

public final class ResourceHolder implements Closeable {
    public Clock clock;
    public InstanceProvider primaryCache;
    public InstanceProvider secondaryCache;
    public InstanceProvider backupCache;
    public InstanceProvider sourceRef;

    @Override
    public void close() throws IOException {
        // The resource is fetched at close time, so sourceRef must be set by then.
        ManagedResource httpURLConnectionImplS = (ManagedResource) this.sourceRef.get();
        httpURLConnectionImplS.close();
    }
}
