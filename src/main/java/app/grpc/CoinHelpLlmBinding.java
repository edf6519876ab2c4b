package app.grpc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;

import app.activity.Logger;
import session.SessionTag;

/**
 * Keeps the app's one gRPC channel: CnApp.initModules sets transManager from the endpoint setting,
 * the channel is built from it on first use and shared by every stub; reset drops it after a
 * failure so the next call builds a fresh one, release shuts it down.
 */
public final class CoinHelpLlmBinding {

    public static volatile CoinHelpLlmBinding instance;

    /**
     * 1 for a toolbar binding, 2 for the picture picker; the channel role takes kind from its
     * caller.
     */
    public final int kind;

    public SessionTag transManager;

    private ManagedChannel channel;

    public CoinHelpLlmBinding(int kind) {
        this.kind = kind;
    }

    /**
     * The same name also binds a screen's toolbar (the include with id toolbar): its root, back
     * button and title. The back button is reachable as backButton and as back, the title view as
     * titleView and as title. A toolbar that has room for a progress bar holds it in
     * progressContainer (null when the toolbar has none).
     */
    public View root;
    public ImageView backButton;
    public ImageView back;
    public TextView titleView;
    public TextView title;
    public View progressContainer;

    private CoinHelpLlmBinding(View root, ImageView backButton, TextView titleView) {
        this.kind = 1;
        this.root = root;
        this.backButton = backButton;
        this.back = backButton;
        this.titleView = titleView;
        this.title = titleView;
    }

    /**
     * The picture-picker screen's role: its countdown label and the tips shown until an image is
     * picked.
     */
    public View timerText;
    public View tipsLayout;

    private CoinHelpLlmBinding(View root, TextView timerText, View tipsLayout) {
        this.kind = 2;
        this.root = root;
        this.timerText = timerText;
        this.tipsLayout = tipsLayout;
    }

    /** Binds the picture-picker layout; a missing timer label or tips layout throws, naming the id. */
    public static CoinHelpLlmBinding bindPicker(View view) {
        // Looked up among view's descendants; a missing id throws with its resource name.
        TextView timer = ViewBindings.findChildViewById(view, R.id.tv_select_pic_timer);
        if (timer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_select_pic_timer));
        }
        View tips = ViewBindings.findChildViewById(view, R.id.ll_select_pic_tips);
        if (tips == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_select_pic_tips));
        }
        return new CoinHelpLlmBinding(view, timer, tips);
    }

    /** Binds the toolbar view; a missing back button or title throws, naming the missing id. */
    public static CoinHelpLlmBinding bind(View toolbar) {
        ImageView back = ViewBindings.findChildViewById(toolbar, R.id.backButton);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: " + toolbar.getResources().getResourceName(R.id.backButton));
        }
        TextView titleText = ViewBindings.findChildViewById(toolbar, R.id.titleView);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + toolbar.getResources().getResourceName(R.id.titleView));
        }
        CoinHelpLlmBinding binding = new CoinHelpLlmBinding(toolbar, back, titleText);
        binding.progressContainer = ViewBindings.findChildViewById(toolbar, R.id.progressContainer);
        return binding;
    }

    /**
     * Synchronized so two threads never build two channels; one shut down by reset or release is
     * rebuilt here.
     */
    public synchronized ManagedChannel getChannel() {
        if (channel == null || channel.isShutdown()) {
            if (transManager == null) {
                throw new IllegalStateException("no endpoint set: initModules has not run");
            }
            channel = transManager.build();
        }
        return channel;
    }

    /** Starts connecting now and logs each change of the channel's connectivity state. */
    public void initUserConnectStat() {
        watch(getChannel(), ConnectivityState.IDLE);
    }

    private void watch(final ManagedChannel watched, ConnectivityState last) {
        // getState(true) also asks an idle channel to start connecting.
        final ConnectivityState now = watched.getState(true);
        // Only changes are logged; since the first call passes IDLE, an idle start logs nothing.
        if (now != last) {
            Logger.i("GrpcChannel", "connect state: " + now);
        }
        // notifyWhenStateChanged fires once, so each change registers again; SHUTDOWN ends the
        // watch.
        if (now != ConnectivityState.SHUTDOWN) {
            // watched is fixed, so after reset this follows the old channel until it shuts down.
            watched.notifyWhenStateChanged(now, () -> watch(watched, now));
        }
    }

    public synchronized void reset() {
        if (channel != null) {
            // shutdown lets calls in flight finish; the next getChannel builds a new channel.
            channel.shutdown();
            channel = null;
        }
    }

    public synchronized void release() {
        if (channel != null) {
            // shutdownNow also cancels calls still in flight.
            channel.shutdownNow();
            channel = null;
        }
    }
}
