package app.barcode.scan;

import app.archive.JsonUtils;
import app.archive.ListenerRegistry;
import app.callback2.ConfirmDialogs;
import app.async.ErrorSink;
import app.async.KnownSignature;
import app.async.RequestSink;
import app.callback.DigestHolder;
import app.callback4.ErrorCallback;
import app.callback4.ErrorResultCallback;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import app.capture.permission.ConsumerAdapter;
import app.connection.DialogSingleton;
import app.callback.ErrorMessageFormatter;
import app.connection.FeatureKeys;
import app.connection.RequestChunk;
import app.connection.RequestResult;
import app.connection.ResultProvider;
import app.content.ContentSource;
import app.database.dao.MmkvHolder;
import app.hash.Hasher;
import app.helper.CommonUtils;
import app.instance.config.TextCodec;
import checks.NullChecks;
import common.LayoutResources;
import app.listener.ListenerEntry;
import app.activity.Logger;
import app.ocr.util.OcrUtils;
import app.photo.PhotoTaskState;
import app.photo.PhotoTaskTarget;
import app.photo.PrivacyRetry;
import app.proxy.ProxyHolder;
import app.socket.SocketListener;
import app.task.MenuHolder;
import app.task.NavigationListener;
import strings.StringUtils;
import a11y.cyrerel.CyreRelManager;
import app.ui.binding.ItemViewBinding;
import app.value.ValueAdapter;
import app.value.ValueHandler;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.SettingsActivity;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLException;

import vision.text.model.TextBlock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library kinds that the shrinker had merged into TypedHolder (ML Kit barcode load event, QQ SDK listener
 * manager, content info, menu and error callbacks); nothing in the app calls them. Moved here unchanged; stays out
 * of the build. Multi-purpose holder: {@link #type} selects the behaviour and {@link #value} holds the wrapped
 * object.
 */
public class TypedHolderLibraryCode
    implements zzwo,
    zzu,
    ErrorCallback,
    ConfirmDialogs,
    SocketListener,
    ContentSource,
    ResultProvider, NavigationListener {
  public final int type;
  public Object value;

  /**
   * Lazily created by getInstance without locking, so two threads racing on first use can each
   * build a holder.
   */
  public static TypedHolder instance;
  /**
   * Type 19 wraps this holder in a ValueAdapter; every other type starts a counter at zero.
   */
  public TypedHolderLibraryCode(int type) {
    this.type = type;
    switch (type) {
      case 19:
        value = new ValueAdapter(this);
        return;
      default:
        value = new AtomicLong();
        return;
    }
  }
  /**
   * Rejects a null ContentInfo immediately rather than failing later in getClipData, getSource or
   * getFlags.
   */
  public TypedHolderLibraryCode(ContentInfo info) {
    type = 14;
    Objects.requireNonNull(info);
    value = info;
  }
  // Builds the barcode model load event, thick when the dynamite module is present.
  @Override
  public zzwe zza() {
    // Requires value to be the load info passed by reportLoadEvent, otherwise the cast fails.
    zzrd event = new zzrd();
    zzra libraryType = BarcodeFormatMap.isModuleAvailable() ? zzra.TYPE_THICK : zzra.TYPE_THIN;
    zzrb loadInfo = (zzrb) value;
    event.zze(libraryType);
    zzrs barcodeEvent = new zzrs();
    barcodeEvent.zzb(loadInfo);
    event.zzh(barcodeEvent.zzc());
    return zzws.zzf(event);
  }

  @Override
  public Object zza(Object input) {
    // Requires value to be a Matrix; the block's angle and confidence are read before building the
    // text block.
    zzvd block = (zzvd) input;
    float angle = block.zzb();
    float confidence = block.zza();
    Matrix matrix = (Matrix) value;
    return new TextBlock(block, matrix, angle, confidence);
  }

  /**
   * Gets an instance of this class.
   */
  public static TypedHolder getInstance() {
    if (instance == null) {
      TypedHolder holder = new TypedHolder(10, false);
      // Listener actions are stored in a synchronized map, and compound steps below also lock on
      // it.
      holder.value = Collections.synchronizedMap(new HashMap<>());
      if (holder.value == null) {
        holder.value = Collections.synchronizedMap(new HashMap<>());
      }
      instance = holder;
    }
    return instance;
  }

  public static void handleDataToListener(Intent intent, IUiListener iUiListener) {
    Logger.debug("openSDK_LOG.UIListenerManager", "handleDataToListener");
    // A missing result intent is reported as a cancel, never as an error.
    if (intent == null) {
      iUiListener.onCancel();
      return;
    }
    String actionType = intent.getStringExtra("key_action");
    if ("action_login".equals(actionType)) {// 登录
      int intExtra = intent.getIntExtra("key_error_code", 0);
      // Error code 0 means success; any other code goes to notifyError with the message and detail
      // extras.
      if (intExtra == 0) {
        String responseJson = intent.getStringExtra("key_response");
        // A successful login without a response body completes with an empty JSON object.
        if (responseJson != null) {
          try {
            iUiListener.onComplete(JsonUtils.parseJson(responseJson));
            return;
          } catch (JSONException e) {
            CommonUtils.notifyError(-4, "服务器返回数据格式有误!", responseJson, iUiListener);
            Logger.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
            return;
          }
        }
        Logger.info("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
        iUiListener.onComplete(new JSONObject());
        return;
      }
      Logger.warn("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + intExtra);
      CommonUtils.notifyError(intExtra, intent.getStringExtra("key_error_msg"), intent.getStringExtra("key_error_detail"), iUiListener);
    } else if ("action_share".equals(actionType)) {// 分享
      String resultCode = intent.getStringExtra("result");
      String response = intent.getStringExtra("response");
      // Share results other than cancel, error or complete produce no callback at all.
      if ("cancel".equals(resultCode)) {
        iUiListener.onCancel();
      } else if ("error".equals(resultCode)) {
        iUiListener.onError(new UiError(-6, "unknown error", StringUtils.orDefault(response, "")));
      } else if ("complete".equals(resultCode)) {
        try {
          if (response == null) {
            // A completed share with no body is reported as a zero return code.
            response = "{\"ret\": 0}";
          }
          iUiListener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
          e.printStackTrace();
          iUiListener.onError(new UiError(-4, "json error", StringUtils.orDefault(response, "")));
        }
      }
    }
  }

  public ValueHandler findHandler(int i) {
    return null;
  }

  @Override
  public ClipData getClipData() {
    return ((ContentInfo) value).getClip();
  }

  @Override
  public FeatureKeys takeResult() {
    try {
      DialogSingleton dialogSingleton = (DialogSingleton) value;
      IOException ioException = null;

      // Work through pending chunks until one yields a result or the holder is canceled.
      while (!dialogSingleton.canceler.isCanceled()) {
        try {
          RequestChunk response = dialogSingleton.next();

          if (!response.isComplete()) {
            RequestResult outcome = response.getResult();
            // When the primary result carries neither a chunk nor an error, the fallback result is
            // used instead.
            if (outcome.chunk == null && outcome.error == null) {
              outcome = response.getFallback();
            }
            RequestChunk nextChunk = outcome.chunk;
            Throwable error = outcome.error;
            if (error != null) {
              throw error;
            }
            if (nextChunk != null) {

              dialogSingleton.pending.addFirst(nextChunk);
              continue;
            }
          }
          return response.getKeys();
        } catch (IOException e) {
          // The first IOException is kept and later ones are attached as suppressed, so the
          // earliest cause is what the caller sees.
          if (ioException == null) {
            ioException = e;
          } else {
            OcrUtils.addSuppressedCompat(ioException, e);
          }

          // Stops retrying and rethrows the accumulated IOException once no further retry is
          // allowed.
          if (!dialogSingleton.shouldRetry(null)) {
            throw ioException;
          }
        }

      }
      // Reached only when cancellation ends the loop.
      throw new IOException("Canceled");
    } catch (Throwable throwable) {
      // Checked and unchecked throwables alike leave this method unwrapped.
      throw rethrow(throwable);
    }
  }

  @Override
  public ErrorMessageFormatter getFormatter() {
    return (DialogSingleton) value;
  }

  @Override
  public void incrementCounter() {
    ((AtomicLong) value).getAndAdd(1);
  }

  @Override
  public void onError(java.lang.Exception e) {

    // The type chosen at construction decides how value is cast; a mismatched type fails with
    // ClassCastException.
    switch (type) {
      case 4:
        // A null error from the handshake is turned into an SSLException so the failure always
        // carries a cause.
        if (e != null) {
          ((ScanHelper) value).notifyFailure(e, null);
        } else {
          ((ScanHelper) value).notifyFailure(new SSLException("socket closed during handshake"), null);
        }
        return;
      case 5:
        ((ErrorSink) value).reportError(e);
        return;
      case 6:
        PhotoTaskState call = (PhotoTaskState) value;
        // A null error means the headers arrived; listeners are told only if the target call is
        // not cancelled.
        if (e != null) {
          call.failWith(e);
          return;
        }

        PhotoTaskTarget activeCall = call.target;
        if (!activeCall.isCancelled()) {

          if (activeCall.pendingCall != null) {
            activeCall.call.cancel();
          }

          call.logger.debug("Received headers:\n" + call.toString());

          CopyOnWriteArrayList<PrivacyRetry> listeners = (CopyOnWriteArrayList<PrivacyRetry>) call.listenerHolder.items;
          for (PrivacyRetry listener : listeners) {
            listener.onHeadersReceived(call.responseHeaders);
          }

        }
        return;
      default:
        ItemViewBinding realCall = (ItemViewBinding) value;
        // A null error with a closed socket is replaced by an IOException before being passed on.
        if (!((KnownSignature) realCall.socket).isOpen() && e == null) {
          e = new IOException("socket closed before proxy connect response");
        }

        ((ErrorResultCallback) ((ProxyHolder) realCall.proxyHolder).holder).onErrorResult(e, (KnownSignature) realCall.socket);
        return;
    }
  }

  @Override
  public ContentInfo getContentInfo() {
    return (ContentInfo) value;
  }

  @Override
  public void onStateChanged(MenuHolder menuItemImpl) {

  }

  @Override
  public int getSource() {
    return ((ContentInfo) value).getSource();
  }


  public ValueHandler findFallbackHandler(int i) {
    return null;
  }

  @Override
  public boolean onItemSelected(MenuHolder menuItemImpl, MenuItem menuItem) {
    // Without a presenter no selection is handled; every branch returns false.
    CyreRelManager navigationBarPresenter = ((BottomNavigationView) value).OoooOOO;
    if (navigationBarPresenter != null) {
      BaseMainActivity mainActivity = ((ConsumerAdapter) navigationBarPresenter).owner;
      NullChecks.checkNotNullParameter(menuItem, "it");
      int itemId = menuItem.getItemId();
      if (itemId == R.id.navigation_home) {
        mainActivity.getViewPager().selectPage(0, false);
        return false;
      }
      if (itemId == R.id.navigation_mine) {
        mainActivity.getViewPager().selectPage(BaseMainActivity.minePageIndex, false);
        return false;
      }
      if (itemId == R.id.navigation_camera) {
        mainActivity.getViewPager().selectPage(BaseMainActivity.cameraPageIndex, false);
        return false;
      }
      if (itemId == R.id.navigation_trans_gpt) {
        mainActivity.getViewPager().selectPage(BaseMainActivity.aiTransPageIndex, false);
        return false;
      }
      if (itemId == R.id.navigation_setting) {
        BaseApplication currentApp = BaseApplication.currentApp;
        NullChecks.checkNotNull(currentApp);
        currentApp.getDelegate();
        MMKV mmkv = MmkvHolder.mMMKV;
        // Reaching the setting item before storage is set up fails with an uninitialized error.
        if (mmkv == null) {
          NullChecks.throwUninitializedPropertyAccessException("mMMKV");
          throw null;
        }
        boolean privacyAccepted = mmkv.getBoolean("main_privacy_accept", false);

        // Until privacy is accepted, the setting item shows the main content instead of opening
        // settings.
        if (!privacyAccepted) {
          mainActivity.setupContent();
          return false;
        }
        mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
        return false;
      }
    }
    return false;
  }

  @Override
  public void accept(java.lang.Object value) {
    // The input must have at least two bytes; only the first two are hashed, and only when hashing
    // is enabled.
    byte[] header1 = (byte[]) value;

    DigestHolder builder = (DigestHolder) this.value;
    if (builder.enabled) {
      ((Hasher) builder.hasher).digest.update(header1, 0, 2);
    }

    ByteOrder order = ByteOrder.LITTLE_ENDIAN;
    // Masking with 0xffff keeps the status in 0 to 65535, so 0xFF 0xFF gives 65535 and not -1.
    int statusNumber = Hasher.readUnsignedShort(header1) & 0xffff;

    ((RequestSink) builder.sink).submit(statusNumber, new ScanHelper(this, 8));
  }

  public IUiListener takeListener(String str) {
    if (str == null) {
      Logger.warn("openSDK_LOG.UIListenerManager", "getListnerWithAction action is null!");
      return null;
    }

    ListenerEntry listenerEntry;
    // Reading and removing under one lock means each listener is handed out at most once.
    synchronized (((Map) value)) {
      listenerEntry = (ListenerEntry) ((Map) value).get(str);
      ((Map) value).remove(str);
    }

    if (listenerEntry == null) {
      return null;
    }
    return listenerEntry.listener;
  }

  public boolean handleActivityResult(int requestCode, int resultCode, Bundle bundle) {
    return false;
  }

  public void setListener(int requestCode, IUiListener listener) {
    // Request codes without a known action are logged and ignored.
    String str = ListenerRegistry.getAction(requestCode);
    if (str == null) {
      Logger.warn("openSDK_LOG.UIListenerManager", "setListener action is null! rquestCode=" + requestCode);
      return;
    }
    synchronized (((Map) value)) {
      // Replaces any listener already registered for the same action.
      ListenerEntry listenerEntry = (ListenerEntry) ((Map) value).put(str, new ListenerEntry(listener));
    }
  }

  public void putValue(String key, Object object) {
    ((Hashtable) value).put(key, object);
  }

  public IUiListener setListenerWithAction(String str, IUiListener listener) {
    ConcurrentHashMap listeners = ListenerRegistry.listeners;
    // Only these actions accept a listener; the previous listener for the action is returned, or
    // null if none.
    if ("shareToQQ".equals(str) || "shareToQzone".equals(str) || "addToQQFavorites".equals(str) ||
        "sendToMyComputer".equals(str) || "shareToTroopBar".equals(str) || "action_login".equals(str) ||
        "action_request".equals(str)) {
      ListenerEntry listenerEntry;
      synchronized (((Map) value)) {
        listenerEntry = (ListenerEntry) ((Map) value).put(str, new ListenerEntry(listener));
      }
      if (listenerEntry == null) {
        return null;
      }
      return listenerEntry.listener;
    }
    // Throws NullPointerException when the action is null, since concat runs on the warning text.
    Logger.warn("openSDK_LOG.UIListenerManager", "setListnerWithAction fail, action = ".concat(str));
    return null;
  }

  @Override
  public int getFlags() {
    return ((ContentInfo) value).getFlags();
  }
  @Override
  public java.lang.String toString() {
    switch (type) {
      // Only the ContentInfo type gets a descriptive string.
      case 14:
        return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
      default:
        return super.toString();
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    // The unchecked cast lets a checked exception escape without a throws clause; the declared
    // return value is never produced.
    throw (T) ex;
  }
}
