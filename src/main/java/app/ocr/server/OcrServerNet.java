package app.ocr.server;

import android.graphics.Bitmap;

import com.ixbebex.model.ApiNetTypeEnum;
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

import descriptor.MetadataDescriptor;

import transport.TransportBuilder;

import callbacks.OcrCallback;

import account.AccountInfo;

import app.database.dao.MmkvHolder;

import payload.AuthPayload;

import app.grpc.AuthMetadataHolder;

import app.grpc.AuthMetadata;

import app.capture.permission.BaseApplication;

import session.SessionTag;

import channel.ChannelSession;

import executor.AppExecutors;

/**
 * Static holder for the shared channel client and session; connectLock guards channel creation and
 * requestLock makes recognition requests run one at a time.
 */
public abstract class OcrServerNet {
   public static final String SDK_TAG;
   public static final ReentrantLock connectLock;
   public static final ReentrantLock requestLock;
   public static SessionTag client;
   public static ChannelSession session;

   static {
      connectLock = new ReentrantLock();
      requestLock = new ReentrantLock();
      SDK_TAG = "exampleapp";
   }

   // Builds a new channel only when none exists or the current one is shut down or terminated.
   public static void ensureConnected() {
      try {
         if (connectLock.tryLock(5L, TimeUnit.SECONDS)) {
            try {
               ChannelSession current = session;
               // Both checks are needed: a channel that is shutting down but not yet terminated is
               // also replaced.
               if (current != null && !current.delegate.isShutdown()) {
                  ChannelSession existing = session;
                  Intrinsics.checkNotNull(existing);
                  if (!existing.delegate.isTerminated()) {
                     return;
                  }
               }
               SessionTag builder = client;
               // Leaves session null when initClient has not yet set client.
               session = (ChannelSession)(builder != null ? builder.build() : null);
            } finally {
               connectLock.unlock();
            }
         }
      } catch (Exception e) {
         CommonUtils.logError("connect error:", e.getMessage(), "OcrServerNet", e);
      }
   }

   /**
    * Wraps the current auth token as UTF-8 bytes; a null token is sent as an empty buffer rather
    * than failing.
    */
   public static AuthMetadataHolder buildRequest() {
      String token = AccountInfo.authToken;
      MetadataDescriptor descriptor = AuthMetadata.defaultInstance;
      AuthPayload payload = new AuthPayload(28, '\0');
      payload.appTag = SDK_TAG;
      byte[] bytes;
      if (token != null) {
         bytes = token.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      } else {
         bytes = new byte[0];
      }

      payload.tokenBuffer = ByteBuffer.wrap(bytes);
      return new AuthMetadataHolder(payload);
   }

   /**
    * Picks the endpoint, configures the transport and replaces the shared client, then connects.
    * An existing session is not rebuilt unless it is shut down.
    */
   public static void initClient() {
      AppState apiNetTypePref = AppState.apiNetType;
      ApiNetTypeEnum defaultType = ApiNetTypeEnum.NotSpecified;
      ApiNetTypeEnum apiNetType = (ApiNetTypeEnum)apiNetTypePref.getOrDefault(defaultType);
      // Read twice; only selectedType drives the endpoint choice, apiNetType is just logged.
      ApiNetTypeEnum selectedType = (ApiNetTypeEnum)apiNetTypePref.getOrDefault(defaultType);
      String url;
      // When this flag is set, a stored override address is used, falling back to a fixed LAN
      // address when that value is blank.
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
            // NotSpecified shares the global endpoint; RUS also resolves to the global endpoint.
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
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      BaseApplication app = BaseApplication.currentApp;
      Intrinsics.checkNotNull(app);
      app.getDelegate();
      Logger.log("OcrServerNet", "apiNetType:" + apiNetType + ", cn, " + url);
      TransportBuilder builder = new TransportBuilder(url);
      Pattern pattern = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+(:\\d+)?");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      Intrinsics.checkNotNullParameter(url, "input");
      if (!pattern.matcher((CharSequence)url).matches()) {
         try {
            builder.negotiationType = 1;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      } else {
         builder.negotiationType = 2;
      }

      SessionTag tag = new SessionTag(builder);
      TimeUnit unit = TimeUnit.SECONDS;
      // Keepalive ping every 10 s, failing after 5 s without a reply; kept alive even with no
      // active calls.
      builder.setKeepAliveTime(10L);
      builder.setKeepAliveTimeout(5L);
      tag.enableRetry();
      builder.keepAliveWithoutCalls();
      tag.applyDefaults();
      tag.maxRetryAttempts(1);
      BaseApplication currentApp = BaseApplication.currentApp;
      Intrinsics.checkNotNull(currentApp);
      tag.context = currentApp;
      client = tag;
      ensureConnected();
   }

   public static void recognizeAsync(Bitmap originImage, String recordId, String sourceLang, String targetLanguage, Orientation textOrientation, OcrCallback callback, boolean showRaw) {
      Intrinsics.checkNotNullParameter(recordId, "recordId");
      Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
      Intrinsics.checkNotNullParameter(originImage, "originImage");
      // Runs off the caller's thread; the lock serialises requests, and exceptions are logged
      // only, so the callback may never be invoked on failure.
      AppExecutors.io.execute(() -> {
         requestLock.lock();

         try {
            OcrRequestHandler.handleRequest(originImage, recordId, sourceLang, targetLanguage, textOrientation, callback, showRaw);
         } catch (Exception e) {
            Logger.log("OcrServerNet", "grpc recognize exception: " + e);
         } finally {
            requestLock.unlock();
         }

      });
   }
}
