package app.handlers;

import com.ixbebex.proto.GetUserGlossaryFileUploadUrlResponse;
import com.ixbebex.proto.SaveUserGlossaryResponse;
import com.ixbebex.proto.UserGlossary;

import java.util.ArrayList;

import app.activity.Logger;
import app.task4.FlowDefaults;
import app.translate.UserGlossaryManager;
import builders.BareLiteBuilderM;
import functions.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success handlers of the glossary RPCs; kind picks what first holds and what the result is:
 * 14 the saved glossary's builder after a words change (the callback gets TRUE when the save gave
 * an id, else FALSE), 15 the unique code of an upload-URL request (the callback gets the
 * response), 16 the glossary being saved (the callback gets the saved id).
 */
public final class PairedCallback implements ResultCallback {
    public final int kind;
    public final Object first;
    public final Function1 callback;

    public PairedCallback(int kind, Object first, Function1 callback) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        // Any kind other than 14 or 15 is handled as 16.
        switch (kind) {
            case 14: {
                BareLiteBuilderM builder = (BareLiteBuilderM) first;
                Long savedId = (Long) result;
                // A null id means the save gave none: the local list stays as it was and the
                // callback gets FALSE.
                if (savedId != null) {
                    // The local list keeps the new version, count, MD5 and size of the saved file.
                    UserGlossary saved = (UserGlossary) builder.build();
                    ArrayList<UserGlossary> list = UserGlossaryManager.glossaryList;
                    for (int i = 0; i < list.size(); i++) {
                        // Every entry with the saved id is replaced; with no match the list is
                        // unchanged and nothing is added.
                        if (list.get(i).getId() == saved.getId()) {
                            list.set(i, saved);
                        }
                    }
                    // The glossary list and the open words dialog (they listen to durationState) show the saved count and words.
                    FlowDefaults.durationState.setValue(System.currentTimeMillis());
                }
                if (callback != null) {
                    callback.invoke(savedId != null ? Boolean.TRUE : Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String uniqueCode = (String) first;
                GetUserGlossaryFileUploadUrlResponse response = (GetUserGlossaryFileUploadUrlResponse) result;
                // uniqueCode is only logged; the callback gets just the response.
                Logger.d("UserGlossaryManager", "getUserGlossaryFileUploadUrl finish, uniqueCode:" + uniqueCode);
                if (callback != null) {
                    callback.invoke(response);
                }
                return Unit.INSTANCE;
            }
            default: {
                UserGlossary glossary = (UserGlossary) first;
                SaveUserGlossaryResponse response = (SaveUserGlossaryResponse) result;
                // Logs the local glossary's id beside the id in the response.
                Logger.d("UserGlossaryManager", "saveUserGlossary finish: " + glossary.getId() + ", id:" + response.getId());
                if (callback != null) {
                    // Boxed to Long, the type case 14 casts its result to.
                    callback.invoke(Long.valueOf(response.getId()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
