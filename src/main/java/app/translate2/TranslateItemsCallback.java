/*
 * Collects streamed translation responses into a caller-owned list of (itemId, targetString)
 * pairs. Once enough items have arrived, it emits them as one sorted, newline-joined string. Each
 * call also stores the server's remaining value into UserManager.loginTypeState. The list keeps
 * growing across calls and is never cleared here.
 */
package app.translate2;

import android.content.Context;

import com.ixbebex.proto.TransResponse;
import com.ixbebex.proto.TransResultItem;

import java.util.ArrayList;
import java.util.List;

import app.activity.Logger;
import user.UserManager;
import ocr.pipeline.ResultMapper;

public final class TranslateItemsCallback implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final boolean showToast;
    public final ArrayList items;
    public final int minCount;
    public final String prefix;
    public final String suffix;
    public final kotlin.jvm.functions.Function2 callback;

    public TranslateItemsCallback(Context context, boolean z, ArrayList arrayList, int i, String str, String str2, kotlin.jvm.functions.Function2 resultCallback2) {
        this.context = context;
        this.showToast = z;
        this.items = arrayList;
        this.minCount = i;
        this.prefix = str;
        this.suffix = str2;
        this.callback = resultCallback2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransResponse transResponse = (TransResponse) obj;
        // The loading-dialog toggle runs on every response, not only on the one that completes the
        // list.
        TranslationHelper.toggleLoadingDialog(this.context, this.showToast);
        Logger.info("STT", "onlineTranslate items, requestId:" + transResponse.getRequestId() + ", count:" + transResponse.getTransResultItemsCount() + ", isFinished:" + transResponse.getIsFinished() + ", remaining:" + transResponse.getRemaining());
        UserManager.loginTypeState.set(transResponse.getRemaining());
        List<TransResultItem> transResultItemsList = transResponse.getTransResultItemsList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transResultItemsList, "getTransResultItemsList(...)");
        for (TransResultItem transResultItem : transResultItemsList) {
            this.items.add(new kotlin.Pair(Integer.valueOf(transResultItem.getItemId()), transResultItem.getTargetString()));
        }
        ArrayList arrayList = this.items;
        // Example: with minCount 3, a first response of two items emits nothing, and a second
        // response of one item reaches size 3 and emits. Any later response emits again with the
        // whole accumulated list.
        if (arrayList.size() >= this.minCount) {
            if (arrayList.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(arrayList, new comparators.ItemComparator(27));
            }
            String str = this.prefix;
            String str2 = this.suffix;
            // A limit of -1 means joinToString never truncates, so the "..." marker is not used.
            // Each pair is mapped by ResultMapper(17), and the joined text is passed through
            // applyGlossaryFilter with the prefix and suffix before reaching the callback.
            this.callback.invoke(TranslationHelper.applyGlossaryFilter(str, str2, kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", new ResultMapper(17))), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
