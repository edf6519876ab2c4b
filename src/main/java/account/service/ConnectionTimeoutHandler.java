/*
 * Handles two supervisor messages. what 0 tears down a connection once it has no pending clients.
 * what 1 fires when a bind has waited too long for its ServiceConnection callback. Both look up
 * the connection by its key in the supervisor's connections map and hold that map's lock for the
 * whole lookup and change. Only a connection still in state 3 is treated as timed out.
 */
package account.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ConnectionTimeoutHandler implements Handler.Callback {

    /**
     * Owner whose connections map, handler, context and appContext are used by both message kinds.
     */
    public final ConnectionSupervisor supervisor;

    public ConnectionTimeoutHandler(ConnectionSupervisor connectionSupervisor) {
        this.supervisor = connectionSupervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ConfirmClickListener gmsClientSupervisorConnection;
        ComponentName componentName;
        int i = message.what;
        if (i == 0) {
            // Unbind and drop a connection that no longer has any pending clients
            synchronized (this.supervisor.connections) {
                AppMessageHandler key = (AppMessageHandler) message.obj;
                gmsClientSupervisorConnection = (ConfirmClickListener) this.supervisor.connections.get(key);
                // A connection that has gained clients again, or has already been removed, is left
                // alone.
                if (gmsClientSupervisorConnection != null && gmsClientSupervisorConnection.pending.isEmpty()) {
                    if (gmsClientSupervisorConnection.bound) {
                        AppMessageHandler connectionKey = gmsClientSupervisorConnection.key;
                        // Removes any pending what 1 timeout for this key before unbinding, so
                        // that timeout does not act on a connection that is being torn down.
                        gmsClientSupervisorConnection.supervisor.handler.removeMessages(1, connectionKey);
                        ConnectionSupervisor owningSupervisor = gmsClientSupervisorConnection.supervisor;
                        owningSupervisor.context.unbindService(owningSupervisor.appContext, gmsClientSupervisorConnection);
                        gmsClientSupervisorConnection.bound = false;
                        gmsClientSupervisorConnection.state = 2;
                    }
                    // The entry is removed from the map whether or not it was bound.
                    this.supervisor.connections.remove(key);
                }
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            synchronized (this.supervisor.connections) {
                AppMessageHandler timedOutKey = (AppMessageHandler) message.obj;
                gmsClientSupervisorConnection = (ConfirmClickListener) this.supervisor.connections.get(timedOutKey);
                // Only a connection still in state 3 is timed out. In any other state the message
                // is ignored.
                if (gmsClientSupervisorConnection != null && gmsClientSupervisorConnection.state == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(timedOutKey)), new Exception());
                    ComponentName componentName2 = gmsClientSupervisorConnection.componentName;
                    // The component name falls back from the connection's own name, to the key's
                    // name, and then to the key's package paired with the class name "unknown".
                    if (componentName2 == null) {
                        componentName2 = timedOutKey.componentName;
                    }
                    if (componentName2 == null) {
                        String str = timedOutKey.packageName;
                        DialogHelper.requireNonNull(str);
                        componentName = new ComponentName(str, "unknown");
                    } else {
                        componentName = componentName2;
                    }
                    // Reports the timeout to the connection as a disconnect.
                    gmsClientSupervisorConnection.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
