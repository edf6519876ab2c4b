/*
 * Turns a list of TextNode lines into SegmentRecords and, when the source language is "zh_Hans" or
 * "zh_Hant" and differs from the target, runs each record's input through ChineseConverter before
 * storing it as the label. The finished list reaches the callback in one onResult followed by
 * onComplete. The mode selects a switch branch, but both branches perform identical steps.
 */
package a11y.cyrerel;

import com.ixbebex.a11y.FloatingWindowService;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.util.ArrayList;
import java.util.List;

import app.glossary.SegmentRecord;
import app.textmodel.TextNode;
import collections.CollectionUtils;
import app.callback.ResultCallbackWrapper;
import kotlin.jvm.internal.Intrinsics;
import reactive.OnSubscribe;

public final class ConvertTextTask implements OnSubscribe {
    public final List lines;
    public final String sourceLang;
    public final String targetLang;
    public final FloatingWindowService service;
    public final int mode;

    public ConvertTextTask(String sourceLang, String targetLang, List lines, FloatingWindowService service, int mode) {
        this.mode = mode;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.lines = lines;
        this.service = service;
    }


    /**
     * All records are built before any conversion starts. A null input makes checkNotNullParameter
     * throw, and then neither onResult nor onComplete is called.
     */
    @Override
    public final void convertLines(ResultCallbackWrapper callback) {
        switch (this.mode) {
            case 0: {
                ArrayList records = new ArrayList(CollectionUtils.collectionSizeOrDefault(this.lines, 10));
                for (Object line : this.lines) {
                    TextNode node = (TextNode) line;
                    records.add(new SegmentRecord(node.index, node.visibleText, 28, null, null));
                }
                int size = records.size();
                for (int i = 0; i < size; i++) {
                    SegmentRecord record = (SegmentRecord) records.get(i);
                    String text = record.input;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Languages are compared case-insensitively, so source "zh_Hans" with target
                    // "ZH_HANS" keeps the text, while source "zh_Hans" with target "zh_Hant"
                    // passes code 5. A source such as "zh" matches neither name and is also copied
                    // unchanged.
                    if (!this.sourceLang.equalsIgnoreCase(this.targetLang)) {
                        if (this.sourceLang.equalsIgnoreCase("zh_Hans")) {
                            text = ChineseConverter.OooO00o(this.service, 5, text);
                            Intrinsics.checkNotNullExpressionValue(text, "convert(...)");
                        } else if (this.sourceLang.equalsIgnoreCase("zh_Hant")) {
                            text = ChineseConverter.OooO00o(this.service, 9, text);
                            Intrinsics.checkNotNullExpressionValue(text, "convert(...)");
                        }
                    }
                    // The label is set on every record, converted or not. A null from the
                    // converter is turned into an exception by checkNotNullExpressionValue.
                    record.label = text;
                }
                // Delivery happens once, after the whole list is processed. An empty lines list
                // still produces onResult with an empty list, then onComplete.
                callback.onResult(records);
                callback.onComplete();
                return;
            }
            default: {
                ArrayList records = new ArrayList(CollectionUtils.collectionSizeOrDefault(this.lines, 10));
                for (Object line : this.lines) {
                    TextNode node = (TextNode) line;
                    records.add(new SegmentRecord(node.index, node.visibleText, 28, null, null));
                }
                int size = records.size();
                for (int i = 0; i < size; i++) {
                    SegmentRecord record = (SegmentRecord) records.get(i);
                    String text = record.input;
                    Intrinsics.checkNotNullParameter(text, "text");
                    if (!this.sourceLang.equalsIgnoreCase(this.targetLang)) {
                        if (this.sourceLang.equalsIgnoreCase("zh_Hans")) {
                            text = ChineseConverter.OooO00o(this.service, 5, text);
                            Intrinsics.checkNotNullExpressionValue(text, "convert(...)");
                        } else if (this.sourceLang.equalsIgnoreCase("zh_Hant")) {
                            text = ChineseConverter.OooO00o(this.service, 9, text);
                            Intrinsics.checkNotNullExpressionValue(text, "convert(...)");
                        }
                    }
                    record.label = text;
                }
                callback.onResult(records);
                callback.onComplete();
                return;
            }
        }
    }
}
