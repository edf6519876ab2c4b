// Stands in for the system's accessibility manager, which a JVM does not have: when the user turns an app's
// accessibility service on, the system reads the service's manifest entry and XML config and connects the bound
// service through its client binder with a connection that answers the service's info. connect does that for a
// created service; the connection keeps the info the service sets and answers no windows or nodes of its own.
// The connection takes screenshots as the system does: the display's screen (the picture MediaProjectionStandIn
// shows) in a hardware buffer with its colour space, sent back through the service's RemoteCallback. Robolectric's
// own AccessibilityService shadow answers a blank buffer without asking the connection; Service lets the framework's
// takeScreenshot ask it. A host has no graphic buffers (the native Bitmap.wrapHardwareBuffer answers no bitmap), so
// Screenshot, the Bitmap shadow of @GraphicsMode(NATIVE), wraps a buffer of the connection as its pixels.
package standin;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityService.TakeScreenshotCallback;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.IAccessibilityServiceClient;
import android.accessibilityservice.IAccessibilityServiceConnection;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ParcelableColorSpace;
import android.graphics.Point;
import android.hardware.HardwareBuffer;
import android.hardware.display.DisplayManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteCallback;
import android.os.RemoteException;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowNativeBitmap;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class AccessibilityStandIn {
    /** The hardware buffers the connection handed out, with the screen's pixels they hold. */
    private static final Map<HardwareBuffer, Bitmap> buffers = Collections.synchronizedMap(new WeakHashMap<>());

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
                        case "takeScreenshot":
                            screenshot(context, (int) args[0], (RemoteCallback) args[1]);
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

    /** As the system: the display's screen in a hardware buffer, answered with its colour space and time. */
    static void screenshot(Context context, int displayId, RemoteCallback callback) {
        Point size = new Point();
        context.getSystemService(DisplayManager.class).getDisplay(displayId).getRealSize(size);
        HardwareBuffer buffer = HardwareBuffer.create(size.x, size.y, HardwareBuffer.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
        buffers.put(buffer, MediaProjectionStandIn.frame(size.x, size.y));
        Bundle payload = new Bundle();
        payload.putInt(AccessibilityService.KEY_ACCESSIBILITY_SCREENSHOT_STATUS, AccessibilityService.TAKE_SCREENSHOT_SUCCESS);
        payload.putParcelable(AccessibilityService.KEY_ACCESSIBILITY_SCREENSHOT_HARDWAREBUFFER, buffer);
        payload.putParcelable(AccessibilityService.KEY_ACCESSIBILITY_SCREENSHOT_COLORSPACE,
                new ParcelableColorSpace(ColorSpace.get(ColorSpace.Named.SRGB)));
        payload.putLong(AccessibilityService.KEY_ACCESSIBILITY_SCREENSHOT_TIMESTAMP, SystemClock.uptimeMillis());
        callback.sendResult(payload);
    }

    /** The framework's takeScreenshot runs: it asks the service's connection. */
    @Implements(AccessibilityService.class)
    public static class Service extends ShadowAccessibilityService {
        @RealObject
        private AccessibilityService real;

        @Implementation(minSdk = Build.VERSION_CODES.R)
        @Override
        protected void takeScreenshot(int displayId, Executor executor, TakeScreenshotCallback callback) {
            Shadow.directlyOn(real, AccessibilityService.class, "takeScreenshot", ClassParameter.from(int.class, displayId),
                    ClassParameter.from(Executor.class, executor), ClassParameter.from(TakeScreenshotCallback.class, callback));
        }
    }

    /** Bitmap under native graphics, where a buffer of the connection wraps as the screen's pixels. */
    @Implements(value = Bitmap.class, minSdk = Build.VERSION_CODES.O, isInAndroidSdk = false, callNativeMethodsByDefault = true,
            shadowPicker = ScreenshotPicker.class)
    public static class Screenshot extends ShadowNativeBitmap {
        @Implementation(minSdk = Build.VERSION_CODES.Q)
        protected static Bitmap nativeWrapHardwareBufferBitmap(HardwareBuffer buffer, long colorSpace) {
            Bitmap pixels = buffers.get(buffer);
            return pixels == null ? ShadowNativeBitmap.nativeWrapHardwareBufferBitmap(buffer, colorSpace)
                    : pixels.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    /** As Robolectric's own Bitmap shadows: the legacy shadow, or under native graphics Screenshot. */
    public static class ScreenshotPicker extends GraphicsShadowPicker<Object> {
        public ScreenshotPicker() {
            super(ShadowLegacyBitmap.class, Screenshot.class);
        }
    }
}
