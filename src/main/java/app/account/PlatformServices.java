/*
 * Collects many platform callback interfaces in one class; most of their methods have empty
 * bodies. The code that does work includes a static timeout queue, launching the feedback screen,
 * a ViewModel factory, and setting media sources from asset descriptors. It also picks module load
 * types, reads package signatures, creates and shuts down executors, and extracts text from vision
 * blocks. takeHead and scheduleTimeout share the static QueueEntry list, lock and condition, with
 * the list kept sorted by deadline.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import androidx.camera.video.internal.encoder.EncodeException;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixbebex.ui.settings.FeedbackActivity;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.task4.BitmapCallback;
import builders.UserTier;
import app.callback.Converter;
import clock.Clock;
import app.callback4.ErrorCallback;
import events.LifecycleCallbacks;
import events.UpdateEvent;
import grpcutil.ShutdownHook;
import grpcutil.ThreadFactories;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.ipc.ModuleLoader;
import app.ipc.PriorityThread;
import app.ipc.VersionProvider;
import media.InputSource;
import media.SourceLifecycle;
import modules.ModuleHandle;
import padding.PaddingListener;
import kotlin.jvm.JvmClassMappingKt;
import results.ResultListener;
import suppliers.ExecutorSupplier;
import timeout.QueueEntry;
import updates.UpdateListener;
import androidx.lifecycle.viewmodel.CreationExtras;
import vision.text.model.TextBlock;

public class PlatformServices implements LifecycleCallbacks, ViewModelProvider.Factory, ResultListener, SourceLifecycle, InputSource, UpdateListener, PaddingListener, Clock, ModuleLoader, zzu, ShutdownHook, ExecutorSupplier, ErrorCallback {
  /**
   * Static holder for a shared instance. Nothing in this class assigns it.
   */
  public static PlatformServices instance;
  @Override
  public void onActivityReady(FragmentActivity activity) {
  }

  /**
   * Bit 2 of the flags picks feedback type 0, and any other value picks type 4. For example, flags
   * 3 gives 3 & 2 = 2, so type 0, and flags 1 gives type 4. No ids are passed.
   */
  public static void startFeedback(Context context, int flags) {
    int feedbackType = FeedbackActivity.FEEDBACK_TYPE_BUG;
    int type = (flags & 2) != 0 ? 0 : 4;
    Intent intent = new Intent(context, FeedbackActivity.class);
    intent.putExtra("EXTRA_PARAM_TYPE", type);
    intent.putExtra("EXTRA_PARAM_IDS", (String) null);
    context.startActivity(intent);
  }

  /**
   * Must be called with QueueEntry.lock held, because it awaits the shared condition. Returns null
   * when woken or timed out early, so the caller should loop. Returns HEAD itself once the queue
   * has stayed empty for the whole idle timeout. Otherwise it returns the first entry whose
   * deadline has passed.
   */
  public static QueueEntry takeHead() throws InterruptedException {
    QueueEntry head = QueueEntry.HEAD;
    Intrinsics.checkNotNull(head);
    QueueEntry queueEntry = head.next;
    if(queueEntry == null) {
      long startNanos = System.nanoTime();
      QueueEntry.condition.await(QueueEntry.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
      QueueEntry queueEntry1 = QueueEntry.HEAD;
      Intrinsics.checkNotNull(queueEntry1);
      // The head itself is returned when the queue stayed empty for the whole idle timeout
      if(queueEntry1.next == null && System.nanoTime() - startNanos >= QueueEntry.IDLE_TIMEOUT_NANOS) {
        return QueueEntry.HEAD;
      }

      return null;
    }

    long now = System.nanoTime();
    long waitNanos = queueEntry.timeoutAt - now;
    // The head entry is not due yet, so the call waits only until its deadline and then returns
    // null. The caller re-checks, because a new, earlier entry may have been inserted meanwhile.
    if(waitNanos > 0L) {
      QueueEntry.condition.await(waitNanos, TimeUnit.NANOSECONDS);
      return null;
    }

    QueueEntry head2 = QueueEntry.HEAD;
    Intrinsics.checkNotNull(head2);
    // Unlinks the due entry from the front and marks it with state 2, so later code can tell it
    // was taken off the queue.
    head2.next = queueEntry.next;
    queueEntry.next = null;
    queueEntry.state = 2;
    return queueEntry;
  }

    /**
     * The first call creates the sentinel HEAD and starts a daemon watchdog thread. As a daemon,
     * that thread does not keep the process alive.
     */
    public static final void scheduleTimeout(QueueEntry node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = QueueEntry.lock;
        lock.lock();
        try {
        if (QueueEntry.HEAD == null) {
            QueueEntry.HEAD = new QueueEntry();
            Thread watchdog = new PriorityThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }

        long now = System.nanoTime();
        // With both a timeout and a deadline, the earlier one wins. Example: now = 100, timeout =
        // 50, deadline = 130 gives min(50, 30) + 100 = 130. With neither, the entry cannot be
        // scheduled and an AssertionError is thrown.
        if (timeoutNanos != 0L && hasDeadline) {
            node.timeoutAt = Math.min(timeoutNanos, node.defaultDeadline() - now) + now;
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = now + timeoutNanos;
        } else if (hasDeadline) {
            node.timeoutAt = node.defaultDeadline();
        } else {
            throw new AssertionError();
        }

        long remaining = node.timeoutAt - now;

        QueueEntry prev = QueueEntry.HEAD;
        Intrinsics.checkNotNull(prev);
        while (true) {
            QueueEntry next = prev.next;
            // Compares each entry's time left from now rather than raw nanoTime values, which
            // keeps the order correct even if nanoTime wraps. The strict less-than places a new
            // entry after existing entries with an equal deadline.
            if (next == null || remaining < next.timeoutAt - now) {
                break;
            }
            prev = next;
            Intrinsics.checkNotNull(prev);
        }

        node.next = prev.next;
        prev.next = node;
        // Only an insert at the front changes the soonest deadline, so only then is the waiting
        // watchdog woken to recompute its wait.
        if (prev == QueueEntry.HEAD) {
            QueueEntry.condition.signal();
        }
        } finally {
            lock.unlock();
        }
    }

    @Override
  public void onDataReady(Object t1, Object t2, Object t3, Object t4) {
      Intrinsics.checkParameterIsNotNull(t1, "t1");
      Intrinsics.checkParameterIsNotNull(t2, "t2");
      Intrinsics.checkParameterIsNotNull(t3, "t3");
      Intrinsics.checkParameterIsNotNull(t4, "t4");
      ((Number) t4).longValue();
      ((Number) t3).intValue();
      Boolean isReady = (Boolean) t2;
      UserTier tier = (UserTier) t1;
  }

  @Override
  public void onEvent(int type, Object data) {
  }

  @Override
  public long elapsedRealtime() {
    // Counts time since boot, including deep sleep, and never jumps when the wall clock is
    // changed.
    return SystemClock.elapsedRealtime();
  }

  @Override
  public Object newThreadPool() {
    // A cached pool grows threads on demand and reuses idle ones. Each thread gets a name from the
    // numbered format.
    return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
  }

  @Override
  public void onStart() {
  }

  @Override
  public int onWrite(int offset, byte[] data, int capacity) {
    // Reports the whole capacity as consumed without touching the buffer.
    return capacity;
  }

  @Override
  public void onUpdate(UpdateEvent event) {
  }

  @Override
  public void onBitmap(Bitmap bitmap, BitmapCallback callback) {
  }

  @Override
  public void onError(Exception e) {
  }

  @Override
  public void setDataSource(MediaExtractor extractor, Object source) throws IOException {
    // Uses the descriptor's start offset and length, so only the asset's slice of a possibly
    // larger shared file is read.
    extractor.setDataSource(((AssetFileDescriptor)source).getFileDescriptor(), ((AssetFileDescriptor)source).getStartOffset(), ((AssetFileDescriptor)source).getLength());
  }

  @Override
  public void setRetrieverSource(MediaMetadataRetriever retr, Object source) {
      AssetFileDescriptor afd = (AssetFileDescriptor)source;
      retr.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
  }

    @Override
  public ViewModel create(Class modelClass) {
    // Builds the model through its no-argument constructor. The KClass and CreationExtras
    // overloads both end here, and the extras are ignored.
    return new ViewModelProvider.NewInstanceFactory().create(modelClass);
  }

  @Override
  public void onEncodeError(EncodeException e) {
  }

  public ViewModel create(KClass kClass, CreationExtras extras) {
    return this.create(JvmClassMappingKt.getJavaClass(kClass), extras);
  }

  @Override
  public void onMessage(Converter message) {
  }

  @Override
  public void onStop() {
  }

  @Override
  public ModuleHandle loadModule(Context context, String moduleName, VersionProvider provider) {
    // Load type ends as 0 when both local and remote versions are 0, as -1 when local >= remote,
    // and as 1 otherwise. Example: local 3, remote 5 gives 1, while local 5, remote 5 gives -1.
    ModuleHandle handle = new ModuleHandle(1);
    handle.localVersion = provider.getVersion(context, moduleName);
    int loadType = 1;
    // The remote check's last argument is true only when no local version exists.
    if(handle.localVersion != 0) {
      handle.remoteVersion = provider.checkVersion(context, moduleName, false);
    }
    else {
      handle.remoteVersion = provider.checkVersion(context, moduleName, true);
    }

    int localVersion = handle.localVersion;
    if(localVersion != 0 || handle.remoteVersion != 0) {
      if(localVersion >= handle.remoteVersion) {
        loadType = -1;
      }

      handle.loadType = loadType;
    }
    else {
      handle.loadType = 0;
    }

    return handle;
  }

   public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package name throws
        // NameNotFoundException to the caller.
        PackageInfo pInf = manager.getPackageInfo(packageName, 64);
        return pInf.signatures;
    }

  @Override
  public ViewModel create(Class modelClass, CreationExtras extras) {
    return this.create(modelClass);
  }

  @Override
  public void shutdownExecutor(Object executorService) {
    ((ExecutorService) executorService).shutdown();
  }

  @Override
  public Object zza(Object visionTextBlock) {
    // Returns the text of the given vision text block. Any other argument type fails at the cast.
    return ((TextBlock)visionTextBlock).text;
  }
}
