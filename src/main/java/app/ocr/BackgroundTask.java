/*
 * Runs one of many small jobs, chosen by an integer id fixed at construction, so a single Runnable
 * type can be posted for each job. run() switches on taskId. Some ids reset or rebuild network
 * clients, set a flag, flush queued translations to speech, or write or clear stored user data in
 * MMKV. Any id outside 0–20 initializes the native library. Several ids only read a static field
 * and return, and ids 5 and 6 end in a break with nothing after the switch, so they do nothing
 * further.
 */
package app.ocr;

import com.ixbebex.cn.CnApp;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.manager.TransItem;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.UserExt;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import account.coins.MineLoggedInFragment;
import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.ocr.server.OcrServerNet;
import user.UserManager;
import app.task4.FlowDefaults;
import app.translate.AppState;
import collections.NumberListUtils;
import language.LanguageCheck;
import app.ocr.callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;
import session.SessionTag;
import speech.SpeechQueue;
import speech.TtsManager;
import galrimex.GalriMexNet;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). The int constructor accepts any value, and values outside 0–20
     * fall to the default branch.
     */
    public final int taskId;

    public BackgroundTask(int i) {
        this.taskId = i;
    }

    /**
     * The callback is not stored; this constructor only fixes the id at 5, whose branch does
     * nothing.
     */
    public BackgroundTask(Callback callback) {
        this.taskId = 5;
    }

    /**
     * The flag is ignored; this constructor only selects id 8, the speech flush.
     */
    public BackgroundTask(boolean z) {
        this.taskId = 8;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Ids 0 and 1 only read a client field into a local and return.
                SessionTag signatureClient = OcrPartnerNet.sessionTag;
                return;
            }
            case 1: {
                SessionTag serverClient = OcrServerNet.client;
                return;
            }
            case 2:
            case 3:
            case 7:
                // Ids 2, 3 and 7 share one effect: the coin flag is set to TRUE.
                AppState.cyreRelUseCoins.set(Boolean.TRUE);
                return;
            case 4: {
                SessionTag agentClient = GalriMexNet.client;
                // The old client is released before init, so a fresh one is built from the URL of
                // the currently stored item. checkNotNull throws if no item is stored.
                GalriMexNet.release();
                Object agentItem = FlowDefaults.galriMexState.get();
                Intrinsics.checkNotNull(agentItem);
                GalriMexNet.init(((GalriMexItem) agentItem).getUrl(), null);
                return;
            }
            case 5:
                break;
            case 6: {
                SessionTag agentClient = GalriMexNet.client;
                break;
            }
            case 8:
                // Collects the non-null translations of every queued item, joins them with three
                // spaces, empties the queue and speaks the result once. For example, items with
                // translations "a", null and "b" yield "a   b".
                List linkedList = SpeechQueue.queue;
                Intrinsics.checkNotNullExpressionValue(linkedList, "mTextsNodeList");
                Iterable iterable = linkedList;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String trans = ((TransItem) it.next()).getTrans();
                    if (trans != null) {
                        arrayList.add(trans);
                    }
                }
                String joined = NumberListUtils.joinToString(arrayList, "   ", null, null, null, 62);
                // The queue is cleared only after its texts have been copied into arrayList, so a
                // later flush does not repeat them.
                linkedList.clear();
                TtsManager ttsManager = TtsManager.instance;
                // A null join result is replaced with an empty string before speaking.
                TtsManager.speak(LanguageCheck.detect(null), joined != null ? joined : "", 2);
                return;
            case 9: {
                // Ids 9 to 15 each read one static int into a local that is never used, then
                // return.
                int batchCallbackState = BatchCalsaToActivity.initAccessServiceCallback;
                return;
            }
            case 10: {
                int previewCallbackState = CameraTransPreviewActivity.initAccessServiceCallback;
                return;
            }
            case 11: {
                int serviceUrlState = CustomerServiceActivity.DEFAULT_FLAG;
                return;
            }
            case 12: {
                int tabType = MineLoggedInFragment.FIRST_TAB_TYPE;
                return;
            }
            case 13: {
                int scanState = QrCodeScanActivity.scanCallback;
                return;
            }
            case 14: {
                int stringId = FeedbackActivity.INIT_MARKER;
                return;
            }
            case 15: {
                int requestCode = UserProfileEditionActivity.classInitMarker;
                return;
            }
            case 16: {
                SessionTag signatureClient = OcrPartnerNet.sessionTag;
                // Id 16 only disconnects the partner client; id 17 also builds the server client
                // after it.
                OcrPartnerNet.disconnect();
                return;
            }
            case 17: {
                SessionTag signatureClient = OcrPartnerNet.sessionTag;
                OcrPartnerNet.disconnect();
                OcrServerNet.initClient();
                return;
            }
            case 18: {
                SessionTag agentClient = GalriMexNet.client;
                // Id 18 releases the client without rebuilding it, unlike id 4.
                GalriMexNet.release();
                return;
            }
            case 19:
                // Serializes the current user extension and stores the bytes. If MMKV is unset,
                // this throws instead of skipping the write.
                byte[] userInfoBytes = ((UserExt) UserManager.getUserExt()).toByteArray();
                Intrinsics.checkNotNullExpressionValue(userInfoBytes, "toByteArray(...)");
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv != null) {
                    mmkv.encode("um_user_userInfo", userInfoBytes);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
            case 20:
                // Id 20 clears the stored session: id to 0, token to empty, user info to zero
                // bytes, and the login type key removed. Each MMKV access throws if the instance
                // is unset, so a failure midway leaves the earlier writes in place.
                MmkvHolder.putLong("um_user_id", 0L);
                MmkvHolder.putString("um_user_token", "");
                byte[] emptyUserInfo = new byte[0];
                MMKV mmkv3 = MmkvHolder.mMMKV;
                if (mmkv3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv3.encode("um_user_userInfo", emptyUserInfo);
                MMKV mmkv4 = MmkvHolder.mMMKV;
                if (mmkv4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv4.removeValueForKey("um_user_login_type");
                return;
            default:
                // Any other id initializes the native library with the stored privacy-acceptance
                // flag (false when absent) and logs how many milliseconds that took.
                CnApp cnApp = CnApp.instance2;
                long currentTimeMillis = System.currentTimeMillis();
                NativeLib nativeLib = NativeLib.INSTANCE;
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 != null) {
                    nativeLib.init(mmkv2.getBoolean("main_privacy_accept", false));
                    Logger.info("CnApp", com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("init success, time:", System.currentTimeMillis() - currentTimeMillis));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
        }
    }
}
