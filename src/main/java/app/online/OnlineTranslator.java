package app.online;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.rx.Schedulers;
import app.database.dao.MmkvHolder;
import app.translate2.TranslateBatchTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Online translation of a batch of segments (glossary and time placeholders filtered first), run on
 * the background pool: each translated segment goes to itemCallback (code, segment) and
 * finishCallback (code, error) is told when the batch is over or failed. floating: started from the floating window (its quota check applies);
 * cyreRel: part of auto-translate; showLoading: the caller opened a loading dialog.
 */
public final class OnlineTranslator {
    private OnlineTranslator() {
    }

    /**
     * mode is the translation engine type; null means the engine the user picked with the engine
     * spinner (translate_model).
     */
    public static void translate(Context context, Integer mode, String requestId, List segments, String sourceLang,
                                 String targetLang, boolean floating, boolean cyreRel, boolean showLoading,
                                 Function2 itemCallback, Function2 finishCallback) {
        // With no stored choice, engine 1 is used.
        int engine = mode != null ? mode : MmkvHolder.mMMKV.getInt("translate_model", 1);
        // The target language goes into the mutable holder TranslateBatchTask takes; segments is
        // copied, so later changes to the caller's list do not reach the batch.
        Ref.ObjectRef targetHolder = new Ref.ObjectRef();
        targetHolder.element = targetLang;
        // The batch task keeps the source language in its targetLang field and the target in the
        // holder, the order OnlineTranslateTask reads them in.
        Schedulers.background.execute(new TranslateBatchTask(floating, new ArrayList(segments), finishCallback, context,
                itemCallback, sourceLang, targetHolder, engine, requestId, cyreRel, showLoading));
    }

}
