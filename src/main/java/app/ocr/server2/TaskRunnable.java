/*
 * Carries a kind code and two untyped arguments. On run it casts the arguments to the types that
 * kind expects and performs one deferred action. The kinds cover item actions scheduled on the IO
 * scheduler, launching an activity from a quick-settings tile, handing over a font or a semaphore
 * permit, reporting name-resolution results or errors to a gRPC listener, analytics setup, and
 * attaching an auth header through call credentials. Callers must pair each kind with arguments of
 * the matching types; a mismatch fails with ClassCastException only when run is called.
 */
package app.ocr.server2;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.util.Log;

import com.ixbebex.cn.CnApp;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.tile.FloatingQuickStartActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;

import app.grpc.AuthMetadata;
import app.grpc.AuthMetadataHolder;
import checks.Checks;
import io.grpc.CallCredentials;
import app.font.FontLoader;
import io.grpc.EquivalentAddressGroup;
import io.grpc.NameResolver;
import io.grpc.StatusOr;
import java.util.List;
import io.grpc.Metadata;
import io.grpc.Status;
import app.ocr.OcrServerItemActionTask;
import app.ocr.OcrServerItemUtils;
import app.resolve.ResolveTask;
import app.translate3.HostResolver;
import kotlin.jvm.internal.Intrinsics;
import app.rx.Schedulers;
import app.dispatch.ProfileActionCallback;
import androidx.core.content.res.ResourcesCompat;
import com.google.common.base.Preconditions;
import app.tile.GameTileService;
import galrimex.GalriMexItemUtil;
import ui.galrimex.GalriMexListDialog;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // The kind selects which deferred action runs with the two stored arguments.
    @Override
    public final void run() {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (i) {
            case 0: {
                OcrServerItem item = (OcrServerItem) obj;
                OcrServerPresenter ocrServerPresenter = (OcrServerPresenter) obj2;
                ArrayList list = OcrServerItemUtils.cache;
                Long id = item.getId();
                // An item without an id fails here, before any work is scheduled.
                Intrinsics.checkNotNull(id);
                long longValue = id;
                ProfileActionCallback callback = new ProfileActionCallback(5, ocrServerPresenter, item);
                // The action task runs off the calling thread; ProfileActionCallback code 5 holds
                // the presenter and item for the follow-up.
                Schedulers.IO.scheduleDirect(new OcrServerItemActionTask(longValue, callback, 0));
                return;
            }
            case 1: {
                GalriMexItem galriMexItem = (GalriMexItem) obj;
                GalriMexListDialog galriMexListDialog = (GalriMexListDialog) obj2;
                ArrayList list = GalriMexItemUtil.items;
                Long id = galriMexItem.getId();
                Intrinsics.checkNotNull(id);
                long longValue = id;
                ProfileActionCallback callback = new ProfileActionCallback(6, galriMexListDialog, galriMexItem);
                // Same path as kind 0, but with the list dialog, callback code 6 and action code
                // 1.
                Schedulers.IO.scheduleDirect(new OcrServerItemActionTask(longValue, callback, 1));
                return;
            }
            case 2: {
                Tile tile = (Tile) obj;
                GameTileService gameTileService = (GameTileService) obj2;
                try {
                    // A failure to update the tile is only logged and does not stop the activity
                    // launch.
                    tile.setState(Tile.STATE_ACTIVE);
                    tile.updateTile();
                } catch (Exception e) {
                    Log.e(gameTileService.logTag, "updateTile error");
                }

                Intent intent = new Intent(gameTileService, FloatingQuickStartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // The mode value travels as an extra so the started activity knows which
                // recognition mode to use.
                intent.putExtra("recognition_mode", gameTileService.getMode().value);

                // From API 34 the PendingIntent overload of startActivityAndCollapse is used; the
                // mode value also serves as the request code, so each mode keeps its own
                // PendingIntent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    gameTileService.startActivityAndCollapse(PendingIntent.getActivity(gameTileService, gameTileService.getMode().value, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                } else {
                    gameTileService.startActivityAndCollapse(intent);
                }
                return;
            }
            case 3:
                ((ResourcesCompat.FontCallback) obj).onFontRetrieved((Typeface) obj2);
                return;
            case 4: {
                final Runnable runnable = (Runnable) obj;
                final Semaphore semaphore = (Semaphore) obj2;
                runnable.run();
                // The permit is released only after the runnable returns, so a thread waiting on
                // acquire resumes once the work is done; if run throws, no permit is released.
                semaphore.release();
                return;
            }
            case 5: {
                ResolveTask resolveTask = (ResolveTask) obj;
                Status status = (Status) obj2;
                NameResolver.Listener2 channel = (NameResolver.Listener2) resolveTask.listener;
                NameResolver.ResolutionResult.Builder resultBuilder = NameResolver.ResolutionResult.newBuilder();
                Checks.checkNotNull(status, "status");
                StatusOr<List<EquivalentAddressGroup>> result = StatusOr.fromStatus(status);
                // Only a non-OK status is accepted as an error result; an OK status throws
                // IllegalArgumentException.
                Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                channel.onResult(resultBuilder.setAddressesOrError(result).build());
                return;
            }
            case 6: {
                ResolveTask resolveTask = (ResolveTask) obj;
                NameResolver.Listener2 channel = (NameResolver.Listener2) resolveTask.listener;
                // A finished resolution result is passed to the listener unchanged.
                channel.onResult((NameResolver.ResolutionResult) obj2);
                return;
            }
            case 7: {
                ResolveTask resolveTask = (ResolveTask) obj;
                IOException ioException = (IOException) obj2;
                NameResolver.Listener2 channel = (NameResolver.Listener2) resolveTask.listener;
                NameResolver.ResolutionResult.Builder resultBuilder = NameResolver.ResolutionResult.newBuilder();
                // An IOException from the lookup becomes UNAVAILABLE, with the host named in the
                // description and the exception attached as the cause.
                Status status = Status.UNAVAILABLE.withDescription("Unable to resolve host "
                        + ((HostResolver) resolveTask.resolver).host).withCause(ioException);
                StatusOr<List<EquivalentAddressGroup>> result = StatusOr.fromStatus(status);
                Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                channel.onResult(resultBuilder.setAddressesOrError(result).build());
                return;
            }
            case 8: {
                CnApp cnApp = (CnApp) obj;
                String channelName = (String) obj2;
                CnApp current = CnApp.instance2;
                // Initializes analytics with the channel name for a phone device, then switches
                // page collection to automatic mode.
                UMConfigure.init(cnApp, "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                return;
            }
            default: {
                AuthMetadataHolder authMetadataHolder = (AuthMetadataHolder) obj;
                CallCredentials.MetadataApplier applier = (CallCredentials.MetadataApplier) obj2;
                try {
                    AuthMetadata authMetadata = authMetadataHolder.metadata;
                    Metadata headers = new Metadata();
                    // duplicate gives the copy its own position, so the put below consumes the
                    // copy and leaves the stored buffer intact for later calls.
                    ByteBuffer byteBuffer = authMetadata.buffer.duplicate();
                    String token = authMetadata.token;
                    // The capacity is the token length plus one separator byte plus the remaining
                    // buffer bytes; a 5-character token and 16 bytes give 22.
                    int length = token.length();
                    // Header value: token, a space, then the raw buffer bytes.
                    byte[] bytes = ByteBuffer.allocate(byteBuffer.remaining() + length + 1).put(token.getBytes())
                            .put((byte) 32).put(byteBuffer).array();
                    headers.put(AuthMetadata.BINARY_KEY, bytes);
                    // The applier receives a new Metadata object on each run, holding only this
                    // binary header.
                    applier.apply(headers);
                } catch (Throwable throwable) {
                    // Any failure building headers is reported as UNAUTHENTICATED, not thrown.
                    applier.fail(Status.UNAUTHENTICATED.withCause(throwable));
                }
                return;
            }
        }
    }
}
