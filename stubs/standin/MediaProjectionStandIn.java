// Stands in for the device's side of screen capture, which a JVM does not have: the system's capture-consent
// activity (its result carries the projection token, as MediaProjectionManager expects) and the projection that
// system_server hands out, and the display compositor that mirrors the screen into a virtual display's surface.
// Robolectric runs the shadow parts in place of MediaProjection.createVirtualDisplay, VirtualDisplay.setSurface and
// the buffer queue behind ImageReader (robolectric.properties names them; Robolectric's own ImageReader hands out
// empty images without end): the real display methods run, then the screen is drawn into a frame of the surface's
// ImageReader, which calls the app's listener and hands the frame out as an RGBA_8888 Image of one plane.
// The screen is the picture a test shows with showScreen (the app in the foreground), else a white frame; as on a
// device, a new frame arrives when a display is created or pointed at a surface, or when the screen changes.
// Drawing the picture needs @GraphicsMode(NATIVE).
package standin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaProjectionStandIn {
    /** What the screen shows (the app in the foreground), or null for a white screen. */
    private static Bitmap screen;
    private static final List<VirtualDisplay> displays = new ArrayList<>();
    private static final Map<Surface, Reader> readers = new HashMap<>();
    private static final List<IMediaProjectionCallback> started = new ArrayList<>();

    /** The result data of the system's consent activity when the user allows capture. */
    public static Intent grant() {
        IMediaProjectionCallback[] callback = new IMediaProjectionCallback[1];
        boolean[] valid = {true};
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "start":
                            // As the system: one consent gives one projection; its data cannot start another.
                            if (callback[0] != null) {
                                throw new SecurityException("Don't re-use the resultData to retrieve the same projection instance");
                            }
                            callback[0] = (IMediaProjectionCallback) args[0];
                            started.add(callback[0]);
                            return null;
                        case "stop":
                            valid[0] = false;
                            if (started.remove(callback[0])) {
                                callback[0].onStop();
                            }
                            return null;
                        case "asBinder":
                            return token;
                        case "isValid":
                            return valid[0];
                        case "canProjectVideo":
                            return true;
                        case "applyVirtualDisplayFlags":
                            return args[0];
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? Boolean.FALSE : type == int.class ? (Object) 0 : null;
                    }
                });
        token.attachInterface(projection, IMediaProjection.class.getName());
        Intent data = new Intent();
        data.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return data;
    }

    /** The user ends the screen sharing (the system's "stop" action): every running projection stops. */
    public static void stopProjection() throws RemoteException {
        for (IMediaProjectionCallback callback : new ArrayList<>(started)) {
            started.remove(callback);
            callback.onStop();
        }
    }

    /** The screen changes to this picture; every live virtual display gets a frame of it. */
    public static void showScreen(Bitmap picture) {
        screen = picture;
        for (VirtualDisplay display : new ArrayList<>(displays)) {
            mirror(display.getSurface());
        }
    }

    static void mirror(Surface surface) {
        Reader reader = surface == null ? null : readers.get(surface);
        if (reader == null) {
            return;
        }
        reader.queue(frame(reader.real.getWidth(), reader.real.getHeight()));
    }

    /** A frame of the screen at this size (the accessibility screenshot takes one too). */
    static Bitmap frame(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        if (screen != null) {
            canvas.drawBitmap(screen, null, new Rect(0, 0, frame.getWidth(), frame.getHeight()), null);
        }
        return frame;
    }

    /** The buffer queue of an ImageReader: frames drawn into its surface, handed out as images. */
    @Implements(ImageReader.class)
    public static class Reader {
        @RealObject
        private ImageReader real;
        private final Surface surface = new Surface();
        private final ArrayDeque<Bitmap> frames = new ArrayDeque<>();
        private ImageReader.OnImageAvailableListener listener;
        private Handler handler;

        @Implementation
        protected Surface getSurface() {
            readers.put(surface, this);
            return surface;
        }

        @Implementation
        protected void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        }

        @Implementation
        protected Image acquireLatestImage() {
            Bitmap frame = frames.pollLast();
            frames.clear();
            return frame == null ? null : new FrameImage(frame);
        }

        @Implementation
        protected Image acquireNextImage() {
            Bitmap frame = frames.pollFirst();
            return frame == null ? null : new FrameImage(frame);
        }

        @Implementation
        protected void close() {
            listener = null;
            frames.clear();
            readers.remove(surface);
        }

        void queue(Bitmap frame) {
            frames.add(frame);
            while (frames.size() > real.getMaxImages()) {
                frames.pollFirst();
            }
            ImageReader.OnImageAvailableListener available = listener;
            if (available != null) {
                handler.post(() -> available.onImageAvailable(real));
            }
        }
    }

    /** A frame as the device's reader hands it out: RGBA_8888, one plane, rows without padding. */
    static class FrameImage extends Image {
        private final int width;
        private final int height;
        private final ByteBuffer pixels;

        FrameImage(Bitmap frame) {
            width = frame.getWidth();
            height = frame.getHeight();
            pixels = ByteBuffer.allocateDirect(width * height * 4);
            frame.copyPixelsToBuffer(pixels);
            pixels.rewind();
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    /** The projection's virtual display: created by the real code, then mirrored into. */
    @Implements(MediaProjection.class)
    public static class Projection {
        @RealObject
        private MediaProjection real;

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags, Surface surface,
                VirtualDisplay.Callback callback, Handler handler) {
            VirtualDisplay display = Shadow.directlyOn(real, MediaProjection.class, "createVirtualDisplay",
                    ClassParameter.from(String.class, name), ClassParameter.from(int.class, width),
                    ClassParameter.from(int.class, height), ClassParameter.from(int.class, dpi), ClassParameter.from(int.class, flags),
                    ClassParameter.from(Surface.class, surface), ClassParameter.from(VirtualDisplay.Callback.class, callback),
                    ClassParameter.from(Handler.class, handler));
            if (display != null) {
                displays.add(display);
                mirror(surface);
            }
            return display;
        }
    }

    /** A virtual display pointed at a new surface gets a frame; a released one gets no more. */
    @Implements(VirtualDisplay.class)
    public static class Display {
        @RealObject
        private VirtualDisplay real;

        @Implementation
        protected void setSurface(Surface surface) {
            Shadow.directlyOn(real, VirtualDisplay.class, "setSurface", ClassParameter.from(Surface.class, surface));
            mirror(surface);
        }

        @Implementation
        protected void release() {
            displays.remove(real);
            Shadow.directlyOn(real, VirtualDisplay.class, "release");
        }
    }
}
