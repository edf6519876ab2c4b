package app.translate;

import com.ixbebex.ui.user_glossary.ImportWordsActivity;

import java.util.regex.Pattern;

import app.task3.TaskContinuation;
import kotlin.Unit;
import functions.ResultCallback;
import app.ocr.server.TaskRouter;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Run after words are imported: it refreshes the glossary file info with no toast, then carries on
 * with the router and counter.
 */
public final class ImportWordsCallback implements ResultCallback {
    public final TaskRouter callback;
    public final ImportWordsActivity activity;
    public final IntRef listener;
    public final long languageId;

    public ImportWordsCallback(ImportWordsActivity importWordsActivity, long languageId, TaskRouter taskRouter, IntRef intRef) {
        this.activity = importWordsActivity;
        this.languageId = languageId;
        this.callback = taskRouter;
        this.listener = intRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
        // The activity serves as the Context, and the incoming result is ignored.
        // The router gets the number of imported words once the glossary is saved, else none.
        UserGlossaryManager.updateFileInfoAfterAlterWords(this.activity, false, this.languageId, (TaskContinuation) saved -> this.callback.invoke(Boolean.TRUE.equals(saved) ? this.listener.element : 0));
        return Unit.INSTANCE;
    }
}
