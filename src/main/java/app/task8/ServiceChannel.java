/*
 * Holds what DispatchTask kind 0 needs to send a transport event: a registry of backends looked up
 * by name, and a dispatcher that schedules the encoded request.
 */
package app.task8;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import fragment.strictmode.Registry;

import app.task8.factory.TransportFactory;

import app.transport.TransportEngine;

import app.task9.Scheduler;

import app.task7.Dispatcher;

public final class ServiceChannel implements EventScheduler {

    /**
     * Shared with DispatchTask, which logs unregistered backends and scheduling errors through it.
     */
    public static final Logger logger = Logger.getLogger(TransportEngine.class.getName());

    public final Executor executor;
    public final Registry registry;
    public final TransportFactory transportFactory;
    public final Scheduler scheduler;
    public final Dispatcher dispatcher;

    public ServiceChannel(Executor executor, Registry registry, TransportFactory transportFactory, Scheduler scheduler, Dispatcher dispatcher) {
        this.executor = executor;
        this.registry = registry;
        this.transportFactory = transportFactory;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

}
