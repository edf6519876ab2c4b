/*
 * Keeps one shared gRPC ManagedChannel, built from a SessionTag, and uses it to fetch server info
 * before remote OCR. connect parses the URL into host[:port] and builds a SessionTag. Under
 * connectLock it shuts down any old channel, swaps in the new tag, and then ensureConnected builds
 * the channel from that tag. ocrRemote reads the current server item and either reuses a
 * server-info response already cached for that item or sends a ServerInfoRequest; either way the
 * response goes to WindowsOcrCallback. getChannel and reconnect try again to build the channel
 * when it is null, and the static channel and sessionTag fields are shared by every caller.
 */
package app.ocr;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import ocr.grpc.LiteMessageBuilderE;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import net.ixbebex.ocrapi.grpc.ServerInfoRequest;

import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.helper.CommonUtils;
import app.bubble.BubbleUtils;
import app.layout.Orientation;
import app.capture.permission.BaseApplication;
import app.task3.TaskContinuation;
import app.translate.CallbackDispatcher;
import api.grpc.dispatch.RpcInvoker;
import mlkit.core.NoOpCallback;
import lorrirex.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;
import callbacks.OcrCallback;
import session.SessionTag;
import io.grpc.ManagedChannel;
import report.ReportConfig;
import io.reactivex.Observable;
import app.scheduler.SchedulerProvider;
import io.grpc.CallOptions;
import app.rx.Schedulers;
import observers.CompositeObserver;
import ocr.grpc.OcrStubFactory;
import app.core.NtpObservable;
import retry.RetryCall;
import app.task4.FlowDefaults;
import kotlin.text.Charsets;

public final class OcrPartnerNet {
   /**
    * Guards swaps of channel and sessionTag; ensureConnected waits up to 5 seconds for it,
    * disconnect tries once without waiting, and connect blocks until it gets it.
    */
   public static final ReentrantLock connectLock = new ReentrantLock();
   /**
    * Source for new channels: set by connect, cleared by disconnect, put back by reconnect.
    */
   public static SessionTag sessionTag;
   /**
    * The single shared channel; null before the first build, after disconnect, or when no tag was
    * available to build one.
    */
   public static ManagedChannel channel;
   /**
    * Only serializes reconnect calls, separately from connectLock.
    */
   public static final ReentrantLock reconnectLock = new ReentrantLock();
   // Server info already received, keyed by OCR server
   public static final LinkedHashMap pendingRequests = new LinkedHashMap();

   /**
    * Returns early while the channel exists and is neither shut down nor terminated; otherwise it
    * sets channel to sessionTag.build(), or null when there is no tag, so callers have to re-check
    * channel for null afterward.
    */
   public static final void ensureConnected() {
      ReentrantLock lock = connectLock;

      try {
         // If the lock is not gained within 5 seconds the method returns silently and leaves
         // channel as it was; exceptions, including from build, are only logged.
         if (lock.tryLock(5L, TimeUnit.SECONDS)) {
            try {
               ManagedChannel current = channel;
               if (current != null && !current.isShutdown()) {
                  ManagedChannel active = channel;
                  Intrinsics.checkNotNull(active);
                  if (!active.isTerminated()) {
                     return;
                  }
               }

               SessionTag tag = sessionTag;
               channel = (ManagedChannel) (tag != null ? tag.build() : null);
            } finally {
               lock.unlock();
            }
         }
      } catch (Exception e) {
         CommonUtils.logError("connect error:", e.getMessage(), "OcrPartnerNet", e);
      }
   }

   /**
    * Because tryLock does not wait, a busy connectLock leaves the channel untouched, yet
    * sessionTag is still cleared below, outside the lock.
    */
   public static final void disconnect() {
      ReentrantLock lock = connectLock;
      if (lock.tryLock()) {
         try {
            ManagedChannel current = channel;
            // A channel that is already terminated stays in the field; ensureConnected treats it
            // as dead and replaces it on its next call.
            if (current != null && !current.isTerminated()) {
               ManagedChannel active = channel;
               Intrinsics.checkNotNull(active);
               active.shutdown();
               channel = null;
            }
         } finally {
            lock.unlock();
         }
      }

      // With the tag gone, ensureConnected builds a null channel until connect or reconnect
      // supplies a tag again.
      sessionTag = null;
   }

   /**
    * Example: a URL with host h and port 8443 gives the address "h:8443", and the same URL without
    * a port gives just "h". A malformed URL is only logged, leaving an empty, non-https address.
    */
   public static final void connect(String url) {
      Intrinsics.checkNotNullParameter(url, "url");

      UrlInfo urlInfo;
      try {
         URL parsed = new URL(url);
         String protocol = parsed.getProtocol();
         boolean https = false;
         if (protocol != null) {
            https = protocol.equalsIgnoreCase("https");
         }

         String host = parsed.getHost();
         Integer port;
         // URL reports -1 when no port is written in the URL; no default port is filled in for the
         // scheme.
         if (parsed.getPort() != -1) {
            port = parsed.getPort();
         } else {
            port = null;
         }

         Intrinsics.checkNotNull(host);
         urlInfo = new UrlInfo(protocol, https, host, port);
      } catch (Exception e) {
         Logger.warn("OcrPartnerNet", MessageBuilder.concat("Invalid URL: ", url, " - ", e.getMessage()));
         // Falling back instead of throwing means a channel is still set up, against the empty
         // address "".
         urlInfo = new UrlInfo(null, false, "", null);
      }

      String host = urlInfo.host;
      Integer port = urlInfo.port;
      String address;
      if (port != null) {
         address = host + ':' + port;
      } else {
         address = host;
      }

      ReportConfig builder = new ReportConfig(address);
      // An https URL sets target 1 on the builder, and any other URL sets target 2.
      if (urlInfo.isHttps) {
         try {
            builder.target = 1;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      } else {
         builder.target = 2;
      }

      Logger.info("OcrPartnerNet", "init, url:" + url);
      SessionTag tag = new SessionTag(builder);
      TimeUnit unit = TimeUnit.SECONDS;
      // Timeouts are set on the builder after the tag wraps it, so they are in place before the
      // tag builds a channel.
      builder.sendTimeoutSeconds(10L);
      builder.connectTimeoutSeconds(5L);
      tag.forceIPv4();
      // Only non-https urls get this call; plaintext itself comes from target 2 set above.
      if (!urlInfo.isHttps) {
         builder.enableForceIPv4();
      }
      tag.disableForceIPv4();
      tag.setShareWithAdOnce(1);
      // Needs the application to be registered; checkNotNull throws if currentApp is still null.
      BaseApplication app = BaseApplication.currentApp;
      Intrinsics.checkNotNull(app);
      tag.context = app;
      // A blocking lock guarantees the new tag is installed. Shutting down the old channel first
      // stops ensureConnected from returning early on a channel that still points at the previous
      // URL.
      connectLock.lock();
      try {
         if (channel != null) {
            channel.shutdown();
            channel = null;
         }
         sessionTag = tag;
      } finally {
         connectLock.unlock();
      }
      // Builds the channel right away rather than on the first request.
      ensureConnected();
   }

   /**
    * The ocrServerState value must be non-null, or checkNotNull throws; targetLang, orientation
    * and callback are not checked here.
    */
   public static final void ocrRemote(Bitmap image, String recordId, String sourceLang, String targetLang, Orientation orientation, OcrCallback callback, boolean fromBubble) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(image, "image");
      Object value = FlowDefaults.ocrServerState.getValue();
      Intrinsics.checkNotNull(value);
      OcrServerItem item = (OcrServerItem) value;
      // With no server id, the user gets a toast, and an OcrRunnable carrying the image, recordId
      // and callback is posted to the main looper instead of any network call.
      if (item.getId() == null) {
         Logger.error("OcrPartnerNet", "ocrServerItem is null");
         ContextWrapper app = BaseApplication.currentApp;
         Intrinsics.checkNotNull(app);
         String message = app.getBaseContext().getString(R.string.tips_ocr_error_msg, "windows server not found");
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         BubbleUtils.showLongToast(message, fromBubble);
         (new Handler(Looper.getMainLooper())).post(new OcrRunnable(0, image, recordId, callback));
      } else {
         WindowsOcrCallback serverInfoCallback = new WindowsOcrCallback(recordId, image, sourceLang, targetLang, fromBubble, item, orientation, callback);
         LinkedHashMap cache = pendingRequests;
         // Cache hit: the stored response is passed to the callback at once, on the caller's
         // thread, with no request; lookup depends on the item's equals/hashCode.
         if (cache.containsKey(item)) {
            Object serverInfo = cache.get(item);
            Intrinsics.checkNotNull(serverInfo);
            serverInfoCallback.invoke(serverInfo);
         } else {
            // The millisecond timestamp is sent both as plain text and encoded with the item's
            // security key through the native its_encode, each as UTF-8 bytes.
            String timestamp = String.valueOf(System.currentTimeMillis());
            item.getSecurityKey();
            item.toString();
            NativeLib nativeLib = NativeLib.INSTANCE;
            Charset charset = Charsets.UTF_8;
            byte[] plainBytes = timestamp.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plainBytes, "getBytes(...)");
            byte[] keyBytes = item.getSecurityKey().getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
            byte[] encoded = nativeLib.its_encode(plainBytes, keyBytes);
            ByteString empty = ByteString.EMPTY;
            ByteString ciphertext = ByteString.copyFrom(encoded, 0, encoded.length);
            LiteMessageBuilderE builder = ServerInfoRequest.newBuilder();
            ContextWrapper app = BaseApplication.currentApp;
            Intrinsics.checkNotNull(app);
            Context context = app.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");

            // API 28 and above gives the long version code, while older devices give the int
            // versionCode; any failure sends 0.
            long versionCode;
            try {
               PackageManager packageManager = context.getPackageManager();
               Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
               PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
               Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
               if (Build.VERSION.SDK_INT >= 28) {
                  versionCode = packageInfo.getLongVersionCode();
               } else {
                  versionCode = (long) packageInfo.versionCode;
               }
            } catch (Exception e) {
               e.printStackTrace();
               versionCode = 0L;
            }

            // The protobuf-lite builder copies its instance on write, so ensureMutable has to run
            // before each setter changes the instance.
            builder.ensureMutable();
            ServerInfoRequest.applyClientVersion((ServerInfoRequest) builder.instance, versionCode);
            builder.ensureMutable();
            ServerInfoRequest.applyPlaintext((ServerInfoRequest) builder.instance, timestamp);
            builder.ensureMutable();
            ServerInfoRequest.applyCiphertext((ServerInfoRequest) builder.instance, ciphertext);
            // If no channel can be made, this yields an error Observable instead of throwing.
            Observable request = getChannel((ServerInfoRequest) builder.build());
            ExecutorService executor = BackgroundExecutors.executor;
            // The request runs on the io scheduler and results arrive on the main thread. The
            // success dispatcher caches the response before calling the callback, and the error
            // dispatcher wraps serverInfoCallback in an RpcInvoker.
            request.subscribeOn(Schedulers.io).observeOn(SchedulerProvider.mainThread()).subscribe(new CompositeObserver(new CallbackDispatcher((TaskContinuation) response -> {
               // Only successful responses are cached, and nothing here ever removes an entry, so
               // later calls for the same item skip the request.
               pendingRequests.put(item, response);
               return serverInfoCallback.invoke(response);
            }, 15), new CallbackDispatcher(new RpcInvoker(serverInfoCallback, 27), 16), NoOpCallback.INSTANCE));
         }
      }
   }

   /**
    * Tries to build the channel, forces a reconnect if it is still null, then tries once more. The
    * repeated ensureConnected calls return early while a live channel exists.
    */
   public static final Observable getChannel(ServerInfoRequest request) {
      ensureConnected();
      if (channel == null) {
         // May do nothing if another thread is already reconnecting, since reconnect uses tryLock.
         reconnect();
      }

      ensureConnected();
      if (channel == null) {
         Logger.warn("OcrPartnerNet", "getChannel is null");
         // Returned as an Observable error so the subscriber's error path handles it.
         return Observable.error(new Exception("Failed to connect to Ocr Windows"));
      } else {
         ensureConnected();
         ManagedChannel current = channel;
         CallOptions options = CallOptions.DEFAULT;
         OcrStubFactory factory = new OcrStubFactory(current, options);
         // Wraps the request and a stub factory for the current channel in a RetryCall, which the
         // NtpObservable then runs.
         return new NtpObservable(new RetryCall(new RpcInvoker(request, 29), factory, 2L, 2), 0);
      }
   }

   /**
    * tryLock lets only one caller do the disconnect and rebuild; others return at once. The
    * sessionTag is kept across the disconnect, so the ensureConnected here can build a new channel.
    */
   public static final void reconnect() {
      ReentrantLock lock = reconnectLock;
      if (lock.tryLock()) {
         try {
            Logger.info("OcrPartnerNet", "reConnect");
            SessionTag tag = sessionTag;
            disconnect();
            sessionTag = tag;
            // If disconnect could not take connectLock, the old channel is still live and this
            // returns early without rebuilding.
            ensureConnected();
         } finally {
            lock.unlock();
         }

      }
   }
}
