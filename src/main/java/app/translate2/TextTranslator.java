package app.translate2;

import android.content.Context;

import app.database.dao.MmkvHolder;
import builders.EmptyMessageBuilderE;
import builders.GenericMessageBuilderP;
import builders.TransItemBuilder;
import builders.TransRequestV2Builder;
import builders.TransServiceGrpc;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.AnonymousTransRequestV2;
import com.ixbebex.proto.LangTransItem;
import com.ixbebex.proto.TransItem;
import com.ixbebex.proto.TransRequestV2;
import com.ixbebex.proto.TransResponse;
import com.ixbebex.proto.TransResultItem;
import io.grpc.CallOptions;
import io.grpc.stub.ClientCalls;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import user.UserManager;

/**
 * Translation of one text with the app's translation service, for the floating windows that
 * translate a single text (the input window, the area result window, the history entries):
 * TransService.transV2 for a signed-in user, the anonymous call (signed like the app's other
 * anonymous requests) otherwise. The loading side stays in TranslationHelper.
 */
public final class TextTranslator {

    private TextTranslator() {
    }

    /**
     * Translates text from sourceLang (which may be "auto") into targetLang. The call runs on the
     * io scheduler; on the main thread the translation's loading dialog ends and callback gets
     * (translated text, null), or (null, error) when the call failed. floating says the floating
     * window asked.
     */
    public static void translateWithAutoDetect(Context context, String requestId, String text, String sourceLang,
            String targetLang, boolean floating, Function2 callback) {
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
        TransRequestV2.accessAddTransItems(requestBuilder.instance, langBuilder.build());
        TransRequestV2 request = requestBuilder.build();
        boolean loggedIn = UserManager.isLoggedIn();
        Single.fromCallable(() -> {
            Iterator<TransResponse> responses;
            if (loggedIn) {
                responses = ClientCalls.blockingServerStreamingCall(MmkvHolder.getChannel(),
                        TransServiceGrpc.getTransV2Method(), CallOptions.DEFAULT, request);
            } else {
                EmptyMessageBuilderE anonymousBuilder = AnonymousTransRequestV2.newBuilder();
                anonymousBuilder.ensureMutable();
                AnonymousTransRequestV2.assignTransRequest(anonymousBuilder.instance, request);
                AnonymousTransRequestV2.assignSign(anonymousBuilder.instance,
                        NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported));
                responses = ClientCalls.blockingServerStreamingCall(MmkvHolder.getChannel(),
                        TransServiceGrpc.getAnonymousTransV2Method(), CallOptions.DEFAULT, anonymousBuilder.build());
            }
            // The service streams the result in parts; they are joined in the order they come.
            StringBuilder translated = new StringBuilder();
            while (responses.hasNext()) {
                for (TransResultItem item : responses.next().getTransResultItemsList()) {
                    translated.append(item.getTargetString());
                }
            }
            return translated.toString();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(translated -> {
            TranslationHelper.onTransEnd(context, floating);
            callback.invoke(translated, null);
        }, error -> {
            TranslationHelper.onTransEnd(context, floating);
            callback.invoke(null, error);
        });
    }

    /** The same translation of one text, under the name the history window calls it by. */
    public static void translate(Context context, String requestId, String text, String sourceLang,
            String targetLang, boolean floating, Function2 callback) {
        translateWithAutoDetect(context, requestId, text, sourceLang, targetLang, floating, callback);
    }
}
