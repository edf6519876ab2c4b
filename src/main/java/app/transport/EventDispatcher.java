/*
 * Turns an Event into an encoded transport record and queues it for delivery. send copies the
 * dispatcher's backend context with the event's priority and stamps the record with the runtime's
 * event and uptime clocks. It then encodes the payload with the transformer and submits a
 * DispatchTask to the scheduler's executor.
 */
package app.transport;

import app.event.Encoding;
import app.event.Event;
import app.event.EventValue;
import app.event.Priority;
import app.event.Transformer;

import app.task8.ChannelProvider;
import app.task8.DispatchTask;
import app.task8.ServiceChannel;

import app.raltatia.TapActionSettings;

import java.util.HashMap;

public final class EventDispatcher {

    public final TransportContext backendContext;
    public final Encoding encoding;
    public final Transformer transformer;
    public final TransportRuntime runtime;

    public EventDispatcher(TransportContext backendContext, Encoding encoding, Transformer transformer, TransportRuntime runtime) {
        this.backendContext = backendContext;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }

    public final void send(Event event) {
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        // The constructor does not check the transformer, so a missing one is only caught here, on
        // each send.
        if (this.transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        EventValue concreteEvent = (EventValue) event;
        TransportRuntime runtime = this.runtime;
        ChannelProvider transportFactory = runtime.scheduler;
        Priority priority = concreteEvent.priority;
        TransportContext transportContext = backendContext;
        String backendName = transportContext.backendName;
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        // A new context is built for each event, because the priority comes from the event while
        // the name and extras come from this dispatcher.
        TransportContext targetContext = new TransportContext(backendName, transportContext.extras, priority);
        TapActionSettings builder = new TapActionSettings(10, false);
        builder.executor = new HashMap();
        builder.auxiliary = runtime.eventClock.getTime();
        builder.handler = runtime.uptimeClock.getTime();
        builder.owner = "FIREBASE_ML_SDK";
        byte[] encodedData = (byte[]) this.transformer.apply(concreteEvent.payload);
        Encoding encoding = this.encoding;
        builder.pending = new OcrModeItem(encoding, encodedData);
        builder.items = null;
        CursorUtil eventInternal = builder.build();
        ServiceChannel sender = (ServiceChannel) transportFactory;
        // The record is handed to the executor, so delivery may finish after send returns.
        sender.executor.execute(new DispatchTask(sender, targetContext, eventInternal));
    }

}
