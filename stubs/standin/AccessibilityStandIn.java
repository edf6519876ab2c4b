// Stands in for the system's accessibility manager, which a JVM does not have: when the user turns an app's
// accessibility service on, the system reads the service's manifest entry and XML config and connects the bound
// service through its client binder with a connection that answers the service's info. connect does that for a
// created service; the connection keeps the info the service sets and answers no windows or nodes of its own.
package standin;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.IAccessibilityServiceClient;
import android.accessibilityservice.IAccessibilityServiceConnection;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.RemoteException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;

public class AccessibilityStandIn {

    /** The system connects the service (its manifest entry and XML config give its info). */
    public static void connect(AccessibilityService service) throws Exception {
        Context context = service.getApplicationContext();
        Intent intent = new Intent(AccessibilityService.SERVICE_INTERFACE).setClass(context, service.getClass());
        ResolveInfo entry = context.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA).get(0);
        Constructor<AccessibilityServiceInfo> parse = AccessibilityServiceInfo.class.getConstructor(ResolveInfo.class, Context.class);
        AccessibilityServiceInfo[] info = {parse.newInstance(entry, context)};
        Binder token = new Binder();
        IAccessibilityServiceConnection connection = (IAccessibilityServiceConnection) Proxy.newProxyInstance(
                IAccessibilityServiceConnection.class.getClassLoader(), new Class<?>[] {IAccessibilityServiceConnection.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return token;
                        case "getServiceInfo":
                            return info[0];
                        case "setServiceInfo":
                            info[0] = (AccessibilityServiceInfo) args[0];
                            return null;
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? Boolean.FALSE : type == int.class ? (Object) 0
                                    : type == long.class ? (Object) 0L : type == float.class ? (Object) 0f : null;
                    }
                });
        IAccessibilityServiceClient client = IAccessibilityServiceClient.Stub.asInterface(service.onBind(intent));
        client.init(connection, 1, new Binder());
    }
}
