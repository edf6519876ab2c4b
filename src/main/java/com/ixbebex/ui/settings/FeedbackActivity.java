/*
 * Lets a user pick a feedback type, write a message, attach up to three images and send the report
 * to a gRPC user service. onCreate builds the image row with its add tile, fills the type-label
 * map and combines the type-selected and content-filled state bindings into one stream that lives
 * until ON_DESTROY. updateFeedbackTypeView turns mFeedbackType into the caption text, its color
 * and the type-selected state, and addImage grows selectedImages and the thumbnail row together.
 * submitFeedback uploads the images and logs, builds a FeedbackRequest from the form and the two
 * lazily read values, then blocks on the service call for the returned id. For type 4, onResume
 * opens the review-redemption dialog once per activity instance.
 */
package com.ixbebex.ui.settings;

import builders.MessageLiteBuilder;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import app.helper.CommonUtils;
import kotlin.Unit;
import androidx.lifecycle.Lifecycle;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.proto.FeedbackResponse;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Map;

import app.capture.permission.BaseApplication;

import app.dialog.BindingActivity;
import app.dialog.DialogHelper;

import androidx.viewbinding.ViewBinding;


import checks.NullChecks;

import collections.EmptyLists;
import kotlin.collections.MapsKt;


import app.translate.AppConfig;
import app.translate.ConfigItem;

import databinding.ActivityFeedBackBinding;

import app.account.ActionConsumer;
import app.account.FeedbackActivityCallback;
import app.account.FeedbackClickListener;
import app.account.FeedbackIntentReader;
import app.account.FeedbackPermissionTask;

import app.scope.Consumer2;

import app.overlay.InputWatcher;

import kotlin.Pair;
import lazy.Lazy;

import app.scope.LifecycleScopes;

import app.adapter.ActionClickListener;
import app.adapter.DialogDismissListener;

import app.subscribe.ObservableWrapper;

import app.locale.AppUtils;

import io.reactivex.Observable;

import app.mocr.ScreenTaskRouter;

import api.grpc.dispatch.FeedbackCall;
import api.grpc.dispatch.FileUploadClient;


import app.autoscope.LifecycleScopeHolder;

import builders.FeedbackType;
import builders.UserServiceGrpc;

import app.account.ui.ClickableLinkSpan;

import state.AutoTransStateBinding;

import app.database.dao.MmkvHolder;

import app.grpc.CoinHelpLlmBinding;

import upload.ModelTypeConverter;

import user.UserManager;

import app.activity.DensityUtils;
import app.activity.Logger;

import io.reactivex.internal.functions.ObjectHelper;

import androidx.viewbinding.ViewBindings;

/**
 * Every view access goes through getBinding, so no member here may touch views before
 * createBinding has run.
 */
public final class FeedbackActivity extends BindingActivity {
    public static final int INIT_MARKER = 0;
    /** Feedback type 0, a bug report (the first entry of the type list). */
    public static final int FEEDBACK_TYPE_BUG = 0;
    /**
     * Guards onResume so the review-redemption dialog opens at most once for this instance; it is
     * a plain field, so a recreated activity starts again at false.
     */
    public boolean _isReviewRedemptionTipsShown = false;
    /**
     * Trailing "add image" tile in the image row; it stays null until onCreate inflates it, and
     * addImage removes it from the row once three images are chosen.
     */
    public View mImageAdd;
    /**
     * Held as Object and cast to Map at each use; it maps a type number from 0 to 4 to its label
     * and must be set before updateFeedbackTypeView runs.
     */
    public Object mFeedbackNames;
    /**
     * Null means no type has been chosen, which updateFeedbackTypeView shows as the hint caption.
     */
    public Integer mFeedbackType;
    public final String logTag = "FeedBackActivity";
    /**
     * Image URIs in the order their thumbnails were inserted; submitFeedback hands this list to
     * the upload step.
     */
    public final ArrayList<Uri> selectedImages = new ArrayList<>();
    /**
     * Receives true or false from updateFeedbackTypeView and feeds the combined stream built in
     * onCreate.
     */
    public final AutoTransStateBinding typeSelectedState;
    /**
     * Second source of that combined stream; nothing in this class writes to it after the
     * constructor.
     */
    public final AutoTransStateBinding contentFilledState;
    public final ArrayList uploadQueue = new ArrayList();
    /**
     * Read the first time in onCreate to seed mFeedbackType, and again in submitFeedback, where it
     * becomes the request's param type.
     */
    public final Lazy lazyInitialType;
    /**
     * Despite its name, its value goes into the request's param ids in submitFeedback, with null
     * replaced by an empty string.
     */
    public final Lazy lazyContact;

    /**
     * Both state bindings are seeded with false before any view exists, and the two lazies defer
     * their reads until getValue is first called.
     */
    public FeedbackActivity() {
        Boolean boolFalse = Boolean.FALSE;
        AutoTransStateBinding typeState = new AutoTransStateBinding();
        typeState.setValue(boolFalse);
        this.typeSelectedState = typeState;
        AutoTransStateBinding contentState = new AutoTransStateBinding();
        contentState.setValue(boolFalse);
        this.contentFilledState = contentState;
        this.lazyInitialType = new Lazy(new FeedbackIntentReader(this, 1));
        this.lazyContact = new Lazy(new FeedbackIntentReader(this, 0));
    }

    /**
     * Fails fast when called before createBinding has stored the binding, for example from a field
     * initializer.
     */
    public final ActivityFeedBackBinding getBinding() {
        ViewBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        return (ActivityFeedBackBinding) binding;
    }

    // Looks up every required view and reports the first missing one by its resource name.
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root is attached only through setContentView once every
        // required view has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_feed_back, null, false);
        // The id variable always holds the view currently being looked up, so when any lookup
        // fails, the exception after the nested checks names exactly that view.
        int id = R.id.btn_feedback;
        TextView btnFeedback = (TextView) ViewBindings.findChildViewById(view, R.id.btn_feedback);
        if (btnFeedback != null) {
            id = R.id.discord;
            TextView discord = (TextView) ViewBindings.findChildViewById(view, R.id.discord);
            if (discord != null) {
                id = R.id.edit_contact;
                EditText editContact = (EditText) ViewBindings.findChildViewById(view, R.id.edit_contact);
                if (editContact != null) {
                    id = R.id.edit_content;
                    EditText editContent = (EditText) ViewBindings.findChildViewById(view, R.id.edit_content);
                    if (editContent != null) {
                        id = R.id.fl_feedback_type;
                        FrameLayout flFeedbackType = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_feedback_type);
                        if (flFeedbackType != null) {
                            id = R.id.ll_images;
                            LinearLayout llImages = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_images);
                            if (llImages != null) {
                                id = R.id.panel;
                                ScrollView panel = (ScrollView) ViewBindings.findChildViewById(view, R.id.panel);
                                if (panel != null) {
                                    id = R.id.toolbar;
                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbarView != null) {
                                        CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbarView);
                                        id = R.id.txt_feedback_type;
                                        TextView txtFeedbackType = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.txt_feedback_type);
                                        if (txtFeedbackType != null) {
                                            id = R.id.txt_label_contact;
                                            // The label views are only checked for presence and
                                            // are not passed to the binding.
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_label_contact)
                                                    != null) {
                                                id = R.id.txt_label_content;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_label_content)
                                                        != null) {
                                                    id = R.id.txt_label_images;
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            R.id.txt_label_images) != null) {
                                                        id = R.id.txt_label_type;
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                R.id.txt_label_type) != null) {
                                                            id = R.id.wecat;
                                                            TextView wecat = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.wecat);
                                                            if (wecat != null) {
                                                                LinearLayout root;
                                                                ActivityFeedBackBinding feedBackBinding = new ActivityFeedBackBinding(root = (LinearLayout) view,
                                                                        btnFeedback, discord, editContact, editContent, flFeedbackType, llImages,
                                                                        panel, toolbarBinding, txtFeedbackType, wecat);
                                                                // The content view is set here, before returning, so
                                                                // the inflated root is what the activity shows.
                                                                setContentView(root);
                                                                return feedBackBinding;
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
        }
        // Reached only when a lookup returns null; for example, a missing edit_content makes the
        // message name that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates a thumbnail for uri with its own delete button, but adds it and records the URI only
     * while the add tile is still in the row.
     */
    public final void addImage(Uri uri) {
        View img = LayoutInflater.from(this).inflate(R.layout.item_feedback_image, ((ActivityFeedBackBinding) getBinding()).linearContainer, false);
        img.findViewById(R.id.delete).setOnClickListener(new ActionClickListener(14, this, img));
        View imgView = img.findViewById(R.id.img);
        NullChecks.checkNotNullExpressionValue(imgView, "findViewById(...)");
        // The thumbnail is loaded from the URI string; the view is prepared even if the tile check
        // below then drops it.
        MmkvHolder.loadImage((ImageView) imgView, this, uri.toString(), null, null);
        View imageAdd = mImageAdd;
        if (imageAdd == null) {
            NullChecks.throwUninitializedProperty("mImageAdd");
            throw null;
        }
        // Once three images are in, the add tile has been removed and its parent is null, so later
        // calls change neither the list nor the row.
        if (imageAdd.getParent() != null) {
            selectedImages.add(uri);
            ViewGroup group = ((ActivityFeedBackBinding) getBinding()).linearContainer;
            ViewGroup indexGroup = ((ActivityFeedBackBinding) getBinding()).linearContainer;
            View imageAdd1 = mImageAdd;
            if (imageAdd1 == null) {
                NullChecks.throwUninitializedProperty("mImageAdd");
                throw null;
            }
            // Inserting at the add tile's index keeps the tile last; with the row [img1, add], the
            // tile sits at index 1, so the new thumbnail goes there and the row becomes [img1,
            // img2, add].
            group.addView(img, indexGroup.indexOfChild(imageAdd1));
            // The third image removes the add tile, which caps selectedImages at three.
            if (selectedImages.size() >= 3) {
                LinearLayout linearContainer = ((ActivityFeedBackBinding) getBinding()).linearContainer;
                View view = mImageAdd;
                if (view != null) {
                    linearContainer.removeView(view);
                } else {
                    NullChecks.throwUninitializedProperty("mImageAdd");
                    throw null;
                }
            }
        }
    }

    /**
     * Runs every step on the calling thread and waits for the service reply, so callers must keep
     * it off the UI thread; it returns the id of the stored feedback.
     */
    public final long submitFeedback(Context context, String content, int typeNumber, String contact) {
        // Checked right away because forNumber can return null for a number with no matching type.
        FeedbackType type = FeedbackType.forNumber(typeNumber);
        NullChecks.checkNotNullExpressionValue(type, "forNumber(...)");
        int intValue = ((Number) lazyInitialType.getValue()).intValue();
        String str3 = (String) lazyContact.getValue();
        // A missing lazy value is sent as an empty string rather than left unset.
        if (str3 == null) {
            str3 = "";
        }
        FileUploadClient fileUploadClient = FileUploadClient.emptyFetcher;
        ArrayList arrayList = selectedImages;
        NullChecks.checkNotNullParameter(arrayList, "images");
        Object uploadedImages;
        // An image upload failure is logged and reported, and the feedback then goes out with no
        // picture URLs instead of failing.
        try {
            uploadedImages = ModelTypeConverter.uploadImages(context, arrayList);
        } catch (Exception e) {
            Logger.error("UploadManager", "uploadImages failed", e);
            ModelTypeConverter.reportError(context, "Upload images failed", e);
            uploadedImages = EmptyLists.EMPTY;
        }
        String logs;
        // A log upload failure works the same way and leaves the log URL empty.
        try {
            logs = ModelTypeConverter.uploadLogs(context);
        } catch (Exception e2) {
            Logger.error("UploadManager", "uploadLogs failed", e2);
            ModelTypeConverter.reportError(context, "Upload logs failed", e2);
            logs = "";
        }
        FeedbackRequest feedbackRequest;
        try {
            // Each setter is preceded by ensureMutable so it writes into a builder instance that
            // may be modified.
            MessageLiteBuilder newBuilder = FeedbackRequest.newBuilder();
            UserManager userManager = UserManager.INSTANCE;
            UserContext buildUserContext = UserManager.buildUserContext();
            newBuilder.ensureMutable();
            FeedbackRequest.applyContext((FeedbackRequest) newBuilder.instance, buildUserContext);
            // The sign comes from the native library and depends on the AppUtils flag passed to
            // it.
            String nativeValue = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
            newBuilder.ensureMutable();
            FeedbackRequest.applySign((FeedbackRequest) newBuilder.instance, nativeValue);
            newBuilder.ensureMutable();
            FeedbackRequest.applyContact((FeedbackRequest) newBuilder.instance, contact);
            newBuilder.ensureMutable();
            FeedbackRequest.applyContent((FeedbackRequest) newBuilder.instance, content);
            newBuilder.ensureMutable();
            FeedbackRequest.applyFeedbackType((FeedbackRequest) newBuilder.instance, type);
            newBuilder.ensureMutable();
            FeedbackRequest.applyParamType((FeedbackRequest) newBuilder.instance, intValue);
            newBuilder.ensureMutable();
            FeedbackRequest.applyParamIds((FeedbackRequest) newBuilder.instance, str3);
            // Either the upload result or the empty fallback list; both are used as an Iterable of
            // picture URLs.
            Iterable imageList = (Iterable) uploadedImages;
            newBuilder.ensureMutable();
            FeedbackRequest.applyAllPicUrl((FeedbackRequest) newBuilder.instance, imageList);
            newBuilder.ensureMutable();
            FeedbackRequest.applyLogUrl((FeedbackRequest) newBuilder.instance, logs);
            long uid = UserManager.getUserBase().getUid();
            newBuilder.ensureMutable();
            FeedbackRequest.applyUid((FeedbackRequest) newBuilder.instance, uid);
            feedbackRequest = (FeedbackRequest) newBuilder.build();
        } catch (Exception e3) {
            Logger.error("UploadManager", "Build FeedbackRequest failed", e3);
            ModelTypeConverter.reportError(context, "Build request failed", e3);
            throw e3;
        }
        long id;
        try {
            // The same request is sent in both cases; only the second FeedbackCall argument
            // differs, 0 when the user is logged in and 1 otherwise, and blockingFirst waits for
            // the first response.
            id = UserManager.isLoggedIn() ? ((FeedbackResponse) MmkvHolder.execute(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new FeedbackCall(feedbackRequest, 0)).blockingFirst()).getId()
                    : ((FeedbackResponse) MmkvHolder.execute(fileUploadClient, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new FeedbackCall(feedbackRequest, 1)).blockingFirst()).getId();
        } catch (Exception e4) {
            Logger.error("UploadManager", "Submit feedback API failed", e4);
            ModelTypeConverter.reportError(context, "Submit feedback failed", e4);
            throw e4;
        }
        // Everything after a successful submission is best-effort: errors here are only logged,
        // and the id is still returned.
        try {
            BaseApplication instance = BaseApplication.instance;
            NullChecks.checkNotNull(instance);
            instance.getDelegate();
            // Only review-redemption feedback marks the redemption as used in MMKV and refreshes
            // the user data.
            if (type == FeedbackType.REVIEW_REDEMPTION) {
                MMKV mmkv = MmkvHolder.mMMKV;
                // An uninitialized MMKV store throws here, and the catch below absorbs it.
                if (mmkv == null) {
                    NullChecks.throwUninitializedProperty("mMMKV");
                    throw null;
                }
                mmkv.putBoolean("review_redemption_used", true);
                // Once refreshed, the reward is announced on the main thread: the review-success
                // toast with the configured number of Pro days.
                UserManager.refreshUserExt(() -> {
                    // The refresh callback may arrive off the main thread, so the toast is posted
                    // to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        String string = context.getString(R.string.label_link_review_redemption_success,
                                BaseApplication.currentApp.getRemoteConfig().getInt(AppConfig.reviewRedemptionDays));
                        Toast toast = new Toast(context);
                        ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(string);
                        CommonUtils.showToast(toast, 17, 0, 0, 1);
                    });
                    return Unit.INSTANCE;
                });
            }
        } catch (Exception e5) {
            Logger.error("UploadManager", "fetchUserInfo error", e5);
        }
        return id;
    }

    /**
     * Keeps the caption, its color, the content hint and typeSelectedState in step with
     * mFeedbackType. For example, type 2 shows that type's label in the title color, emits true
     * and uses the default content hint; a type with no label, or null, shows the hint caption in
     * the hint color and emits false.
     */
    public final void updateFeedbackTypeView() {
        Integer num = mFeedbackType;
        AutoTransStateBinding cyreRelStateBinding = typeSelectedState;
        if (num != null) {
            Object obj = mFeedbackNames;
            if (obj == null) {
                NullChecks.throwUninitializedProperty("mFeedbackNames");
                throw null;
            }
            // A type number outside the map drops through to the hint branch below, as if no type
            // had been chosen.
            if (((Map) obj).get(num) != null) {
                TextView captionView = ((ActivityFeedBackBinding) getBinding()).captionView;
                Object obj2 = mFeedbackNames;
                if (obj2 != null) {
                    Integer num2 = mFeedbackType;
                    NullChecks.checkNotNull(num2);
                    captionView.setText((CharSequence) ((Map) obj2).get(num2));
                    TextView textView = ((ActivityFeedBackBinding) getBinding()).captionView;
                    int i = DensityUtils.baseDpi;
                    textView.setTextColor(DensityUtils.getColor(this, R.color.text_title));
                    cyreRelStateBinding.onNext(Boolean.TRUE);
                    BaseApplication instance = BaseApplication.instance;
                    NullChecks.checkNotNull(instance);
                    instance.getDelegate();
                    // Only type 4 switches the content hint to the five-star wording; every other
                    // type uses the default hint.
                    if (mFeedbackType == null || mFeedbackType.intValue() != 4) {
                        ((ActivityFeedBackBinding) getBinding()).inputB.setHint(R.string.label_feedback_input_content);
                        return;
                    } else {
                        ((ActivityFeedBackBinding) getBinding()).inputB.setHint(R.string.label_feedback_input_content_five_star);
                        return;
                    }
                }
                NullChecks.throwUninitializedProperty("mFeedbackNames");
                throw null;
            }
        }
        ((ActivityFeedBackBinding) getBinding()).captionView.setText(getString(R.string.label_feedback_type_hint));
        TextView textView2 = ((ActivityFeedBackBinding) getBinding()).captionView;
        int i2 = DensityUtils.baseDpi;
        textView2.setTextColor(DensityUtils.getColor(this, R.color.text_hint));
        cyreRelStateBinding.onNext(Boolean.FALSE);
    }

    /**
     * Shows the review-redemption dialog; the title and the message both take the remote-config
     * day count.
     */
    public final void showReviewRedemptionLink() {
        Object[] objArr = new Object[1];
        BaseApplication instance = BaseApplication.instance;
        NullChecks.checkNotNull(instance);
        AppConfig remoteConfig = instance.getRemoteConfig();
        ConfigItem configItem = AppConfig.reviewRedemptionDays;
        objArr[0] = remoteConfig.getInt(configItem);
        String string = getString(R.string.label_link_review_redemption, objArr);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        BaseApplication instance2 = BaseApplication.instance;
        NullChecks.checkNotNull(instance2);
        String string2 = getString(R.string.tips_feedback_review_guide, Integer.valueOf(instance2.getRemoteConfig().getInt(configItem)));
        NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(R.string.title_cancel);
        NullChecks.checkNotNullExpressionValue(string3, "getString(...)");
        // Two FeedbackPermissionTask actions are created, kind 0 for the cancel label and kind 1
        // for the link label; the dialog also gets text sizes 18 and 14 and start gravity.
        FeedbackPermissionTask function0 = new FeedbackPermissionTask(this, 0);
        String string4 = getString(R.string.label_link_review_redemption_link);
        NullChecks.checkNotNullExpressionValue(string4, "getString(...)");
        DialogHelper.showCustomActionDialog(this, string, string2, string3, function0, string4, new FeedbackPermissionTask(this, 1), 18.0f, 14.0f, GravityCompat.START);
    }

    /**
     * The call order matters here: mFeedbackType and the add tile are set up before the first
     * updateFeedbackTypeView, and mFeedbackNames is filled just before it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the initial type from the lazy value; a type with no label in the map leaves the
        // screen showing the hint caption.
        mFeedbackType = ((Number) lazyInitialType.getValue()).intValue();
        ((TextView) ((ActivityFeedBackBinding) getBinding()).innerBinding.title).setText(R.string.label_feedback);
        ((ImageView) ((ActivityFeedBackBinding) getBinding()).innerBinding.back).setOnClickListener(new FeedbackClickListener(this, 0));
        // Inflated against the container so it gets that container's layout params, without
        // attaching yet; the addView below attaches it as the first and only child.
        View view = LayoutInflater.from(this).inflate(R.layout.item_feedback_image_add, ((ActivityFeedBackBinding) getBinding()).linearContainer, false);
        NullChecks.checkNotNullExpressionValue(view, "inflate(...)");
        mImageAdd = view;
        ViewGroup linearContainer = ((ActivityFeedBackBinding) getBinding()).linearContainer;
        View imageAdd = mImageAdd;
        if (imageAdd == null) {
            NullChecks.throwUninitializedProperty("mImageAdd");
            throw null;
        }
        linearContainer.addView(imageAdd);
        View view2 = mImageAdd;
        if (view2 == null) {
            NullChecks.throwUninitializedProperty("mImageAdd");
            throw null;
        }
        view2.setOnClickListener(new FeedbackClickListener(this, 1));
        ((ActivityFeedBackBinding) getBinding()).frameContainer.setOnClickListener(new FeedbackClickListener(this, 2));
        // The keys 0 to 4 are the numbers kept in mFeedbackType and passed to
        // FeedbackType.forNumber on submit.
        mFeedbackNames = MapsKt.mapOf(new Pair[]{new Pair(0, getString(R.string.label_feedback_type_bug)), new Pair(1, getString(R.string.label_feedback_type_advice)), new Pair(2, getString(R.string.label_feedback_type_contract)), new Pair(3, getString(R.string.label_feedback_type_report)), new Pair(4, getString(R.string.label_feedback_type_review_redemption))});

        // Must come after mFeedbackNames is filled, because the lookup throws while that field is
        // still null.
        updateFeedbackTypeView();
        ((ActivityFeedBackBinding) getBinding()).inputB.addTextChangedListener(new InputWatcher(this, 4));
        ScreenTaskRouter screenTaskRouter = new ScreenTaskRouter(8);
        AutoTransStateBinding typeState = this.typeSelectedState;
        ObjectHelper.requireNonNull(typeState, "source1 is null");
        AutoTransStateBinding contentState = this.contentFilledState;
        ObjectHelper.requireNonNull(contentState, "source2 is null");
        // combineLatest passes the newest values of both state bindings to the ScreenTaskRouter
        // combiner whenever either one emits.
        Observable floatWindow = Observable.combineLatest(typeState, contentState, screenTaskRouter);
        // Ties the subscription to this activity's ON_DESTROY, so the combined stream stops with
        // the screen.
        LifecycleScopeHolder bind = LifecycleScopes.lifecycleFlow(this, Lifecycle.Event.ON_DESTROY);
        FeedbackActivityCallback function0 = new FeedbackActivityCallback(this, 1);
        ActionConsumer actionConsumer = new ActionConsumer(function0, 8);
        ObservableWrapper observableWrapper = new ObservableWrapper(0, floatWindow, (Consumer2) bind.payload);
        observableWrapper.subscribe(actionConsumer);
        // Submission starts from this listener; the combined state stream is wired up just above
        // it.
        getBinding().btnFeedback.setOnClickListener(new FeedbackClickListener(this, 3));

        ((ActivityFeedBackBinding) getBinding()).subtitleView.setMovementMethod(new LinkMovementMethod());
        // The subtitle text is a single link span over the whole invite text; LinkMovementMethod,
        // set just before, makes it react to taps.
        TextView subtitleView = ((ActivityFeedBackBinding) getBinding()).subtitleView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("");
        SpannableString spannableString = new SpannableString("https://chat.example/invite");
        // The span runs from 0 to the string's length, so the whole link text is clickable.
        spannableString.setSpan(new ClickableLinkSpan(this, 5), 0, spannableString.length(), 17);
        spannableStringBuilder.append(spannableString);
        subtitleView.setText(spannableStringBuilder);

        ((ActivityFeedBackBinding) getBinding()).root.setOnClickListener(new DialogDismissListener(28));
        ((ActivityFeedBackBinding) getBinding()).scrollView.setOnClickListener(new DialogDismissListener(29));
        // After the subtitle is set up, the footer below is made visible with the remote-config
        // contact code.
        BaseApplication instance = BaseApplication.instance;
        NullChecks.checkNotNull(instance);
        instance.getDelegate();
        ((ActivityFeedBackBinding) getBinding()).subtitleView.setVisibility(8);
        ((ActivityFeedBackBinding) getBinding()).footerView.setVisibility(0);
        TextView footerView = ((ActivityFeedBackBinding) getBinding()).footerView;
        Object[] objArr = new Object[1];
        BaseApplication instance2 = BaseApplication.instance;
        NullChecks.checkNotNull(instance2);
        // The contact code comes from remote config at creation time and is not updated while the
        // screen is open.
        objArr[0] = instance2.getRemoteConfig().getString(AppConfig.chinaWechatCode);
        footerView.setText(getString(R.string.label_feedback_contact_us_wechat, objArr));
    }

    /**
     * Runs on every resume, but the flag makes the dialog open only the first time the type is 4.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BaseApplication instance = BaseApplication.instance;
        NullChecks.checkNotNull(instance);
        instance.getDelegate();
        // The type is checked on each resume, so choosing type 4 later still opens the dialog on
        // the next resume.
        if (mFeedbackType != null && mFeedbackType.intValue() == 4) {
            if (!_isReviewRedemptionTipsShown) {
                _isReviewRedemptionTipsShown = true;
                showReviewRedemptionLink();
            }
        }
    }
}
