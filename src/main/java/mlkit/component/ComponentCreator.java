/*
 * Builds the objects registered with the component runtime, choosing one branch by the factory id
 * fixed at construction. Each create call reads its dependencies from the container it is handed,
 * so those types must be registered for the chosen id. Ids 0 to 12 map to fixed types, and any
 * other id falls to the default branch. Id 10 also starts a background thread that shares the
 * returned tracker's queue and reference set.
 */
package mlkit.component;

import CameraFutures.FloatWindow;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import base.BaseActivity;
import intent.IntentHandler;

import app.provider2.CursorSetMapper;
import mapping.ProviderEntry;
import ocr.detection.DetectorPair;
import ocr.detection.TextDetectorFactory;
import results.ContextHelper;
import app.barcode.scan.DetectionResult;
import app.calendar.CalendarItemStyle;

import mlkit.core.CleanerReference;
import mlkit.core.InstanceIdStore;
import mlkit.core.MlKitContext;
import mlkit.core.NoOpCallback;
import mlkit.core.ProvidedComponent;
import mlkit.core.ProviderHolder;
import mlkit.core.ReferenceTracker;

public final class ComponentCreator implements ComponentFactory {
    // Selects which registered component this factory builds.
    public final int factoryId;

    public ComponentCreator(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The switch runs on every create call, so each call builds a new object; any id outside
        // 0–12, including negatives, builds a ProviderEntry.
        switch (factoryId) {
            case 0:
                return new ComponentMarker();
            case 1:
                // Reading this static field forces InstanceIdStore's class initialization, which
                // builds its registration Component before the store is constructed.
                final Object object = InstanceIdStore.COMPONENT;
                return new InstanceIdStore((Context) componentContainer.get(Context.class));
            case 2:
                return new ContextHelper((MlKitContext) componentContainer.get(MlKitContext.class));
            case 3:
                // Resolves three dependencies, so ContextHelper, ProviderHolder and MlKitContext
                // must all be registered before id 3 is built.
                return new DetectionResult((ContextHelper) componentContainer.get(ContextHelper.class), (ProviderHolder) componentContainer.get(ProviderHolder.class), (MlKitContext) componentContainer.get(MlKitContext.class));
            case 4:
                return new TextDetectorFactory((MlKitContext) componentContainer.get(MlKitContext.class));
            case 5:
                return new DetectorPair((TextDetectorFactory) componentContainer.get(TextDetectorFactory.class), (ProviderHolder) componentContainer.get(ProviderHolder.class));
            case 6:
                componentContainer.get(MlKitContext.class);
                return new CalendarItemStyle(0);
            case 7:
                return new ProvidedComponent();
            case 8:
                // setOf collects every registered ProviderEntry; the default branch below is what
                // builds ProviderEntry instances.
                return new CursorSetMapper(componentContainer.setOf(ProviderEntry.class));
            case 9:
                // getProvider hands over a lazy provider, so ProvidedComponent is not built until
                // the holder's provider is asked for it.
                return new ProviderHolder(componentContainer.getProvider(ProvidedComponent.class));
            case 10:
                final ReferenceTracker referenceTracker = new ReferenceTracker();
                BaseActivity baseActivity = new BaseActivity(1);
                final ReferenceQueue queue = referenceTracker.queue;
                final Set set = referenceTracker.refs;
                // The phantom reference targets the tracker itself and sits in refs, which keeps
                // the reference object reachable so it can be enqueued after the tracker is
                // collected.
                set.add(new CleanerReference(referenceTracker, queue, set, baseActivity));
                // Daemon thread that drains the phantom reference queue.
                final FloatWindow runnable = new FloatWindow(20, queue, set);
                final Thread t = new Thread(runnable, "MlKitCleaner");
                // A daemon thread does not keep the process alive on its own.
                t.setDaemon(true);
                t.start();
                return referenceTracker;
            case 11:
                final Object callback = NoOpCallback.defaultInstance;
                componentContainer.get(ReferenceTracker.class);
                return new NoOpCallback(0);
            case 12:
                componentContainer.get(MlKitContext.class);
                zzss.zzb("common");
                return new IntentHandler();
            default:
                return new ProviderEntry(componentContainer.getProvider(IntentHandler.class));
        }
    }
}
