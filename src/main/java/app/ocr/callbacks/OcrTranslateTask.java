/*
 * Runs one of several callback bodies chosen by kind, and each body casts the five captured slots
 * and the invoke argument to the types it expects. Kind 1 matches translated SegmentRecords to
 * TextNodes by id and pushes one TransItem per node to CyreRelManager. Kind 2 turns an OcrResult
 * into models and joined text, then starts language identification that leads into translation.
 * Kind 3 decodes streamed translation items and writes each result into the matching record; any
 * other kind resends a single translate request.
 */
package app.ocr.callbacks;

import app.activity.Logger;
import app.cyrerel.job.MaskStyle;
import app.dispatch.SwitchDispatcher;
import app.glossary.SegmentRecord;
import app.ocr.job.ResultDispatcher;
import app.overlay2.TranslateCallback;
import app.task4.SettingsDefaults;
import app.textmodel.TextNode;
import app.translate.LocalesManager;
import app.translate.TextLanguageCallback;
import app.translate2.DispatchCallback;
import a11y.cyrerel.CyreRelManager;
import languageid.LanguageIdentifierHolder;
import app.util3.BaseDataBinderMapper;
import app.function.TripleCallback;
import com.google.android.gms.tasks.Task;
import tasks.ThreadPool;
import ocr.pipeline.ResultMapper;
import lorrirex.MessageBuilder;
import textlayout.Size2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import com.ixbebex.manager.TransItem;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.pocr_native.OcrLineItem;
import com.ixbebex.pocr_native.OcrResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.selvovia.grpc.ResultItem;
import net.selvovia.grpc.TranslateResponse;

/**
 * Callback holding up to five captured values; {@link #kind} selects which handler runs.
 */
public final class OcrTranslateTask implements o0OOO0O0.OooOO0o_2 {
    /**
     * Kinds 1, 2 and 3 have their own branches and every other value takes the default branch; a
     * constructor must put each value in the slot its branch casts, or invoke fails with
     * ClassCastException.
     */
    public final int kind;
    public final Serializable first;
    public final Serializable second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 1: {
                    List nodes = (List) this.third;
                    ArrayList arrayList = (ArrayList) this.second;
                    String string = (String) this.fourth;
                    String string2 = (String) this.fifth;
                    kotlin.jvm.internal.Ref.BooleanRef isFirstItem = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                    List results = (List) object;
                    // When the manager is stopped or paused, no items are pushed and finishTrans
                    // is called at once.
                    if (!CyreRelManager.stopped && !CyreRelManager.paused) {
                        int i = 0;
                        for (Object e : nodes) {
                            int next = i + 1;
                            Object match = null;
                            // i only turns negative after int overflow, which throws here instead
                            // of indexing wrongly.
                            if (i < 0) {
                                collections.ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            TextNode textNode = (TextNode) e;
                            o0OOO0O.OooO_2.OooO0O0(results);
                            // Linear search for the first record whose id equals the node's id, so
                            // the cost grows as nodes times results.
                            for (Object candidate : results) {
                                if (((SegmentRecord) candidate).id == textNode.id) {
                                    match = candidate;
                                    break;
                                }
                            }
                            SegmentRecord segmentRecord = (SegmentRecord) match;
                            String string4;
                            // Falls back to the node's own visibleText when no record matches or
                            // the record's label is null.
                            if (segmentRecord == null || (string4 = segmentRecord.label) == null) {
                                string4 = textNode.visibleText;
                            }
                            // arrayList is read in step with nodes, so it must hold at least as
                            // many entries as nodes or get throws.
                            TextRectModel textRectModel = (TextRectModel) arrayList.get(i);
                            MaskStyle maskStyle = (MaskStyle) SettingsDefaults.maskStyle.getValue();
                            // MASK style keys the item by the node's id; every other style uses
                            // its index.
                            int id = maskStyle == MaskStyle.MASK ? textNode.id : textNode.index;
                            int gravity = textNode.gravity;
                            Size2 size2 = textRectModel.getOcrOriginSize();
                            o0OOO0O.OooO_2.OooO0O0(size2);
                            // The last argument is true only for the final node; with three nodes
                            // and a fresh flag the pairs are (true,false), (false,false),
                            // (false,true).
                            CyreRelManager.onItemTranslated(new TransItem(id, textRectModel, string4, null, 0, 0, null, null, null,
                                    null, string, string2, gravity, size2, arrayList, null, false),
                                    isFirstItem.element, i >= nodes.size() - 1);
                            // The flag lives in a shared BooleanRef, so once cleared it stays
                            // false for any later invocation that shares it.
                            isFirstItem.element = false;
                            i = next;
                        }
                        // Under MASK the loop ends without finishTrans here.
                        if (SettingsDefaults.maskStyle.getValue() != MaskStyle.MASK) {
                            CyreRelManager.finishTrans();
                        }
                    } else {
                        CyreRelManager.finishTrans();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    kotlin.jvm.internal.Ref.BooleanRef scaled = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                    kotlin.jvm.internal.Ref.ObjectRef bitmapRef = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                    TripleCallback tripleCallback = (TripleCallback) this.third;
                    String string = (String) this.fourth;
                    kotlin.jvm.internal.Ref.DoubleRef scale = (kotlin.jvm.internal.Ref.DoubleRef) this.fifth;
                    OcrResult ocrResult = (OcrResult) object;
                    o0OOO0O.OooO_2.OooO0o0(ocrResult, "ocrResult");
                    ocrResult.toString();
                    // The bitmap is recycled only when the scaled flag is set, and before any
                    // result handling, so nothing later in this branch may use it.
                    if (scaled.element) {
                        ((Bitmap) bitmapRef.element).recycle();
                    }
                    // A failed OCR reports (false, null, null) and stops.
                    if (!ocrResult.isSuccess()) {
                        Logger.error("POcrV2", "processImageSimple error, ocrResult:" + ocrResult);
                        tripleCallback.onResult(Boolean.FALSE, null, null);
                        return kotlin.Unit.INSTANCE;
                    }
                    // A successful OCR with no lines reports (true, null, empty list) and never
                    // reaches language identification.
                    if (ocrResult.getOcrLineItems().isEmpty()) {
                        Logger.info("POcrV2", "processImageSimple, ocrResult is empty");
                        tripleCallback.onResult(Boolean.TRUE, null, new ArrayList<>());
                        return kotlin.Unit.INSTANCE;
                    }
                    List<OcrLineItem> ocrLineItems = ocrResult.getOcrLineItems();
                    Iterable<OcrLineItem> allItems = ocrResult.getOcrLineItems();
                    if (!(allItems instanceof Collection) || !((Collection) allItems).isEmpty()) {
                        int horizontalCount = 0;
                        for (OcrLineItem ocrLineItem : allItems) {
                            // The increment is tested against zero so the count throws instead of
                            // wrapping past Integer.MAX_VALUE.
                            if (ocrLineItem.isHorizontal() && ++horizontalCount < 0) {
                                collections.ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Iterable<OcrLineItem> iterable = ocrLineItems;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        int verticalCount = 0;
                        for (OcrLineItem ocrLineItem : iterable) {
                            if (!ocrLineItem.isHorizontal() && ++verticalCount < 0) {
                                collections.ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    ocrResult.toTinyString();
                    collections.NumberListUtils.joinToString(iterable, ",", null, null, new ResultMapper(8), 30);
                    ArrayList arrayList = new ArrayList<>();
                    for (OcrLineItem ocrLineItem : iterable) {
                        // The scale factor goes to the model only for a scaled bitmap; otherwise
                        // false and 0.0 are passed.
                        if (scaled.element) {
                            arrayList.add(BaseDataBinderMapper.Companion.toOcrResultModel(ocrLineItem, true, scale.element));
                            continue;
                        }
                        arrayList.add(BaseDataBinderMapper.Companion.toOcrResultModel(ocrLineItem, false, 0.0));
                    }
                    String text;
                    // When isJaOrZh accepts the language string, lines are joined with no
                    // separator; otherwise "Hello" and "world" become "Hello world".
                    if (LocalesManager.isJaOrZh(string)) {
                        text = collections.NumberListUtils.joinToString(iterable, "", null, null, new ResultMapper(9), 30);
                    } else {
                        text = collections.NumberListUtils.joinToString(iterable, " ", null, null, new ResultMapper(10), 30);
                    }
                    TranslateCallback translateCallback = new TranslateCallback(arrayList, tripleCallback, string, 4);
                    o0OOO0O.OooO_2.OooO0o0(text, "input");
                    // The start time travels with the text into TextLanguageCallback.
                    long currentTimeMillis = System.currentTimeMillis();
                    "identify language begin:".concat(text);
                    LanguageIdentifierHolder languageIdentifier = LanguageIdentifierHolder.languageIdentifier;
                    // Identification needs LanguageIdentifierHolder.languageIdentifier set
                    // beforehand; when it is null the branch throws rather than continuing.
                    if (languageIdentifier == null) {
                        o0OOO0O.OooO_2.OooOOO0("languageIdentifier");
                        throw null;
                    }
                    Task task = languageIdentifier.identify(text);
                    TextLanguageCallback textLanguageCallback = new TextLanguageCallback(text, currentTimeMillis, translateCallback);
                    ResultDispatcher resultDispatcher = new ResultDispatcher(textLanguageCallback, 28);
                    // Success runs on ThreadPool.executor, while the failure listener below has no
                    // executor and so runs on the main thread, as the Play services Task API does.
                    task.addOnSuccessListener(ThreadPool.executor, resultDispatcher);
                    // Failure wraps the same translateCallback in a different TextLanguageCallback
                    // form and hands it the exception.
                    task.addOnFailureListener(e -> new TextLanguageCallback(translateCallback, 2).invoke(e));
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    String string = (String) this.first;
                    TextLanguageCallback textLanguageCallback = (TextLanguageCallback) this.third;
                    String key = (String) this.fourth;
                    ArrayList list = (ArrayList) this.second;
                    SwitchDispatcher itemCallback = (SwitchDispatcher) this.fifth;
                    TranslateResponse translateResponse = (TranslateResponse) object;
                    // Each entry is a Base64 string that decodes, with the key, into one
                    // ResultItem.
                    List<String> rawList = translateResponse.getOutputDataListList();
                    translateResponse.toString();
                    o0OOO0O.OooO_2.OooO0O0(rawList);
                    if (!rawList.isEmpty()) {
                        for (String data : rawList) {
                            // The search index restarts at zero for every decoded item.
                            int i = 0;
                            byte[] raw = Base64.decode(data, 0);
                            NativeLib nativeLib = NativeLib.INSTANCE;
                            o0OOO0O.OooO_2.OooO0O0(raw);
                            // The key is turned into UTF-8 bytes and passed with the raw bytes to
                            // the native decoder, whose output is parsed as a ResultItem;
                            // parseFrom's checked exception passes through rethrow.
                            byte[] keyBytes = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                            o0OOO0O.OooO_2.OooO0Oo(keyBytes, "getBytes(...)");
                            ResultItem value = ResultItem.parseFrom(nativeLib.agent_decode(raw, keyBytes));
                            o0OOO0O.OooO_2.OooO0Oo(value, "parseFrom(...)");
                            int size = list.size();
                            Object match;
                            // Finds the first record with the item's id. With ids [4, 7] and item
                            // id 7, the loop reads 4, then 7, and stops; when no id matches, match
                            // ends null.
                            do {
                                if (i >= size) {
                                    match = null;
                                    break;
                                }
                                match = list.get(i);
                                i++;
                            } while (((SegmentRecord) match).id != value.getId());
                            SegmentRecord segmentRecord = (SegmentRecord) match;
                            if (segmentRecord != null) {
                                // The label is written into the caller's shared record before the
                                // callback sees it.
                                segmentRecord.label = value.getResult();
                                itemCallback.invoke(segmentRecord);
                            } else {
                                // Items with an unknown id are logged and skipped, and the loop
                                // goes on.
                                Logger.error("GalriMexTranslator", MessageBuilder.format(value.getId(), "can not find item id:"));
                            }
                        }
                    }
                    // Checked even when no items arrived, so a final empty response still ends the
                    // session by invoking the listener with null.
                    if (translateResponse.getIsAllItemTransFinished()) {
                        Logger.info("GalriMexTranslator", MessageBuilder.concat("translation recordId: ", string, ", allFinished"));
                        textLanguageCallback.invoke(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    String string = (String) this.first;
                    String url = (String) this.second;
                    String string2 = (String) this.third;
                    String string3 = (String) this.fourth;
                    DispatchCallback dispatchCallback = (DispatchCallback) this.fifth;
                    Exception exception = (Exception) object;
                    // Any other kind, including the 4 set by the first constructor, resends a
                    // single translate request with the four stored strings and the dispatch
                    // callback.
                    com.bumptech.glide.OooO0OO_2.sendSingleTranslateRequest(string, url, string2, string3, dispatchCallback);
                    break;
                }
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves invoke unchanged, because the interface
            // method cannot declare checked exceptions.
            throw rethrow(th);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Rethrows checked exceptions (e.g. from parseFrom) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable propagates; the return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }

    /**
     * Sets kind 4, which lands in the default branch.
     */
    public OcrTranslateTask(Context context, String str, String str2, String str3, String str4, boolean z, DispatchCallback dispatchCallback) {
        this.kind = 4;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = dispatchCallback;
    }

    /**
     * The caller supplies kind; for kind 2 the slots must hold the scaled flag, a bitmap
     * ObjectRef, a TripleCallback, the language string and a DoubleRef scale.
     */
    public OcrTranslateTask(kotlin.jvm.internal.Ref.BooleanRef flag, Serializable serializable, Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = flag;
        this.second = serializable;
        this.third = object;
        this.fourth = object2;
        this.fifth = object3;
    }

    /**
     * Argument order differs from slot order, since kind 1 reads nodes from third and rect models
     * from second.
     */
    public OcrTranslateTask(List list, ArrayList arrayList, String string, String string2, kotlin.jvm.internal.Ref.BooleanRef isFirstItem) {
        this.kind = 1;
        this.third = list;
        this.second = arrayList;
        this.fourth = string;
        this.fifth = string2;
        this.first = isFirstItem;
    }

    /**
     * Kind 3 stores the record id, listener, decode key, record list and per-item dispatcher in
     * the slots its branch reads.
     */
    public OcrTranslateTask(String string, TextLanguageCallback translateListener, String string2, ArrayList arrayList, SwitchDispatcher switchDispatcher) {
        this.kind = 3;
        this.first = string;
        this.third = translateListener;
        this.fourth = string2;
        this.second = arrayList;
        this.fifth = switchDispatcher;
    }

}
