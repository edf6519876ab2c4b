/*
 * Shows a floating dialog that lists the user's glossaries, which one is in use, and how many
 * exist against the plan limit. showDialog inflates the layout, checks every required view and
 * builds the binding. Once buildDialog accepts the dialog, it wires the buttons, the list adapter
 * and a header row. It then refreshes glossary data, fills the header through bindHeader, and
 * subscribes to the timestamp, duration and user state streams, keeping each observer in
 * stateHolder. The static isDialogShown flag is set when showing starts and cleared in onDetach.
 */
package app.glossary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.UserGlossary;

import java.util.Objects;
import java.util.regex.Pattern;

import app.capture.permission.BaseApplication;
import app.calsato.UserModuleCallback;
import user.UserManager;
import app.task4.FlowDefaults;
import io.reactivex.functions.Consumer;
import app.translate.AppConfig;
import app.translate.UserGlossaryManager;
import functions.ObserverDefaults;
import databinding.DialogUserGlossaryMainBinding;
import io.reactivex.functions.Action;
import observers.CallbackObserver;
import io.reactivex.Observable;
import ui.galrimex.ActionDispatcher;
import androidx.viewbinding.ViewBindings;

public final class UserGlossaryDialog extends BaseFloatingDialog {

    /**
     * Static, so all instances share it: it becomes true at the start of showDialog and false in
     * onDetach.
     */
    public static boolean isDialogShown;
    public String tag = "UserGlossaryDialog";
    public String keyword;

    public UserGlossaryDialog(Context context, boolean z) {
        super(context, z);
    }

    /**
     * Every view checked below has to be present in the layout. The first missing one throws
     * NullPointerException naming it, before any listener or subscription is set up.
     */
    public final void showDialog() {
        isDialogShown = true;
        // Inflated without a parent and not attached. The root is later cast to FrameLayout, so
        // the layout's top view has to be one.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_glossary_main, null, false);
        // Required views are looked up in order; the first missing one is reported by its resource name.
        int missingId = R.id.NewGlossary;
        TextView newGlossary = (TextView) ViewBindings.findChildViewById(root, R.id.NewGlossary);
        if (newGlossary != null) {
            missingId = R.id.ProUserGlossaryCount;
            // ProUserGlossaryCount, glossaryListWrap, txt_message and txt_title are only checked
            // for presence; they are not passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(root, R.id.ProUserGlossaryCount) != null) {
                missingId = R.id.UsedGlossary;
                TextView usedGlossary = (TextView) ViewBindings.findChildViewById(root, R.id.UsedGlossary);
                if (usedGlossary != null) {
                    missingId = R.id.UsedGlossaryId;
                    TextView usedGlossaryId = (TextView) ViewBindings.findChildViewById(root, R.id.UsedGlossaryId);
                    if (usedGlossaryId != null) {
                        missingId = R.id.UserGlossaryCount;
                        TextView userGlossaryCount = (TextView) ViewBindings.findChildViewById(root, R.id.UserGlossaryCount);
                        if (userGlossaryCount != null) {
                            missingId = R.id.close;
                            ImageView close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
                            if (close != null) {
                                missingId = R.id.glossaryHelp;
                                TextView glossaryHelp = (TextView) ViewBindings.findChildViewById(root, R.id.glossaryHelp);
                                if (glossaryHelp != null) {
                                    missingId = R.id.glossaryListWrap;
                                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.glossaryListWrap) != null) {
                                        missingId = R.id.proCountWrap;
                                        LinearLayout proCountWrap = (LinearLayout) ViewBindings.findChildViewById(root,
                                                R.id.proCountWrap);
                                        if (proCountWrap != null) {
                                            missingId = R.id.txt_message;
                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.txt_message) != null) {
                                                missingId = R.id.txt_title;
                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.txt_title) != null) {
                                                    missingId = R.id.userGlossaryList;
                                                    RecyclerView userGlossaryList = (RecyclerView) ViewBindings.findChildViewById(root,
                                                            R.id.userGlossaryList);
                                                    if (userGlossaryList != null) {
                                                        missingId = R.id.userGlossaryListHeader;
                                                        LinearLayout userGlossaryListHeader = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                R.id.userGlossaryListHeader);
                                                        if (userGlossaryListHeader != null) {
                                                            FrameLayout rootLayout = (FrameLayout) root;
                                                            // Bundles the views found above, so
                                                            // GlossaryUpdateCallback and bindHeader can write
                                                            // into them later.
                                                            DialogUserGlossaryMainBinding binding = new DialogUserGlossaryMainBinding(rootLayout,
                                                                    newGlossary, usedGlossary, usedGlossaryId, userGlossaryCount, close,
                                                                    glossaryHelp, proCountWrap, userGlossaryList, userGlossaryListHeader);
                                                            ViewGroup headerGroup = userGlossaryListHeader;
                                                            // buildDialog gets the root and the close view. When
                                                            // it returns false, the method returns early, and no
                                                            // listeners, adapter, header or subscriptions are
                                                            // set up.
                                                            if (buildDialog(this, rootLayout, close, 4)) {
                                                                // Both controls share one listener class, told apart
                                                                // by 0 for the add button and 1 for the help text.
                                                                newGlossary.setOnClickListener(new UserGlossaryAddClickListener(this, 0));
                                                                glossaryHelp.setOnClickListener(new UserGlossaryAddClickListener(this, 1));

                                                                userGlossaryList.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                // The adapter gets this dialog, its context and the
                                                                // inherited wrapContent value.
                                                                UserGlossaryAdapter adapter = new UserGlossaryAdapter(this, getContext(), wrapContent);
                                                                userGlossaryList.setAdapter(adapter);

                                                                // Inflating with headerGroup as parent but
                                                                // attachToRoot false gives the header that parent's
                                                                // layout params without adding it. The header is
                                                                // added by hand once its views have been checked.
                                                                View header = LayoutInflater.from(getContext())
                                                                        .inflate(R.layout.item_user_glossary_header, headerGroup, false);
                                                                // Same first-missing check as for the main layout,
                                                                // run on the header row's four views.
                                                                int headerMissingId = R.id.glossaryId;
                                                                if ((TextView) ViewBindings.findChildViewById(header, R.id.glossaryId) != null) {
                                                                    headerMissingId = R.id.glossaryName;
                                                                    if ((TextView) ViewBindings.findChildViewById(header, R.id.glossaryName) != null) {
                                                                        headerMissingId = R.id.used;
                                                                        if ((TextView) ViewBindings.findChildViewById(header, R.id.used) != null) {
                                                                            headerMissingId = R.id.wordsCount;
                                                                            if ((TextView) ViewBindings.findChildViewById(header, R.id.wordsCount) != null) {
                                                                                // The header layout's root has to be a LinearLayout
                                                                                // for this cast.
                                                                                headerGroup.addView((LinearLayout) header);

                                                                                Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                                                                                // refreshData runs before bindHeader reads the
                                                                                // static current glossary and glossary list.
                                                                                UserGlossaryManager.refreshData();
                                                                                bindHeader(getContext(), binding);
                                                                                Observable observableTimestamp = FlowDefaults.timestampState;
                                                                                // Wraps variant 0 of GlossaryUpdateCallback, holding
                                                                                // this adapter and binding, in the dispatcher that
                                                                                // observes the timestamp stream.
                                                                                ActionDispatcher actionDispatcher = new ActionDispatcher(new GlossaryUpdateCallback(this, adapter, binding, 0), 4);
                                                                                // All three observers share the default error and
                                                                                // completion handlers from ObserverDefaults.
                                                                                Consumer<Throwable> immediateScheduler = ObserverDefaults.onError;
                                                                                Action singleScheduler = ObserverDefaults.onComplete;
                                                                                observableTimestamp.getClass();
                                                                                CallbackObserver disposableObserver = new CallbackObserver(actionDispatcher, immediateScheduler, singleScheduler);
                                                                                observableTimestamp.subscribe(disposableObserver);
                                                                                // Each observer is kept in the inherited
                                                                                // stateHolder, giving the base dialog a handle on
                                                                                // every subscription made here.
                                                                                stateHolder.add(disposableObserver);

                                                                                Observable observableDuration = FlowDefaults.durationState;
                                                                                // The duration stream uses variant 1 of the same
                                                                                // callback, with the same adapter and binding.
                                                                                ActionDispatcher actionDispatcher2 = new ActionDispatcher(new GlossaryUpdateCallback(this, adapter, binding, 1), 5);
                                                                                observableDuration.getClass();
                                                                                CallbackObserver disposableObserver2 = new CallbackObserver(actionDispatcher2, immediateScheduler, singleScheduler);
                                                                                observableDuration.subscribe(disposableObserver2);
                                                                                stateHolder.add(disposableObserver2);

                                                                                // skip(1) drops the first item the user state emits
                                                                                // to this subscriber, so only later emissions reach
                                                                                // UserModuleCallback.
                                                                                Observable observableUser = UserManager.userBaseState.skip(1L);
                                                                                ActionDispatcher actionDispatcher3 = new ActionDispatcher(new UserModuleCallback(10), 6);
                                                                                CallbackObserver disposableObserver3 = new CallbackObserver(actionDispatcher3, immediateScheduler, singleScheduler);
                                                                                observableUser.subscribe(disposableObserver3);
                                                                                stateHolder.add(disposableObserver3);

                                                                                // dialog is an inherited field; when it is null
                                                                                // nothing is shown, but the subscriptions above stay
                                                                                // registered.
                                                                                if (dialog != null) {
                                                                                    dialog.show();
                                                                                }
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Reports the header's first missing view, using its
                                                                // name from the header's resources in
                                                                // package:type/entry form.
                                                                throw new NullPointerException("Missing required view with ID: "
                                                                        .concat(header.getResources().getResourceName(headerMissingId)));
                                                            }
                                                            // Reached only when buildDialog returns false.
                                                            return;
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
        }
        // Reached when a main-layout view is missing; missingId holds the last id tried, which is
        // the one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach(Context context) {
        isDialogShown = false;
        super.onDetach(context);
    }

    /**
     * Static: it reads only UserGlossaryManager's static state and the remote config, and writes
     * the results into the given binding.
     */
    public static void bindHeader(Context context, DialogUserGlossaryMainBinding binding) {
        Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
        Objects.toString(UserGlossaryManager.currentGlossary);
        UserGlossary glossary = UserGlossaryManager.currentGlossary;

        // With no current glossary the id shows as "#0"; a glossary with id 42 shows "#42".
        binding.UsedGlossaryId.setText("#" + (glossary != null ? glossary.getId() : 0L));
        UserGlossary usedGlossary = UserGlossaryManager.currentGlossary;
        String uniqueName;
        // The fallback string is used both when no glossary is selected and when the selected one
        // has a null unique name.
        if (usedGlossary == null || (uniqueName = usedGlossary.getUniqueName()) == null) {
            uniqueName = context.getString(R.string.glossary_used_none);
        }
        binding.UsedGlossary.setText(uniqueName);

        // The limit comes from remote config, using the pro key or the free key by plan. With 3
        // glossaries and a free limit of 5, the text reads "3 / 5" and proCountWrap is shown; for
        // pro users the wrap is hidden.
        if (UserManager.isPro()) {
            binding.UserGlossaryCount.setText(UserGlossaryManager.glossaryList.size() + " / " + BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.userGlossaryMaxCount));
            binding.proCountWrap.setVisibility(View.GONE);
        } else {
            binding.UserGlossaryCount.setText(UserGlossaryManager.glossaryList.size() + " / " + BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.userGlossaryFreeMaxCount));
            binding.proCountWrap.setVisibility(View.VISIBLE);
        }
    }
}
