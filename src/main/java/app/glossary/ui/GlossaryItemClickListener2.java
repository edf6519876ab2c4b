/*
 * Handles a tap on one glossary row by opening either the word-management dialog or the add/edit
 * dialog for that glossary, chosen by the action code fixed at construction. Both paths first
 * require a logged-in user and a glossary list loaded from the network; otherwise a refusal
 * message and a main-looper Handler go to CommonUtils.postShowMessage. For the management dialog
 * it inflates and checks the layout by hand, builds the dialog, fills the word list, subscribes to
 * a shared change stream that refreshes the header and list, and wires each button before showing
 * it. When a static flag on either dialog class is set, the tap does nothing and shows no message.
 */
package app.glossary.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Action;
import app.adapter.ActionClickListener;
import app.binding.DialogUserGlossaryItemManageBinding;
import app.helper.CommonUtils;
import app.ocr.util.OcrUtils;
import user.UserManager;
import app.translate.UserGlossaryManager;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.UserGlossary;
import io.reactivex.functions.Consumer;
import app.task4.FlowDefaults;
import functions.ObserverDefaults;
import java.util.Objects;
import observers.CallbackObserver;
import io.reactivex.Observable;

public final class GlossaryItemClickListener2 implements View.OnClickListener {

    /**
     * 0 routes the tap to the word-management dialog; every other value, 1 included, takes the
     * default branch and opens the add/edit dialog.
     */
    public final int action;
    /**
     * Supplies the Context for dialogs and messages, and the editable flag handed to both dialogs
     * and to postShowMessage.
     */
    public final UserGlossaryAdapter adapter;
    /**
     * The row's glossary; only its id is read here, and the management dialog looks the glossary
     * up again by id.
     */
    public final UserGlossary glossary;

    public GlossaryItemClickListener2(UserGlossaryAdapter adapter,UserGlossary glossary,int action) {
        this.action = action;
        this.adapter = adapter;
        this.glossary = glossary;
    }

    @Override
    public final void onClick(View view) {
        AddOrEditGlossaryDialog dialog = null;
        String string;
        Handler handler;
        int action=this.action;
        UserGlossary glossary3 = this.glossary;
        UserGlossaryAdapter adapter2 = this.adapter;
        // z is the adapter's editable flag, passed unchanged to whichever dialog opens and to
        // postShowMessage.
        boolean z = adapter2.editable;
        Context context = adapter2.context;
        // Both branches make the same three-way check: not logged in, logged in but the glossaries
        // are not yet loaded from the network, or ready to open a dialog.
        switch (action) {
            case 0:
                if (!UserManager.isLoggedIn()) {
                    string = context.getString(R.string.tips_no_login);
                    // Each message path builds its own main-looper Handler and passes it, with the
                    // chosen text, to the shared postShowMessage call after the if/else.
                    handler = new Handler(Looper.getMainLooper());
                } else {
                    // Until the glossary list has come from the network, opening is refused with
                    // the syncing-uneditable message below.
                    if (UserGlossaryManager.loadedFromNet) {
                        long glossaryId = glossary3.getId();
                        UserGlossaryItemManageDialog dialog3;
                        // While this static flag is set, no dialog is built, dialog3 stays null
                        // and the tap ends silently at the return after the large block.
                        if (UserGlossaryItemManageDialog.staticReloadPending) {
                            dialog3 = null;
                        } else {
                            dialog3 = new UserGlossaryItemManageDialog(context, glossaryId, z);
                        }
                        if (dialog3 != null) {
                            // The flag is raised before inflation and building, so any later tap
                            // sees it set and builds no second dialog.
                            UserGlossaryItemManageDialog.staticReloadPending = true;
                            // The layout is inflated with no parent and attachToRoot false,
                            // because the root is handed to buildDialog instead of being attached
                            // here.
                            View root = LayoutInflater.from(dialog3.getContext())
                                    .inflate(R.layout.dialog_user_glossary_item_manage, null, false);
                            // missingId always holds the id about to be looked up; when a lookup
                            // returns null, the nested ifs fall through to the throw after them,
                            // which names that id. Example: if BatchImport is absent, missingId is
                            // R.id.BatchImport and the message ends with its resource name.
                            int missingId = R.id.AddWords;
                            TextView addWords = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.AddWords);
                            if (addWords != null) {
                                missingId = R.id.BatchImport;
                                TextView batchImport = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.BatchImport);
                                if (batchImport != null) {
                                    missingId = R.id.Export;
                                    TextView export = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.Export);
                                    if (export != null) {
                                        missingId = R.id.LastPage;
                                        TextView lastPage = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.LastPage);
                                        if (lastPage != null) {
                                            missingId = R.id.NextPage;
                                            TextView nextPage = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.NextPage);
                                            if (nextPage != null) {
                                                missingId = R.id.close;
                                                ImageView close = (ImageView) OcrUtils.findViewByIdRecursive(root, R.id.close);
                                                if (close != null) {
                                                    missingId = R.id.glossaryHelp;
                                                    TextView glossaryHelp = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.glossaryHelp);
                                                    if (glossaryHelp != null) {
                                                        missingId = R.id.glossaryName;
                                                        TextView glossaryName = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.glossaryName);
                                                        if (glossaryName != null) {
                                                            missingId = R.id.txt_title;
                                                            // txt_title only has to exist; it is not passed into
                                                            // the binding.
                                                            if ((TextView) OcrUtils.findViewByIdRecursive(root, R.id.txt_title) != null) {
                                                                missingId = R.id.wordsCount;
                                                                TextView wordsCount = (TextView) OcrUtils.findViewByIdRecursive(root, R.id.wordsCount);
                                                                if (wordsCount != null) {
                                                                    missingId = R.id.wordsList;
                                                                    RecyclerView wordsList = (RecyclerView) OcrUtils.findViewByIdRecursive(root, R.id.wordsList);
                                                                    if (wordsList != null) {
                                                                        missingId = R.id.wordsListHeader;
                                                                        LinearLayout wordsListHeader = (LinearLayout) OcrUtils.findViewByIdRecursive(root, R.id.wordsListHeader);
                                                                        if (wordsListHeader != null) {
                                                                            // The root must be a FrameLayout; if it is not, the
                                                                            // cast throws ClassCastException.
                                                                            FrameLayout rootLayout = (FrameLayout) root;
                                                                            DialogUserGlossaryItemManageBinding binding = new DialogUserGlossaryItemManageBinding(rootLayout,
                                                                                    addWords, batchImport, export, lastPage, nextPage,
                                                                                    close, glossaryHelp, glossaryName, wordsCount, wordsList,
                                                                                    wordsListHeader);
                                                                            ViewGroup headerContainer = wordsListHeader;
                                                                            // buildDialog receives the root and the close
                                                                            // button; if it returns false, the method stops here
                                                                            // and shows nothing.
                                                                            if (!BaseFloatingDialog.buildDialog(dialog3, rootLayout, close, 4)) {
                                                                                return;
                                                                            }
                                                                            // The glossary is fetched again from the manager by
                                                                            // the dialog's glossaryId instead of using the row's
                                                                            // object, and requireNonNull throws
                                                                            // NullPointerException if that lookup returns null.
                                                                            UserGlossary glossary = UserGlossaryManager.findGlossaryById(dialog3.glossaryId);
                                                                            Objects.requireNonNull(glossary);
                                                                            // The header row is inflated against wordsListHeader
                                                                            // for its layout parameters but with attachToRoot
                                                                            // false, then attached explicitly by addView.
                                                                            View header = LayoutInflater.from(dialog3.getContext())
                                                                                    .inflate(R.layout.item_user_glossary_words_header, headerContainer, false);
                                                                            headerContainer.addView(header);
                                                                            // headerMissingId works like missingId: it names the
                                                                            // header view being checked, and the throw after the
                                                                            // nested ifs reports it. These header views are not
                                                                            // kept; they only have to exist.
                                                                            int headerMissingId = R.id.line;
                                                                            if ((TextView) OcrUtils.findViewByIdRecursive(header, R.id.line) != null) {
                                                                                headerMissingId = R.id.operation;
                                                                                if ((TextView) OcrUtils.findViewByIdRecursive(header, R.id.operation) != null) {
                                                                                    headerMissingId = R.id.srcWords;
                                                                                    if ((TextView) OcrUtils.findViewByIdRecursive(header, R.id.srcWords) != null) {
                                                                                        headerMissingId = R.id.targetWords;
                                                                                        if ((TextView) OcrUtils.findViewByIdRecursive(header, R.id.targetWords) != null) {
                                                                                            headerMissingId = R.id.usageStage;
                                                                                            if ((TextView) OcrUtils.findViewByIdRecursive(header, R.id.usageStage) != null) {
                                                                                                LinearLayout headerRoot = (LinearLayout) header;
                                                                                                // The word list needs a layout manager before it can
                                                                                                // show rows; LinearLayoutManager gives a vertical
                                                                                                // list by default.
                                                                                                wordsList.setLayoutManager(new LinearLayoutManager(dialog3.getContext()));
                                                                                                Context dialogContext = dialog3.getContext();
                                                                                                boolean wrapContent = dialog3.wrapContent;
                                                                                                // The words adapter gets the dialog and its
                                                                                                // wrapContent flag; both page buttons below share
                                                                                                // this same adapter instance.
                                                                                                GlossaryWordsAdapter adapter3 = new GlossaryWordsAdapter(dialog3, dialogContext, wrapContent);
                                                                                                wordsList.setAdapter(adapter3);
                                                                                                // The binding is filled from the looked-up glossary
                                                                                                // before anything is shown; the onNext callback
                                                                                                // repeats this call on each change event.
                                                                                                dialog3.bindGlossary(dialog3.getContext(), binding, glossary);
                                                                                                // Subscribe to update events; the dialog keeps the observer
                                                                                                Observable glossaryChanges = FlowDefaults.durationState;
                                                                                                // A final copy lets the lambda refer to the dialog.
                                                                                                final UserGlossaryItemManageDialog manageDialog = dialog3;
                                                                                                // The emitted value itself is ignored; each item
                                                                                                // from durationState only triggers a refresh.
                                                                                                Consumer<Object> onNext = value -> {
                                                                                                    // The glossary is read again, so its name and word count show the change.
                                                                                                    UserGlossary changed = UserGlossaryManager.findGlossaryById(manageDialog.glossaryId);
                                                                                                    // If the lookup returns null, the event is dropped
                                                                                                    // and the dialog keeps its last contents.
                                                                                                    if (changed != null) {
                                                                                                        manageDialog.bindGlossary(manageDialog.getContext(), binding, changed);
                                                                                                        // After the header is refreshed, the word list is
                                                                                                        // told to rebind all of its rows.
                                                                                                        adapter3.notifyDataSetChanged();
                                                                                                    }
                                                                                                };
                                                                                                // Errors and completion use the shared default
                                                                                                // handlers from ObserverDefaults.
                                                                                                Consumer<Throwable> onError = ObserverDefaults.onError;
                                                                                                Action onComplete = ObserverDefaults.onComplete;
                                                                                                CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
                                                                                                glossaryChanges.subscribe(observer);
                                                                                                dialog3.stateHolder.add(observer);
                                                                                                // GlossaryClickListener codes are 0 for Add Words, 1
                                                                                                // for Batch Import and 2 for Help; each listener
                                                                                                // receives the dialog itself.
                                                                                                addWords.setOnClickListener(new GlossaryClickListener(dialog3, 0));
                                                                                                batchImport.setOnClickListener(new GlossaryClickListener(dialog3, 1));
                                                                                                // Export receives the glossary looked up when the
                                                                                                // dialog opened, not the one re-read by later change
                                                                                                // events.
                                                                                                export.setOnClickListener(new ActionClickListener(18, dialog3, glossary));
                                                                                                glossaryHelp.setOnClickListener(new GlossaryClickListener(dialog3, 2));
                                                                                                // LastPage gets direction 0 and NextPage 1; both
                                                                                                // share the binding and the words adapter, so a page
                                                                                                // change acts on the same list.
                                                                                                lastPage.setOnClickListener(new PageNavListener(dialog3, binding, adapter3, 0));
                                                                                                nextPage.setOnClickListener(new PageNavListener(dialog3, binding, adapter3, 1));
                                                                                                // The dialog is shown only if the dialog field holds
                                                                                                // a Dialog at this point; otherwise setup finishes
                                                                                                // and nothing appears.
                                                                                                Dialog shownDialog = dialog3.dialog;
                                                                                                if (shownDialog != null) {
                                                                                                    shownDialog.show();
                                                                                                }
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached only when a header lookup returned null;
                                                                            // getResourceName turns the numeric id into its full
                                                                            // resource name for the message.
                                                                            throw new NullPointerException("Missing required view with ID: "
                                                                                    .concat(header.getResources().getResourceName(headerMissingId)));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the root layout lookups returned null.
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(root.getResources().getResourceName(missingId)));
                        }
                        // Also reached when the pending flag blocked creation; no message is shown
                        // in that case.
                        return;
                    }
                    // Logged in, but the glossary list is not yet loaded from the network, so
                    // editing is refused with this message.
                    string = context.getString(R.string.glossary_syncing_uneditable);
                    handler = new Handler(Looper.getMainLooper());
                }
                // Both refusal paths end here with the chosen text, the editable flag and a fresh
                // main-looper handler.
                CommonUtils.postShowMessage(z, context, string, handler);
                return;
            // Any action other than 0 opens the add/edit dialog for this glossary, after the same
            // login and loaded checks.
            default:
                if (!UserManager.isLoggedIn()) {
                    string = context.getString(R.string.tips_no_login);
                    handler = new Handler(Looper.getMainLooper());
                } else {
                    if (UserGlossaryManager.loadedFromNet) {
                        Long glossaryId2 = glossary3.getId();
                        // When the static visible flag is set, dialog stays null, nothing is shown
                        // and no message is posted.
                        if (!AddOrEditGlossaryDialog.visible) {
                            dialog = new AddOrEditGlossaryDialog(context, z, glossaryId2);
                        }
                        if (dialog != null) {
                            dialog.showDialog();
                        }
                        return;
                    }
                    string = context.getString(R.string.glossary_syncing_uneditable);
                    handler = new Handler(Looper.getMainLooper());
                }
                CommonUtils.postShowMessage(z, context, string, handler);
                return;
        }
    }
}
