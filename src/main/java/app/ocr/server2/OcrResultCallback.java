/*
 * Reacts to data changes for the OCR server presenter, with the type code choosing the reaction.
 * Type 0 logs an engine-count update under the presenter's title and refreshes the list adapter.
 * Type 1 reloads the presenter's items. Any other type expects a list and only refreshes the
 * adapter. Each branch returns Unit, and a refresh is skipped while the presenter has no adapter.
 */
package app.ocr.server2;

import java.util.List;

import app.activity.Logger;
import functions.ResultCallback;
import kotlin.Unit;
import app.ocr.OcrServerItemUtils;
import kotlin.jvm.internal.Intrinsics;
import com.ixbebex.proto.UserBase;

public final class OcrResultCallback implements ResultCallback {
    public final int type;
    public final OcrServerPresenter host;

    public OcrResultCallback(OcrServerPresenter ocrServerPresenter, int i) {
        this.type = i;
        this.host = ocrServerPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Object[] args = new Object[1];
                Integer count = (Integer) obj;
                OcrServerPresenter ocrServerPresenter = this.host;
                String tag = ocrServerPresenter.title;
                // A count of 3 is logged as "ocrEnginesUpdate:3".
                args[0] = "ocrEnginesUpdate:" + count;
                Logger.log(tag, args);
                OcrServerAdapter adapter = ocrServerPresenter.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                UserBase userBase = (UserBase) obj;
                this.host.loadItems();
                break;
            default:
                // Throws if the delivered list is null, before the adapter is touched.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                OcrServerItemUtils.cache.size();
                OcrServerAdapter adapter2 = this.host.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
