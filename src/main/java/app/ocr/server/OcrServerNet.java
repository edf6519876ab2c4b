/*
 * Static gRPC client for the OCR server. initClient picks an endpoint, either from a local MMKV
 * setting or from remote config by network region. It builds a SessionTag with timeouts and the
 * app context, stores it in client, and calls ensureConnected, which builds the ManagedChannel
 * held in session. recognizeAsync queues each request on AppExecutors, and requestLock lets only
 * one OcrRequestTask run at a time. buildRequest turns the stored user token into auth metadata.
 * initClient must run before ensureConnected can produce a channel, because with client still
 * null, session is set to null.
 */
package app.ocr.server;

import android.graphics.Bitmap;

import com.ixbebex.model.ApiNetTypeEnum;
import com.ixbebex.model.OcrEngineType;
import com.tencent.mmkv.MMKV;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import app.helper.CommonUtils;

import app.activity.Logger;

import app.locale.AppUtils;

import app.translate.AppConfig;

import app.translate.AppState;

import app.layout.Orientation;

import io.grpc.Metadata;

import report.ReportConfig;

import callbacks.OcrCallback;


import app.database.dao.MmkvHolder;



import app.grpc.AuthMetadata;

import app.capture.permission.BaseApplication;

import session.SessionTag;

import io.grpc.ManagedChannel;

import executor.AppExecutors;

public abstract class OcrServerNet {
   /**
    * Sent alongside the token in every AuthMetadata built by buildRequest.
    */
   public static final String SDK_TAG;
   /**
    * Guards the check-and-build of session, so two threads cannot both create a channel.
    */
   public static final ReentrantLock connectLock;
   /**
    * Held for the whole run of one OcrRequestTask, so requests queued from several threads reach
    * the server one after another.
    */
   public static final ReentrantLock requestLock;
   /**
    * Set only by initClient; ensureConnected builds channels from it.
    */
   public static SessionTag client;
   public static ManagedChannel session;

   static {
      connectLock = new ReentrantLock();
      requestLock = new ReentrantLock();
      SDK_TAG = "exampleapp";
   }

   // Builds a new channel only when none exists or the current one is shut down or terminated.
   public static void ensureConnected() {
      try {
         // If the lock is not free within 5 s, the method returns without touching session. An
         // interruption while waiting lands in the catch and is only logged.
         if (connectLock.tryLock(5L, TimeUnit.SECONDS)) {
            try {
               ManagedChannel current = session;
               if (current != null && !current.isShutdown()) {
                  ManagedChannel existing = session;
                  Intrinsics.checkNotNull(existing);
                  if (!existing.isTerminated()) {
                     return;
                  }
               }
               // Reached when session is null, shut down or terminated; a null client leaves
               // session null.
               SessionTag builder = client;
               session = (ManagedChannel)(builder != null ? builder.build() : null);
            } finally {
               connectLock.unlock();
            }
         }
      } catch (Exception e) {
         CommonUtils.logError("connect error:", e.getMessage(), "OcrServerNet", e);
      }
   }

   public static AuthMetadata buildRequest() {
      // A missing token is sent as an empty byte array instead of failing the request.
      String token = MmkvHolder.getString("um_user_token", null);
      Metadata.Key<byte[]> descriptor = AuthMetadata.BINARY_KEY;
      byte[] bytes;
      if (token != null) {
         bytes = token.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      } else {
         bytes = new byte[0];
      }

      return new AuthMetadata(ByteBuffer.wrap(bytes), SDK_TAG);
   }

   public static void initClient() {
      AppState apiNetTypePref = AppState.apiNetType;
      ApiNetTypeEnum defaultType = ApiNetTypeEnum.NotSpecified;
      // Both reads use the same preference: apiNetType is only logged, and selectedType chooses
      // the endpoint.
      ApiNetTypeEnum apiNetType = (ApiNetTypeEnum)apiNetTypePref.getOrDefault(defaultType);
      ApiNetTypeEnum selectedType = (ApiNetTypeEnum)apiNetTypePref.getOrDefault(defaultType);
      String url;
      // When this flag is set, the region is ignored and the endpoint comes from the local MMKV
      // key, with a blank value falling back to the fixed host and port below. MMKV must be
      // initialised first, or an UninitializedPropertyAccessException is thrown.
      if (AppUtils.overlayFlagSupported) {
         MMKV mmkv = MmkvHolder.mMMKV;
         if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
         }

         url = mmkv.getString("test_env_ocr_grpc_url", "");
         Intrinsics.checkNotNull(url);
         if (StringsKt.isBlank(url)) {
            url = "192.168.50.170:6020";
         }
      } else {
         switch (selectedType) {
            case NotSpecified:
            // Unset and global regions, and RUS below, all use the global remote-config endpoint;
            // only CHINA_PRC uses its own.
            case GLOBAL: {
               BaseApplication app = BaseApplication.currentApp;
               Intrinsics.checkNotNull(app);
               url = app.getRemoteConfig().getString(AppConfig.globalOcrApiEndpoint);
               break;
            }
            case CHINA_PRC: {
               BaseApplication app = BaseApplication.currentApp;
               Intrinsics.checkNotNull(app);
               url = app.getRemoteConfig().getString(AppConfig.chinaPrcOcrApiEndpoint);
               break;
            }
            case RUS: {
               BaseApplication app = BaseApplication.currentApp;
               Intrinsics.checkNotNull(app);
               url = app.getRemoteConfig().getString(AppConfig.globalOcrApiEndpoint);
               break;
            }
            // Any enum value not listed above throws here instead of leaving url unset.
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      BaseApplication app = BaseApplication.currentApp;
      Intrinsics.checkNotNull(app);
      app.getDelegate();
      Logger.log("OcrServerNet", "apiNetType:" + apiNetType + ", cn, " + url);
      ReportConfig builder = new ReportConfig(url);
      Pattern pattern = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+(:\\d+)?");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      Intrinsics.checkNotNullParameter(url, "input");
      // Four dot-separated digit groups, optionally followed by a colon and port, match and set
      // target 2. Anything else, such as a host name containing letters, sets target 1.
      if (!pattern.matcher((CharSequence)url).matches()) {
         try {
            builder.target = 1;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      } else {
         builder.target = 2;
      }

      SessionTag tag = new SessionTag(builder);
      TimeUnit unit = TimeUnit.SECONDS;
      // Calls time out after 10 s and connects after 5 s.
      builder.sendTimeoutSeconds(10L);
      builder.connectTimeoutSeconds(5L);
      tag.forceIPv4();
      builder.enableForceIPv4();
      tag.disableForceIPv4();
      tag.setShareWithAdOnce(1);
      BaseApplication currentApp = BaseApplication.currentApp;
      Intrinsics.checkNotNull(currentApp);
      // The context is set before the tag is published to client, so ensureConnected below builds
      // from a complete SessionTag.
      tag.context = currentApp;
      client = tag;
      // Builds the first channel right away; later calls find it live and return early.
      ensureConnected();
   }

   public static void recognizeAsync(Bitmap originImage, String recordId, String sourceLang, String targetLanguage, Orientation textOrientation, OcrCallback callback, boolean showRaw) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(originImage, "originImage");
      // Runs off the caller's thread; the lock serialises requests, and an exception is logged
      // and reported to the callback as a failure with the original image.
      AppExecutors.getInstance().execute(() -> {
         // Acquired inside the executor task, so recognizeAsync itself never blocks its caller
         // while another request runs.
         requestLock.lock();

         try {
            new OcrRequestTask(originImage, recordId, sourceLang, targetLanguage, textOrientation, callback, showRaw).run();
         } catch (Exception e) {
            Logger.log("OcrServerNet", "grpc recognize exception: " + e);
            // The failure result carries FALSE, null payloads, the untouched input image and 0.
            callback.onResult(recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, originImage, 0);
         } finally {
            requestLock.unlock();
         }

      });
   }
}
