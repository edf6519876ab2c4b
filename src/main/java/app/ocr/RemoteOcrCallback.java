/*
 * Handles the response to a remote OCR request and turns it into text rectangles for an
 * OcrCallback. invoke() logs timing, decodes each encoded output item with the server's security
 * key, and converts its coordinates into Rects and TextRectModels. It then derives a rotation code
 * from the average angle and reports success. Any exception in that work is logged, passed as a
 * toast, and reported to the callback as a failure with no rectangles.
 */
package app.ocr;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.protobuf.ByteString;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.overlaymask.data.TextRectModel;

import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.ixbebex.ocrapi.grpc.OcrResponse;
import net.ixbebex.ocrapi.grpc.OcrResultItem;
import net.ixbebex.ocrapi.grpc.TextRect;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.callback.ErrorMessageFormatter;
import app.capture.permission.BaseApplication;
import app.layout.Orientation;
import app.ocr.calc.OcrRectCalculator;
import app.task4.SettingsDefaults;
import callbacks.OcrCallback;
import functions.ResultCallback;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.NumberListUtils;
import kotlin.Unit;
import lorrirex.MessageBuilder;
import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import textlayout.Size2;

public final class RemoteOcrCallback implements ResultCallback {
    public final OcrCallback callback;
    /**
     * startTime and netStartTime give two elapsed times in the log: one for the whole request and
     * one for the network part.
     */
    public final long startTime;
    public final Bitmap bitmap;
    /**
     * Forwarded to BubbleUtils.showLongToast together with the error text on failure.
     */
    public final boolean showError;
    public final String targetLang;
    /**
     * Supplies the key used to decode every output item and the description shown in error
     * messages.
     */
    public final OcrServerItem server;
    public final String srcLang;
    /**
     * Its value is logged as the image format.
     */
    public final FlowHolder request;
    public final long netStartTime;
    public final String recordId;

    public RemoteOcrCallback(String str, long j, long j2, String str2, String str3, FlowHolder holder, Bitmap bitmap, OcrCallback ocrCallback, OcrServerItem ocrServerItem, boolean z) {
        this.callback = ocrCallback;
        this.server = ocrServerItem;
        this.showError = z;
        this.recordId = str;
        this.startTime = j;
        this.netStartTime = j2;
        this.srcLang = str2;
        this.targetLang = str3;
        this.request = holder;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object result) {
        OcrResponse response = (OcrResponse) result;
        Logger.info("OcrPartnerNet", "ocrByRemoteWindows response, recordId: " + this.recordId + ", time:" + (System.currentTimeMillis() - this.startTime) + ", netTime:" + (System.currentTimeMillis() - this.netStartTime) + ", srcLang: " + this.srcLang + ", targetLang: " + this.targetLang + ", imageFormat: " + this.request.value + ", image: " + this.bitmap.getWidth() + "x" + this.bitmap.getHeight() + ", lang: " + response.getLang() + ", count: " + response.getOutputDataListCount() + ", serSize: " + response.getSerializedSize());
        // The language and item list are read before the try. A failure here therefore escapes
        // invoke without the error toast, and the language stays available for the failure report.
        String lang = response.getLang();
        List<ByteString> outputDataListList = response.getOutputDataListList();
        try {
            ArrayList arrayList = new ArrayList();
            // The same bitmap size object is attached to every model built below.
            Size2 size2 = new Size2(this.bitmap.getWidth(), this.bitmap.getHeight());
            Intrinsics.checkNotNull(outputDataListList);
            // i counts items in arrival order and is passed as the position of each model.
            int i = 0;
            for (ByteString ocrResponse : outputDataListList) {
                NativeLib nativeLib = NativeLib.INSTANCE;
                byte[] encoded = ocrResponse.toByteArray();
                Intrinsics.checkNotNullExpressionValue(encoded, "toByteArray(...)");
                // Decoding uses the server's security key as UTF-8 bytes. Any exception from
                // decoding or parsing goes to the catch.
                byte[] bytes = this.server.getSecurityKey().getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                OcrResultItem ocrResultItem = (OcrResultItem) OcrResultItem.parseFrom(nativeLib.its_decode(encoded, bytes));
                TextRect textRect = ocrResultItem.getTextRect();
                // Converts left, top, width and height to a Rect by truncating each float
                // separately. For example, left 10.7, top 20.2, width 30.9 and height 5.5 give
                // Rect(10, 20, 40, 25).
                Rect rect = new Rect((int) textRect.getLeft(), (int) textRect.getTop(), ((int) textRect.getWidth()) + ((int) textRect.getLeft()), ((int) textRect.getHeight()) + ((int) textRect.getTop()));
                int id = ocrResultItem.getId();
                int width = (int) textRect.getWidth();
                int height = (int) textRect.getHeight();
                String text = ocrResultItem.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                float langProbability = ocrResultItem.getLangProbability();
                int lineHeight = ocrResultItem.getLineHeight();
                int lineCount = ocrResultItem.getLineCount();
                // A second Rect with the same bounds is built, so the model holds two separate
                // objects.
                Rect rect2 = new Rect((int) textRect.getLeft(), (int) textRect.getTop(), ((int) textRect.getWidth()) + ((int) textRect.getLeft()), ((int) textRect.getHeight()) + ((int) textRect.getTop()));
                float angle = ocrResultItem.getAngle();
                float lineHeight2 = ocrResultItem.getLineHeight();
                String lang2 = ocrResultItem.getLang();
                int i2 = i + 1;
                List<TextRect> subCoordinatesList = ocrResultItem.getSubCoordinatesList();
                Intrinsics.checkNotNullExpressionValue(subCoordinatesList, "getSubCoordinatesList(...)");
                Iterable<TextRect> iterable = subCoordinatesList;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (TextRect textRect2 : iterable) {
                    // Sub-coordinates use the same truncating conversion and keep their order.
                    arrayList2.add(new Rect((int) textRect2.getLeft(), (int) textRect2.getTop(), ((int) textRect2.getWidth()) + ((int) textRect2.getLeft()), ((int) textRect2.getHeight()) + ((int) textRect2.getTop())));
                }
                ArrayList subRects = NumberListUtils.toArrayList(arrayList2);
                arrayList.add(new TextRectModel(id, width, height, rect, text, null, null, langProbability, lineHeight, lineCount, rect2, angle, i, lineHeight2, null, subRects, lang2, 0, i, 0, 1, null, null, false, null, null, size2));
                i = i2;
            }
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList3.add(Float.valueOf(((TextRectModel) it.next()).getAngle()));
            }
            double average = NumberListUtils.average(arrayList3);
            // Maps the average angle to a rotation code: above 87 up to 92 gives 1, above -92 up
            // to -87 gives 3, and anything else gives 0. Angles 88 and 90 average 89 and give 1;
            // an average of 45 gives 0.
            int i3 = (average > 87.0d && average <= 92.0d) ? 1 : (average > -92.0d && average <= -87.0d) ? 3 : 0;
            List list = EmptyLists.EMPTY;
            // Only in vertical mode is the rectangle list passed through the two calculator calls,
            // with the second list taken from the latter. Otherwise the second list stays empty.
            if (SettingsDefaults.themeMode.getValue() == Orientation.VERTICAL) {
                OcrRectCalculator.calculateNearestRectMargins(arrayList);
                list = OcrRectCalculator.removeComicJapaneseHiragana(arrayList);
            }
            List list2 = list;
            System.currentTimeMillis();
            String.valueOf(this.request.value);
            arrayList.size();
            list2.size();
            // Success report: TRUE, all models, the second list, the response language, the bitmap
            // and the rotation code.
            this.callback.onResult(this.recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.TRUE, arrayList, list2, lang, this.bitmap, Integer.valueOf(i3));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("ocrByRemoteWindows, recordId:");
            sb.append(this.recordId);
            sb.append(", time:");
            sb.append(System.currentTimeMillis() - this.startTime);
            sb.append(", imageFormat: ");
            sb.append(this.request.value);
            sb.append(", error");
            Logger.error("OcrPartnerNet", sb.toString(), e);
            ContextWrapper contextWrapper = BaseApplication.currentApp;
            Intrinsics.checkNotNull(contextWrapper);
            String string = contextWrapper.getBaseContext().getString(R.string.title_ocr_windows_connect_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The message joins the error title, the server description and, after a comma, either
            // the gRPC status description for a StatusRuntimeException or the exception message
            // otherwise.
            Object[] formatArgs = {Intrinsics.stringPlus(MessageBuilder.concat(string, ": ", OcrServerItemUtils.describe(this.server)), ErrorMessageFormatter.prefixed(", ", e instanceof StatusRuntimeException ? ((StatusRuntimeException) e).getStatus().getDescription() : e.getMessage()))};
            ContextWrapper contextWrapper2 = BaseApplication.currentApp;
            Intrinsics.checkNotNull(contextWrapper2);
            // The joined text fills the tips string's format argument, and the result goes to the
            // long toast.
            String string2 = contextWrapper2.getBaseContext().getString(R.string.tips_ocr_error_msg, formatArgs);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            BubbleUtils.showLongToast(string2, this.showError);
            // Failure is reported with FALSE, no lists and rotation 0, but still with the response
            // language read before the try.
            this.callback.onResult(this.recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, lang, this.bitmap, 0);
        }
        // The callback interface expects a return value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
