// Stands in for the system's quick-settings host (SystemUI's IQSService), which binds a TileService with its
// service and token extras: a JVM has no SystemUI. bindIntent gives the intent the host binds a tile with; the
// host answers no tile of its own (Robolectric's TileService keeps one), is never locked, and starts the activity
// of the PendingIntent a tile hands to startActivityAndCollapse, as the host does when it collapses the panel.
package standin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.service.quicksettings.IQSService;

import java.lang.reflect.Proxy;

public class QuickSettingsStandIn {

    /** The intent the quick-settings host binds the tile service with. */
    public static Intent bindIntent(Context context, Class<?> tileService) {
        Binder host = new Binder();
        IQSService service = (IQSService) Proxy.newProxyInstance(IQSService.class.getClassLoader(),
                new Class<?>[] {IQSService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return host;
                        case "startActivity":
                            ((PendingIntent) args[1]).send();
                            return null;
                        default:
                            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        host.attachInterface(service, IQSService.class.getName());
        Intent intent = new Intent(context, tileService);
        intent.putExtra("service", host);
        intent.putExtra("token", new Binder());
        return intent;
    }
}
