package app.callback2;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import com.ixbebex.i18n.R;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.mlkit.common.MlKitException;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import app.account.PlatformServices;
import app.barcode.scan.ScanSession;
import app.binding.AsyncRequest;
import app.callback4.ErrorCallback;
import app.core.VersionInfo;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.ipc.DynamiteSource;
import app.ipc.contract.RemoteModuleAdapter;
import app.layout.CyreRelMode;
import app.raltatia.SharedWebHelper;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.ui.settings.CheckedChangeHandler;
import app.ui.settings.ColorPickerClickListener;
import app.ui.settings.TaggedValue;
import account.service.DialogHelper;
import cache.CacheEntry;
import cache.FileCache;
import engine.EngineHandle;
import app.graphics.PointMatrixUtils;
import install.InstallListener;
import install.InstallState;
import mlkit.core.ModelRegistry;
import mlkit.core.QueuedTask;
import ocr.detection.BaseTextDetector;
import ocr.detection.DetectorDelegate;
import requests.NamedAsyncRequest;
import runner.RunnableTask;
import kotlin.jvm.internal.Intrinsics;
import vision.text.model.TextBlock;
import vision.text.model.TextBlockMapper;
import vision.text.model.TextContainer;
import vision.text.model.TextElement;
import visioninput.ImageInput;
import work.OwnerCallback;
import work.TaskKey;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Members of LegacyTextDelegate as they stood there: library code that the decompiler merged into
 * that class (ML Kit's legacy vision text recognizer, kind 6, created only by ocr.detection.TextDetectorFactory,
 * which stays out; ML Kit's module-install error callback, kind 7; a disk-cache editor, kind 1; an engine
 * task owner, kind 2; Guava's toString helper, kind 4). Nothing in the build creates those kinds, and they
 * need the libraries' internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class LegacyTextDelegateLibraryCode implements ErrorCallback {
    public final int kind;
    public boolean busy;
    public Object target;
    public Object holder;
    public Object state;

    /**
     * Kind 6 is the text recognizer: target is the context, holder the options passed on creation,
     * and state stays null until load succeeds.
     */
    public LegacyTextDelegateLibraryCode(Context context) {
        this.kind = 6;
        this.holder = new zzp(null);
        this.target = context;
    }

    /**
     * Kind 7 ties an install job to a scan session so that onError can detach both before
     * reporting a failure once.
     */
    public LegacyTextDelegateLibraryCode(InstallState installState, ScanSession session, InstallListener listener) {
        this.kind = 7;
        this.target = installState;
        this.holder = session;
        this.state = listener;
    }

    /**
     * Kind 1 is a cache editor. The written-flags array is only allocated for an entry that is not
     * yet readable, so getFile must not touch it otherwise.
     */
    public LegacyTextDelegateLibraryCode(FileCache cleaner, CacheEntry entry) {
        this.kind = 1;
        this.holder = cleaner;
        this.target = entry;
        this.state = entry.readable ? null : new boolean[cleaner.valueCount];
    }

    /**
     * Kind 2 pairs an engine with a task key and creates its own owner callback pointing back at
     * this instance.
     */
    public LegacyTextDelegateLibraryCode(EngineHandle engine, TaskKey taskId) {
        this.kind = 2;
        this.state = new OwnerCallback(this, 0);
        this.holder = engine;
        this.target = taskId;
    }

    /**
     * Kind 4 builds a name{key=value, ...} string. holder is the fixed list head and state the
     * tail, which start as the same node so the first append links straight after the head.
     */
    public LegacyTextDelegateLibraryCode(String str) {
        this.kind = 4;
        AsyncRequest asyncRequest = new AsyncRequest(8, false);
        this.holder = asyncRequest;
        this.state = asyncRequest;
        this.busy = false;
        this.target = str;
    }

    public void finishEdit() {
        FileCache.completeEdit((FileCache) this.holder, this, false);
    }

    @Override // ocr.detection.DetectorDelegate
    public TextContainer detect(ImageInput image) {
        try {
            // A missing recognizer triggers one load attempt; if it is still missing, the module
            // is assumed to be downloading and the call fails with code 14.
            if (((zzh) this.state) == null) {
                load();
            }
            if (((zzh) this.state) == null) {
                throw new MlKitException("Waiting for the text recognition module to be downloaded. Please wait.", 14);
            }
            int i = image.format;
            Bitmap bitmap;
            int rotationDegrees;
            // Format -1 is a bitmap input: it is passed through unchanged and its rotation is
            // handed to the recognizer instead.
            if (i == -1) {
                bitmap = image.bitmap;
                rotationDegrees = PointMatrixUtils.degreesToRotation(image.rotationDegrees);
            } else {
                if (i != -1) {
                    if (i == 17) {
                        DialogHelper.checkNotNull(null);
                        throw null;
                    }
                    if (i != 35) {
                        if (i != 842094169) {
                            throw new MlKitException("Unsupported image format", 13);
                        }
                        DialogHelper.checkNotNull(null);
                        throw null;
                    }
                    Image.Plane[] planes = image.getPlanes();
                    DialogHelper.checkNotNull(planes);
                    ByteBuffer planesToBuffer = com.bumptech.glide.OooO0OO_2.yuv420ToNv21(planes, image.width, image.height);
                    int width = image.width;
                    int height = image.height;
                    int rotation = image.rotationDegrees;
                    // The backing array is reused only when it starts at offset 0, since YuvImage
                    // reads from index 0; otherwise the bytes are copied out.
                    byte[] array = planesToBuffer.hasArray() && planesToBuffer.arrayOffset() == 0 ? planesToBuffer.array() : null;
                    if (array == null) {
                        ((Buffer) planesToBuffer).rewind();
                        int limit = planesToBuffer.limit();
                        array = new byte[limit];
                        planesToBuffer.get(array, 0, limit);
                    }
                    // The combined plane buffer is treated as NV21 (17), compressed to JPEG at
                    // full quality and decoded back into a bitmap.
                    YuvImage yuvImage = new YuvImage(array, 17, width, height, null);
                    byte[] byteArray;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, byteArrayOutputStream);
                            byteArray = byteArrayOutputStream.toByteArray();
                        } catch (Throwable th) {
                            try {
                                byteArrayOutputStream.close();
                            } catch (Throwable th2) {
                                try {
                                    Object[] objArr = {th2};
                                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, objArr);
                                } catch (Exception ignored) {
                                }
                            }
                            throw th;
                        }
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        Log.w("ImageConvertUtils", "Error closing ByteArrayOutputStream");
                        throw new MlKitException("Image conversion error from NV21 format", e);
                    }
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    // Converted inputs are rotated into the bitmap here, which is why their frame
                    // rotation is set to 0 below.
                    bitmap = com.bumptech.glide.OooO0OO_2.cropAndRotateBitmap(decodeByteArray, rotation, decodeByteArray.getWidth(), decodeByteArray.getHeight());
                } else {
                    Bitmap sourceBitmap = image.bitmap;
                    DialogHelper.checkNotNull(sourceBitmap);
                    bitmap = com.bumptech.glide.OooO0OO_2.cropAndRotateBitmap(sourceBitmap, image.rotationDegrees, image.width, image.height);
                }
                rotationDegrees = 0;
            }
            RemoteModuleAdapter adapter = new RemoteModuleAdapter(bitmap);
            int imageWidth = image.width;
            int imageHeight = image.height;
            zzd frameMetadata = new zzd(imageWidth, imageHeight, 0, 0L, rotationDegrees);
            zzl[] results;
            try {
                zzh recognizer = (zzh) this.state;
                DialogHelper.checkNotNull(recognizer);
                results = recognizer.zze(adapter, frameMetadata);
            } catch (RemoteException e2) {
                throw new MlKitException("Failed to run legacy text recognizer.", e2);
            }
            Matrix matrix = image.coordinatesMatrix;
            zzv inputInfo = BaseTextDetector.NEWLINE_SPLITTER;
            // Group the recognized lines by block id, then by line id.
            SparseArray sparseArray = new SparseArray();
            // A later line with the same block and line ids replaces the earlier one in the inner
            // array.
            for (zzl result : results) {
                SparseArray sparseArray2 = (SparseArray) sparseArray.get(result.zzj);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    sparseArray.append(result.zzj, sparseArray2);
                }
                sparseArray2.append(result.zzk, result);
            }
            zzbh blocksBuilder = new zzbh();
            for (int blockIndex = 0; blockIndex < sparseArray.size(); blockIndex++) {
                SparseArray sparseArray3 = (SparseArray) sparseArray.valueAt(blockIndex);
                zzbh linesBuilder = new zzbh();
                for (int lineIndex = 0; lineIndex < sparseArray3.size(); lineIndex++) {
                    linesBuilder.zza((zzl) sparseArray3.valueAt(lineIndex));
                }
                zzbk lineResults = linesBuilder.zzb();
                List lines = zzbu.zza(lineResults, new TextBlockMapper(matrix, 1));
                // Every line is expressed in the frame of the block's first line: translated to
                // its top-left corner and rotated by its angle, so the box bounds stay tight for
                // skewed text.
                zzf firstBox = ((zzl) lineResults.get(0)).zzb;
                Iterator it = lineResults.listIterator(0);
                int maxX = Integer.MIN_VALUE;
                int minX = Integer.MAX_VALUE;
                int minY = Integer.MAX_VALUE;
                int maxY = Integer.MIN_VALUE;
                while (it.hasNext()) {
                    zzf box = ((zzl) it.next()).zzb;
                    int offsetX = -firstBox.zza;
                    int offsetY = -firstBox.zzb;
                    double sin = Math.sin(Math.toRadians(firstBox.zze));
                    double cos = Math.cos(Math.toRadians(firstBox.zze));
                    Point[] pointArr = new Point[4];
                    pointArr[0] = new Point(box.zza, box.zzb);
                    pointArr[0].offset(offsetX, offsetY);
                    Point point = pointArr[0];
                    int x = point.x;
                    double y = point.y;
                    // Rotation by minus the angle. With angle 90, the offset point (10, 0) maps to
                    // (0, -10).
                    int rotatedX = (int) (x * cos + y * sin);
                    point.x = rotatedX;
                    int rotatedY = (int) (-x * sin + y * cos);
                    point.y = rotatedY;
                    pointArr[1] = new Point(box.zzc + rotatedX, rotatedY);
                    pointArr[2] = new Point(box.zzc + rotatedX, box.zzd + rotatedY);
                    pointArr[3] = new Point(rotatedX, rotatedY + box.zzd);
                    for (int corner = 0; corner < 4; corner++) {
                        Point point2 = pointArr[corner];
                        minX = Math.min(minX, point2.x);
                        maxX = Math.max(maxX, point2.x);
                        minY = Math.min(minY, point2.y);
                        maxY = Math.max(maxY, point2.y);
                    }
                }
                int originX = firstBox.zza;
                int originY = firstBox.zzb;
                double sin2 = Math.sin(Math.toRadians(firstBox.zze));
                double cos2 = Math.cos(Math.toRadians(firstBox.zze));
                // The axis-aligned bounds in the rotated frame are turned back by plus the angle
                // and shifted back to the origin, giving the block's four corner points in image
                // space.
                Point[] pointArr2 = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
                for (int corner = 0; corner < 4; corner++) {
                    Point point3 = pointArr2[corner];
                    double x = point3.x;
                    double y = point3.y;
                    point3.x = (int) (x * cos2 - y * sin2);
                    point3.y = (int) (x * sin2 + y * cos2);
                    point3.offset(originX, originY);
                }
                List asList = Arrays.asList(pointArr2);
                String blockText = inputInfo.zzb(zzbu.zza(lines, new PlatformServices()));
                Rect boundingRectOfPoints = AppUtils.boundingRectOfPoints(asList);
                HashMap hashMap = new HashMap();
                Iterator it3 = lines.iterator();
                // Counts lines per language; the most frequent one wins, and "und" is used when
                // there are no lines or the winner is rejected by the check.
                while (it3.hasNext()) {
                    String str = ((TextBlock) it3.next()).language;
                    hashMap.put(str, Integer.valueOf((hashMap.containsKey(str) ? ((Integer) hashMap.get(str)).intValue() : 0) + 1));
                }
                Set entrySet = hashMap.entrySet();
                String language;
                if (entrySet.isEmpty() || zzy.zzb(language = (String) ((Map.Entry) Collections.max(entrySet, BaseTextDetector.SINGLE_THREAD_EXECUTOR)).getKey())) {
                    language = "und";
                }
                blocksBuilder.zza(new TextElement(blockText, boundingRectOfPoints, asList, language, matrix, lines));
            }
            zzbk textBlocks = blocksBuilder.zzb();
            String fullText = inputInfo.zzb(zzbu.zza(textBlocks, new SharedWebHelper(16)));
            return new TextContainer(fullText, textBlocks);
        } catch (Throwable thrown) {
            // Any failure, including checked MlKitException, leaves this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends an unnamed-type node at the tail; toString may skip it when its value is null and
     * busy is set.
     */
    public void addEntry(Object obj, String str) {
        AsyncRequest entry = new AsyncRequest(8, false);
        ((AsyncRequest) this.state).next = entry;
        this.state = entry;
        entry.value = obj;
        entry.name = str;
    }

    public void addLong(String str, long j) {
        addString(str, String.valueOf(j));
    }

    @Override // app.callback4.ErrorCallback
    public void onError(Exception exc) {
        ScanSession scanSession = (ScanSession) this.holder;
        InstallState job = (InstallState) this.target;
        // Only the first error is reported; callbacks are cleared before notifying so a late
        // success or failure cannot reach the listener.
        if (this.busy) {
            return;
        }
        this.busy = true;
        job.setSuccessCallback(null);
        job.setFailureCallback(null);
        scanSession.callback = null;
        ((InstallListener) this.state).onFailure(exc);
    }

    public void addBoolean(String str, boolean z) {
        addString(str, String.valueOf(z));
    }

    public void addString(String str, String str2) {
        AsyncRequest namedKeyValue = new NamedAsyncRequest(8, false);
        ((AsyncRequest) this.state).next = namedKeyValue;
        this.state = namedKeyValue;
        namedKeyValue.value = str2;
        namedKeyValue.name = str;
    }

    public File getFile() {
        File file;
        // Only the entry's current editor may ask for the file; for a new entry this marks index 0
        // as written so completion knows the file was produced.
        synchronized (((FileCache) this.holder)) {
            CacheEntry entry = (CacheEntry) this.target;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.state)[0] = true;
            }
            file = entry.dirtyFiles[0];
            ((FileCache) this.holder).directory.mkdirs();
        }
        return file;
    }


    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                boolean z = this.busy;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.target);
                sb.append('{');
                AsyncRequest node = (AsyncRequest) ((AsyncRequest) this.holder).next;
                String str = "";
                while (node != null) {
                    Object obj = node.value;
                    // Named nodes always print; unnamed ones print only when non-null or when busy
                    // is unset.
                    if ((node instanceof NamedAsyncRequest) || obj != null || !z) {
                        sb.append(str);
                        String str2 = (String) node.name;
                        if (str2 != null) {
                            sb.append(str2);
                            sb.append('=');
                        }
                        if (obj == null || !obj.getClass().isArray()) {
                            sb.append(obj);
                        } else {
                            // Wrapping the array and trimming the outer brackets prints nested
                            // array contents, e.g. [1, 2] rather than an identity hash.
                            Object[] objArr = {obj};
                            String deepToString = Arrays.deepToString(objArr);
                            sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                        }
                        str = ", ";
                    }
                    node = (AsyncRequest) node.next;
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override // ocr.detection.DetectorDelegate
    public void load() throws MlKitException {
        Context context = (Context) this.target;
        if (((zzh) this.state) == null) {
            try {
                this.state = zzj.zza(DynamiteSource.load(context, DynamiteSource.REMOTE_POLICY, "com.google.android.gms.vision.dynamite").instantiate("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator")).zzd(new RemoteModuleAdapter(context), (zzp) this.holder);
                // A null creator result starts the OCR model download once; busy then stops
                // repeated requests, and detect reports that the download is pending.
                if (this.state == null && !this.busy) {
                    VersionInfo[] versionInfoArr = ModelRegistry.FEATURES;
                    ModelRegistry.requestDownload(context, zzaf.zzh("ocr"));
                    this.busy = true;
                    return;
                }
            } catch (RemoteException e) {
                throw new MlKitException("Failed to create legacy text recognizer.", e);
            } catch (DynamiteModule.LoadingException e2) {
                throw new MlKitException("Failed to load deprecated vision dynamite module.", e2);
            }
        }
    }


    // Rethrows checked exceptions such as MlKitException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
