package app.translate2;

import android.content.Context;

import app.database.dao.MmkvHolder;
import app.grpc.CoinHelpLlmBinding;
import builders.EmptyMessageBuilderE;
import builders.GenericMessageBuilderK;
import builders.GenericMessageBuilderP;
import builders.TransItemBuilder;
import builders.TransRequestV2Builder;
import builders.TransServiceGrpc;
import builders.TranslateMode;
import app.dispatch.SwitchDispatcher;
import app.glossary.GlossaryWords2;
import app.glossary.SegmentRecord;
import app.translate.TextLanguageCallback;
import functions.ResultCallback2;
import runtime.FlowHolder;
import app.remoteconfig.OfflineTranslator;
import com.ixbebex.overlaymask.data.TextRectModel;
import io.reactivex.Observable;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.AnonymousTransRequestV2;
import com.ixbebex.proto.GlossaryWords;
import com.ixbebex.proto.LangTransItem;
import com.ixbebex.proto.TransItem;
import com.ixbebex.proto.TransRequestV2;
import com.ixbebex.proto.TransResponse;
import com.ixbebex.proto.TransResultItem;
import io.grpc.CallOptions;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import user.UserManager;

/**
 * Translation of one text with the app's translation service, for the floating windows that
 * translate a single text (the input window, the area result window, the history entries):
 * TransService.transV2 for a signed-in user, the anonymous call (signed like the app's other
 * anonymous requests) otherwise; and of the recognised text boxes of a screen job. The loading
 * side stays in TranslationHelper.
 */
public final class TextTranslator {

    private TextTranslator() {
    }

    /**
     * Translates text from sourceLang (which may be "auto") into targetLang with the engine the
     * user picked (translate_model). The call runs on the io scheduler; on the main thread callback
     * gets (translated text, null) and the translation's loading dialog ends (TranslateTimingTask).
     * A failed call shows its message and reaches callback as (null, error)
     * (TranslateFailureCallback); a time-out is first retried through TranslationHelper.fallbackTrans
     * (RetryOnTimeoutCallback). floating says the floating window asked.
     */
    public static void translateWithAutoDetect(Context context, String requestId, String text, String sourceLang,
            String targetLang, boolean floating, Function2 callback) {
        long startTime = System.currentTimeMillis();
        int mode = MmkvHolder.mMMKV.getInt("translate_model", 1);
        Ref.ObjectRef sourceRef = new Ref.ObjectRef();
        sourceRef.element = sourceLang;
        Ref.ObjectRef targetRef = new Ref.ObjectRef();
        targetRef.element = targetLang;
        RetryOnTimeoutCallback retry = new RetryOnTimeoutCallback(context, requestId, sourceRef, text, targetRef, mode,
                floating, callback::invoke);
        TranslateFailureCallback failure = new TranslateFailureCallback("STT", context, targetLang, sourceLang, floating,
                requestId, retry, text, startTime);
        textRequest(requestId, text, sourceLang, targetLang, TranslateMode.forNumber(mode))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new TranslateTimingTask(context, floating, startTime, requestId))
                .subscribe(translated -> retry.invoke(translated, null), error -> failure.invoke(null, error));
    }

    /**
     * One more request for a single text with the engine mode, without a further retry (the
     * fallback of TranslationHelper.fallbackTrans): callback gets (translation, null) or
     * (null, error) on the main thread, and the translation's loading dialog ends.
     */
    static void translateOnce(Context context, String requestId, String text, String sourceLang, String targetLang,
            TranslateMode mode, boolean floating, Function2 callback) {
        long startTime = System.currentTimeMillis();
        textRequest(requestId, text, sourceLang, targetLang, mode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new TranslateTimingTask(context, floating, startTime, requestId))
                .subscribe(translated -> callback.invoke(translated, null), error -> {
                    TranslationHelper.onTransEnd(context, floating);
                    callback.invoke(null, error);
                });
    }

    /** The translation stream of the request: the signed-in call, else the anonymous one with the request's sign. */
    private static Iterator<TransResponse> openTransStream(TransRequestV2 request, boolean loggedIn, boolean deadline) {
        // A single text's stream (deadline) gets the app's send timeout as its deadline, as the channel gives it to unary
        // calls; its time-out goes to the fallback (RetryOnTimeoutCallback). The text boxes of a job wait for the answer.
        CallOptions options = !deadline ? CallOptions.DEFAULT : CallOptions.DEFAULT.withDeadlineAfter(
                CoinHelpLlmBinding.instance.transManager.config.sendTimeoutSeconds, TimeUnit.SECONDS);
        if (loggedIn) {
            return ClientCalls.blockingServerStreamingCall(MmkvHolder.getChannel(),
                    TransServiceGrpc.getTransV2Method(), options, request);
        }
        EmptyMessageBuilderE anonymousBuilder = AnonymousTransRequestV2.newBuilder();
        anonymousBuilder.ensureMutable();
        AnonymousTransRequestV2.assignTransRequest(anonymousBuilder.instance, request);
        AnonymousTransRequestV2.assignSign(anonymousBuilder.instance,
                NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported));
        return ClientCalls.blockingServerStreamingCall(MmkvHolder.getChannel(),
                TransServiceGrpc.getAnonymousTransV2Method(), options, anonymousBuilder.build());
    }

    /**
     * The request of one text: TransService.transV2 for a signed-in user, the anonymous call
     * (signed like the app's other anonymous requests) otherwise; it emits the translation, the
     * streamed parts joined in the order they come. A call that ran out of time fails with a
     * SocketTimeoutException, the error the translate callbacks take for a time-out.
     */
    private static Observable<String> textRequest(String requestId, String text, String sourceLang, String targetLang,
            TranslateMode mode) {
        TransItemBuilder itemBuilder = TransItem.newBuilder();
        itemBuilder.ensureMutable();
        TransItem.setIdOf(0, itemBuilder.instance);
        TransItem.setInputStringOf(itemBuilder.instance, text);
        GenericMessageBuilderP langBuilder = LangTransItem.newBuilder();
        langBuilder.ensureMutable();
        LangTransItem.accessSetId(0, langBuilder.instance);
        LangTransItem.accessSetInputLang(langBuilder.instance, sourceLang);
        LangTransItem.accessAddAllTransItems(langBuilder.instance, Collections.singletonList(itemBuilder.build()));
        TransRequestV2Builder requestBuilder = TransRequestV2.newBuilder();
        requestBuilder.ensureMutable();
        TransRequestV2.accessSetRequestId(requestBuilder.instance, requestId);
        TransRequestV2.accessSetContext(requestBuilder.instance, UserManager.buildUserContext());
        TransRequestV2.accessSetInputLang(requestBuilder.instance, sourceLang);
        TransRequestV2.accessSetTargetLang(requestBuilder.instance, targetLang);
        TransRequestV2.accessSetTranslateMode(requestBuilder.instance, mode);
        TransRequestV2.accessAddTransItems(requestBuilder.instance, langBuilder.build());
        TransRequestV2 request = requestBuilder.build();
        boolean loggedIn = UserManager.isLoggedIn();
        return Observable.fromCallable(() -> {
            try {
                Iterator<TransResponse> responses = openTransStream(request, loggedIn, true);
                // The service streams the result in parts; they are joined in the order they come.
                StringBuilder translated = new StringBuilder();
                while (responses.hasNext()) {
                    for (TransResultItem item : responses.next().getTransResultItemsList()) {
                        translated.append(item.getTargetString());
                    }
                }
                return translated.toString();
            } catch (StatusRuntimeException e) {
                if (e.getStatus().getCode() != Status.Code.DEADLINE_EXCEEDED) {
                    throw e;
                }
                SocketTimeoutException timeout = new SocketTimeoutException(e.getMessage());
                timeout.initCause(e);
                throw timeout;
            }
        });
    }

    /** The same translation of one text, under the name the history window calls it by. */
    public static void translate(Context context, String requestId, String text, String sourceLang,
            String targetLang, boolean floating, Function2 callback) {
        translateWithAutoDetect(context, requestId, text, sourceLang, targetLang, floating, callback);
    }

    /**
     * Translates the text boxes of a screen job (recordId) in one request: each box is an item
     * with the box's id and text. Every translated item reaches itemCallback on the main thread
     * as (translate mode, SegmentRecord of the box id and the translation); at the end
     * finishCallback gets (translate mode, null), or (translate mode, error) when the call failed.
     * cyreRel marks a request of the auto-translate or area job.
     */
    public static void translateTextRects(Context context, int requestId, String recordId, List rects,
            String sourceLang, String targetLang, boolean floating, boolean cyreRel, Function2 itemCallback,
            Function2 finishCallback) {
        // With a translation agent chosen (translate mode 100) the boxes go to the user's agent
        // server (GalriMexNet); each translation reaches itemCallback and the end finishCallback
        // with code 100.
        if (MmkvHolder.mMMKV.getInt("translate_model", 1) == 100) {
            ArrayList<SegmentRecord> segments = new ArrayList<>();
            for (Object element : rects) {
                TextRectModel rect = (TextRectModel) element;
                segments.add(new SegmentRecord(rect.getId(), rect.getText(), 0, null, null));
            }
            FlowHolder target = new FlowHolder();
            target.value = targetLang;
            new GlideLoadCallback(context, recordId, segments, sourceLang, targetLang, floating, cyreRel,
                    new SwitchDispatcher(sourceLang, target, (ResultCallback2) itemCallback::invoke, 9),
                    new TextLanguageCallback((ResultCallback2) finishCallback::invoke, 2)).invoke(null);
            return;
        }
        List<TransItem> items = new ArrayList<>();
        for (Object element : rects) {
            TextRectModel rect = (TextRectModel) element;
            // The glossary step of a batch (TranslationHelper.applyGlossaryToItem): the box's text
            // goes out with the Recognition-stage words replaced and the Translate-stage words
            // attached.
            SegmentRecord segment = new SegmentRecord(rect.getId(), rect.getText(), 0, null, null);
            TranslationHelper.applyGlossaryToItem(sourceLang, targetLang, segment);
            TransItemBuilder itemBuilder = TransItem.newBuilder();
            itemBuilder.ensureMutable();
            TransItem.setIdOf(rect.getId(), itemBuilder.instance);
            TransItem.setInputStringOf(itemBuilder.instance, segment.input);
            if (segment.items != null) {
                for (Object word : segment.items) {
                    GenericMessageBuilderK wordBuilder = GlossaryWords.newBuilder();
                    wordBuilder.ensureMutable();
                    GlossaryWords.setSrcWordsFor(wordBuilder.instance, ((GlossaryWords2) word).getSrcWords());
                    GlossaryWords.setTargetWordsFor(wordBuilder.instance, ((GlossaryWords2) word).getTargetWords());
                    TransItem.addGlossaryWordsTo(itemBuilder.instance, wordBuilder.build());
                }
            }
            items.add(itemBuilder.build());
        }
        translateItems(context, requestId, recordId, items, sourceLang, targetLang, floating, cyreRel, null,
                itemCallback, finishCallback);
    }

    /**
     * Translates items in one request and reports every translated item and the end, as
     * translateTextRects describes. mode is the translate engine the request asks for; null means
     * the engine the user picked (translate_model).
     */
    private static void translateItems(Context context, int requestId, String recordId, List<TransItem> items,
            String sourceLang, String targetLang, boolean floating, boolean cyreRel, TranslateMode mode,
            Function2 itemCallback, Function2 finishCallback) {
        Integer translateMode = mode != null ? mode.getNumber() : MmkvHolder.mMMKV.getInt("translate_model", 1);
        // The offline engine (2) translates the items on the device.
        if (translateMode == 2) {
            translateOffline(context, items, sourceLang, targetLang, floating, translateMode, itemCallback, finishCallback);
            return;
        }
        GenericMessageBuilderP langBuilder = LangTransItem.newBuilder();
        langBuilder.ensureMutable();
        LangTransItem.accessSetId(requestId, langBuilder.instance);
        LangTransItem.accessSetInputLang(langBuilder.instance, sourceLang);
        LangTransItem.accessAddAllTransItems(langBuilder.instance, items);
        TransRequestV2Builder requestBuilder = TransRequestV2.newBuilder();
        requestBuilder.ensureMutable();
        TransRequestV2.accessSetRequestId(requestBuilder.instance, recordId);
        TransRequestV2.accessSetContext(requestBuilder.instance, UserManager.buildUserContext());
        TransRequestV2.accessSetInputLang(requestBuilder.instance, sourceLang);
        TransRequestV2.accessSetTargetLang(requestBuilder.instance, targetLang);
        TransRequestV2.accessSetIsCyreRel(requestBuilder.instance, cyreRel);
        TransRequestV2.accessSetTranslateMode(requestBuilder.instance, TranslateMode.forNumber(translateMode));
        TransRequestV2.accessAddTransItems(requestBuilder.instance, langBuilder.build());
        TransRequestV2 request = requestBuilder.build();
        boolean loggedIn = UserManager.isLoggedIn();
        long startTime = System.currentTimeMillis();
        Observable.<TransResultItem>create(emitter -> {
            Iterator<TransResponse> responses = openTransStream(request, loggedIn, false);
            while (responses.hasNext()) {
                for (TransResultItem item : responses.next().getTransResultItemsList()) {
                    emitter.onNext(item);
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(item -> {
            itemCallback.invoke(translateMode, new SegmentRecord(item.getItemId(), "", 0, item.getTargetString(), null));
        }, error -> {
            TranslationHelper.onTransEnd(context, floating);
            finishCallback.invoke(translateMode, error);
        }, new TranslateFinishedTask(true, context, floating, startTime, recordId, finishCallback,
                TranslateMode.forNumber(translateMode)));
    }

    /**
     * Translates the items one by one with the offline translator (OfflineTranslator), reported as
     * translateItems reports them; the first failure ends the request with its error.
     */
    private static void translateOffline(Context context, List<TransItem> items, String sourceLang, String targetLang,
            boolean floating, Integer translateMode, Function2 itemCallback, Function2 finishCallback) {
        int[] left = {items.size()};
        if (left[0] == 0) {
            new SuccessCallback(true, context, floating, finishCallback::invoke).run();
        }
        for (TransItem item : items) {
            OfflineTranslator.INSTANCE.translate(sourceLang, targetLang, item.getInputString(), translated -> {
                itemCallback.invoke(translateMode, new SegmentRecord(item.getId(), "", 0, (String) translated, null));
                if (--left[0] == 0) {
                    new SuccessCallback(true, context, floating, finishCallback::invoke).run();
                }
                return kotlin.Unit.INSTANCE;
            }, (status, error) -> {
                if (left[0] > 0) {
                    left[0] = 0;
                    TranslationHelper.onTransEnd(context, floating);
                    finishCallback.invoke(translateMode, error);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Translates text segments (each SegmentRecord's id and input) in one request, as
     * translateTextRects does for text boxes. The caller's api client and showLoading (whether it
     * opened a loading dialog) are not needed here: the translation's loading dialog ends either way.
     */
    public static void translateBatch(Context context, Object api, String requestId, List segments, String sourceLang,
            String targetLang, boolean floating, boolean cyreRel, boolean showLoading, Function2 itemCallback,
            Function2 finishCallback) {
        translateBatch(context, requestId, segments, sourceLang, targetLang, floating, cyreRel, null, itemCallback,
                finishCallback);
    }

    /**
     * The same translation of text segments with the translate engine mode (null: the engine the
     * user picked).
     */
    static void translateBatch(Context context, String requestId, List segments, String sourceLang,
            String targetLang, boolean floating, boolean cyreRel, TranslateMode mode, Function2 itemCallback,
            Function2 finishCallback) {
        List<TransItem> items = new ArrayList<>();
        for (Object element : segments) {
            SegmentRecord segment = (SegmentRecord) element;
            TransItemBuilder itemBuilder = TransItem.newBuilder();
            itemBuilder.ensureMutable();
            TransItem.setIdOf(segment.id, itemBuilder.instance);
            TransItem.setInputStringOf(itemBuilder.instance, segment.input);
            items.add(itemBuilder.build());
        }
        translateItems(context, 0, requestId, items, sourceLang, targetLang, floating, cyreRel, mode, itemCallback,
                finishCallback);
    }

    /**
     * Translates text segments (each SegmentRecord's id and input) from sourceLang into targetLang
     * in one request and waits for the answer, on the calling thread (never the main thread): the
     * translations by segment id, the streamed parts of an item joined in the order they come.
     */
    public static java.util.Map<Integer, String> translateSegmentsBlocking(String requestId, List segments,
            String sourceLang, String targetLang, boolean cyreRel) {
        List<TransItem> items = new ArrayList<>();
        for (Object element : segments) {
            SegmentRecord segment = (SegmentRecord) element;
            TransItemBuilder itemBuilder = TransItem.newBuilder();
            itemBuilder.ensureMutable();
            TransItem.setIdOf(segment.id, itemBuilder.instance);
            TransItem.setInputStringOf(itemBuilder.instance, segment.input);
            items.add(itemBuilder.build());
        }
        GenericMessageBuilderP langBuilder = LangTransItem.newBuilder();
        langBuilder.ensureMutable();
        LangTransItem.accessSetId(0, langBuilder.instance);
        LangTransItem.accessSetInputLang(langBuilder.instance, sourceLang);
        LangTransItem.accessAddAllTransItems(langBuilder.instance, items);
        TransRequestV2Builder requestBuilder = TransRequestV2.newBuilder();
        requestBuilder.ensureMutable();
        TransRequestV2.accessSetRequestId(requestBuilder.instance, requestId);
        TransRequestV2.accessSetContext(requestBuilder.instance, UserManager.buildUserContext());
        TransRequestV2.accessSetInputLang(requestBuilder.instance, sourceLang);
        TransRequestV2.accessSetTargetLang(requestBuilder.instance, targetLang);
        TransRequestV2.accessSetIsCyreRel(requestBuilder.instance, cyreRel);
        TransRequestV2.accessAddTransItems(requestBuilder.instance, langBuilder.build());
        TransRequestV2 request = requestBuilder.build();
        Iterator<TransResponse> responses = openTransStream(request, UserManager.isLoggedIn(), false);
        java.util.Map<Integer, String> translations = new java.util.LinkedHashMap<>();
        while (responses.hasNext()) {
            for (TransResultItem item : responses.next().getTransResultItemsList()) {
                translations.merge(item.getItemId(), item.getTargetString(), String::concat);
            }
        }
        return translations;
    }

    /** The same translation of a job's text boxes, under the name the area job calls it by. */
    public static void translate(Context context, int requestId, String recordId, List rects, String sourceLang,
            String targetLang, boolean floating, boolean cyreRel, Function2 itemCallback, Function2 finishCallback) {
        translateTextRects(context, requestId, recordId, rects, sourceLang, targetLang, floating, cyreRel, itemCallback,
                finishCallback);
    }
}
