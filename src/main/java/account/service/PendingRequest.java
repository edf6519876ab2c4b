/*
 * Abstract base for a request tracked in an ExecutorHolder's pendingRequests collection;
 * subclasses supply onResult and isReady. unregister clears the pending flag and removes the
 * request from that collection.
 */
package account.service;

import android.os.Bundle;

import app.core.Event;

public abstract class PendingRequest {

	public final ExecutorHolder registry;

	/**
	 * TRUE from construction until unregister sets it to null.
	 */
	public Boolean pending;

	public boolean cancelled;

	public final int requestId;

	public final Bundle options;

	public final ExecutorHolder owner;

	public PendingRequest(ExecutorHolder registry, int requestId, Bundle options) {
		this.owner = registry;
		this.registry = registry;
		this.pending = Boolean.TRUE;
		this.cancelled = false;
		this.requestId = requestId;
		this.options = options;
	}

	public abstract void onResult(Event result);

	public abstract boolean isReady();

	public final void unregister() {
		// The two locks are taken one after the other, never nested, so this method holds at most
		// one at a time.
		synchronized (this) {
			pending = null;
		}
		synchronized (registry.pendingRequests) {
			registry.pendingRequests.remove(this);
		}
	}
}
