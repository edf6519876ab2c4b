/*
 * Collects static helpers for opening web pages and for a binary search over a sorted,
 * newline-separated byte list, in one class that also implements many callback interfaces with
 * fixed answers. openWebsite reads the share URL from the remote config and passes it to one of
 * two browser helpers; the two page openers start FullScreenWebActivity with the URL, and
 * optionally a title, as extras. The int type set by a constructor is read only in handle.
 * getInstance keeps one lazily created object with type 0 in a static field.
 */
package app.raltatia;

import CameraRepository.CaptureInfo;
import CameraRepository.CaptureKind;
import CameraRepository.CaptureMode;
import CameraRepository.CaptureStateHolder;
import CameraRepository.ResultHandler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;

import app.capture.permission.BaseApplication;
import app.translate.AppConfig;
import android.os.Bundle;
import android.util.Log;

import com.ixbebex.proto.UserExt;
import com.ixbebex.web.FullScreenWebActivity;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import modules.ModuleHandle;

import actions.ActionHandler;

import app.view.BrowserDialogViews;

import imaging.BitmapListener;

import ocr.OcrEngineList;

import checks.NullChecks;

import app.bytes.ByteString2;



import consumers.CallbackAware;
import listener.PaddingListener;

import java.nio.charset.Charset;

import builders.UserTier;

import app.archive.Utf8Encoder;
import app.callback3.ResultCallback;
import app.helper.CommonUtils;
import io.reactivex.plugins.RxJavaPlugins;
import app.ipc.ModuleLoader;
import app.ipc.VersionProvider;
import vision.text.model.TextElement;

public final class SharedWebHelper implements ResultHandler, OcrEngineList, ActionHandler, ResultCallback, PaddingListener, ModuleLoader, zzu, CallbackAware {
    /**
     * Chosen at construction and read only by the switch in handle.
     */
    public final int type;
    public static SharedWebHelper instance;

    public SharedWebHelper(int i) {
        this.type = i;
    }

    /**
     * The views argument is not kept; this constructor only fixes type at 20.
     */
    public SharedWebHelper(BrowserDialogViews views) {
        this.type = 20;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one object.
     */
    public static synchronized SharedWebHelper getInstance() {
        if (instance == null) {
            instance = new SharedWebHelper(0);
        }
        return instance;
    }

    /**
     * Binary search over lines sorted by unsigned byte value, each ending in '\n', for a line
     * equal to the filters from startFilter onward joined by '.'. Returns that line decoded with
     * the default charset, or null once the range [start, length) is empty.
     */
    public static final String findLineSegment(ByteString2 byteString2Buff, ByteString2[] byteString2Filters, int startFilter) {
        ByteString2 byteString2 = ByteString2.EMPTY;
        int length = byteString2Buff.size();
        int start = 0;
        while (start < length) {
            // mid can land anywhere inside a line, so the next two loops widen it to the whole
            // line around it.
            int mid = (start + length) / 2;

            // Move to the start of the line
            while (mid > -1 && byteString2Buff.getByte(mid) != ((int) '\n')) {
                mid--;
            }
            int lineStart = mid + 1;

            // Move to the end of the line
            int lineEndOffset = 1;
            // Needs a '\n' after every line, the last one included; otherwise the scan would run
            // past the end of the buffer.
            while (byteString2Buff.getByte(lineStart + lineEndOffset) != ((int) '\n')) {
                lineEndOffset++;
            }
            int lineEnd = lineStart + lineEndOffset;
            int lineLength = lineEnd - lineStart;

            // Compare the line with the filters joined by '.'
            int filterIndex = startFilter;
            boolean pauseFilterConsumption = false;
            int filterOffset = 0;
            int lineMatchCount = 0;
            int lineCompareResult;
            while (true) {
                int filterByte;
                if (pauseFilterConsumption) {
                    filterByte = '.';
                    pauseFilterConsumption = false;
                } else {
                    int currentByte = byteString2Filters[filterIndex].getByte(filterOffset);
                    filterByte = currentByte & 255;
                }
                int lineByte = byteString2Buff.getByte(lineStart + lineMatchCount);
                lineCompareResult = filterByte - (lineByte & 255);

                if (lineCompareResult != 0) {
                    break;
                }
                lineMatchCount++;
                filterOffset++;
                if (lineMatchCount == lineLength) {
                    break;
                }
                if (byteString2Filters[filterIndex].size() == filterOffset) {
                    if (filterIndex == byteString2Filters.length - 1) {
                        break;
                    }
                    filterIndex++;
                    // Set to -1 so the increment after the '.' comparison brings it back to 0 for
                    // the first byte of the next filter.
                    filterOffset = -1;
                    pauseFilterConsumption = true;
                }
            }

            // A negative result means the filter text sorts before this line, so the search keeps
            // the lower half; a positive one moves start past this line.
            if (lineCompareResult >= 0) {
                if (lineCompareResult <= 0) {
                    // Here every compared byte matched, so lengths decide: more filter bytes left
                    // means the key sorts after the line, fewer means before, and equal means an
                    // exact match.
                    int lineMatchesLeft = lineLength - lineMatchCount;
                    int filtersAvailableLeft = byteString2Filters[filterIndex].size() - filterOffset;
                    for (int i = filterIndex + 1; i < byteString2Filters.length; i++) {
                        filtersAvailableLeft += byteString2Filters[i].size();
                    }

                    if (filtersAvailableLeft < lineMatchesLeft) {
                        length = mid;
                    } else {
                        if (filtersAvailableLeft <= lineMatchesLeft) {
                            return byteString2Buff.substring(lineStart, lineStart + lineLength).string(Charset.defaultCharset());
                        }
                        start = lineEnd + 1;
                    }
                } else {
                    start = lineEnd + 1;
                }
            } else {
                length = mid;
            }
        }
        return null;
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * The URL goes in the EXTRA_URL extra, which FullScreenWebActivity reads to load the page.
     */
    public static void openWebPage(Context context, String str) {
        Intent intent = new Intent(context, FullScreenWebActivity.class);
        intent.putExtra("EXTRA_URL", str);
        context.startActivity(intent);
    }

    public static void openWebPageWithTitle(Context context, String str, String str2) {
        Intent intent = new Intent(context, FullScreenWebActivity.class);
        intent.putExtra("EXTRA_URL", str);
        intent.putExtra("EXTRA_TITLE", str2);
        context.startActivity(intent);
    }

    public static void openInExternalBrowser(Context context, Uri uri) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(uri, "uri");
        // The catch covers a failing startActivity, for example when no app handles the VIEW
        // intent; the error is logged and not rethrown.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            int companion = FullScreenWebActivity.Companion;
            CommonUtils.logConcatenated("openInExternalBrowser error:", e, "FullScreenWebActivity", e);
        }
    }

    /**
     * Opens the app's website (the share URL of the remote config) in the browser; from the
     * floating window (newTask) the browser starts in a task of its own.
     */
    public static void openWebsite(Context context, boolean newTask) {
        BaseApplication app = BaseApplication.currentApp;
        // Parse happens before the branch, so both paths get the same Uri.
        Uri uri = Uri.parse(app.getRemoteConfig().getString(AppConfig.chinaShareUrl));
        if (newTask) {
            openInNewTaskBrowser(context, uri);
        } else {
            openInExternalBrowser(context, uri);
        }
    }

    public static void openInNewTaskBrowser(Context context, Uri uri) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(uri, "uri");
        try {
            Intent intent = new Intent();
            // Adds Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a context
            // that is not an activity, such as the floating window.
            intent.addFlags(268435456);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            int companion = FullScreenWebActivity.Companion;
            CommonUtils.logConcatenated("openInExternalBrowser error:", e, "FullScreenWebActivity", e);
        }
    }

    @Override
    public void handle(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both branches run the same steps: reject a null argument, then cast each one, which
        // throws ClassCastException on a wrong type. Nothing is stored or returned.
        switch (this.type) {
            case 12: {
                NullChecks.checkValueNotNull(obj, "t1");
                NullChecks.checkValueNotNull(obj2, "t2");
                NullChecks.checkValueNotNull(obj3, "t3");
                NullChecks.checkValueNotNull(obj4, "t4");
                ((Number) obj4).intValue();
                UserExt ext = (UserExt) obj3;
                Boolean flag = (Boolean) obj2;
                UserTier state = (UserTier) obj;
                break;
            }
            default: {
                NullChecks.checkValueNotNull(obj, "t1");
                NullChecks.checkValueNotNull(obj2, "t2");
                NullChecks.checkValueNotNull(obj3, "t3");
                NullChecks.checkValueNotNull(obj4, "t4");
                ((Number) obj4).intValue();
                UserExt ext = (UserExt) obj3;
                Boolean flag = (Boolean) obj2;
                UserTier state = (UserTier) obj;
                break;
            }
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapListener listener) {
    }

    @Override
    public CaptureInfo getState() {
        // The capture-related getters below return fixed values: empty or unknown states, a null
        // result, a timeout of -1 and level 1.
        return CaptureInfo.EMPTY;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public long getTimeout() {
        return -1L;
    }

    @Override
    public CaptureMode getMode() {
        return CaptureMode.UNKNOWN;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public CaptureStateHolder getCaptureState() {
        return CaptureStateHolder.UNKNOWN;
    }

    // Logs the message in chunks of at most 4000 characters, splitting at line breaks where possible
    @Override
    public void onMessage(int i, String str, String str2) {
        int length = str2.length();
        int i2 = 0;
        // Example: 9000 characters without line breaks log as [0,4000), [4000,8000), [8000,9000);
        // with a '\n' at 3500, the first chunk is [0,3500).
        while (i2 < length) {
            // A chunk never starts with a line break, so the break chosen as the previous split
            // point is dropped and not logged.
            if (str2.charAt(i2) == '\n') {
                i2++;
                continue;
            }
            int min = Math.min(i2 + 4000, length);
            // When the cut falls mid-line, search backward for the last '\n' after i2; if there is
            // none, the hard cut at 4000 stays.
            if (min != str2.length() && str2.charAt(min) != '\n') {
                for (int i3 = min - 1; i2 < i3; i3--) {
                    if (str2.charAt(i3) == '\n') {
                        min = i3;
                        break;
                    }
                }
            }
            Log.println(i, str, str2.substring(i2, min));
            i2 = min;
        }
    }

    @Override
    public void onNoOp() {
    }

    @Override
    public CaptureKind getKind() {
        return CaptureKind.UNKNOWN;
    }

    /**
     * A non-zero version from getVersion chooses loadType -1 right away. Otherwise a non-zero
     * checkVersion result chooses 1, and if that is zero too, loadType keeps whatever value
     * ModuleHandle(1) gave it.
     */
    @Override
    public ModuleHandle loadModule(Context context, String pkgName, VersionProvider versionProvider) {
        // getVersion is stored in localVersion before the test, and remoteVersion is set only when
        // the local version is 0.
        ModuleHandle moduleHandle = new ModuleHandle(1);
        if ((moduleHandle.localVersion = versionProvider.getVersion(context, pkgName)) != 0) {
            moduleHandle.loadType = -1;
            return moduleHandle;
        }
        // The third argument to checkVersion is always true here.
        if ((moduleHandle.remoteVersion = versionProvider.checkVersion(context, pkgName, true)) != 0) {
            moduleHandle.loadType = 1;
        }
        return moduleHandle;
    }

    @Override
    public void accept(Object obj) {
        // obj must be a Throwable; it is wrapped and passed to RxJava's global error hook instead
        // of being thrown here.
        Throwable e = (Throwable) obj;
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public Object zza(Object obj) {
        // Maps a recognized text element to its type, so obj must be a TextElement.
        return ((TextElement) obj).getType();
    }
}
