package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's page fragments. A page builds its view in the two-argument onCreateView and
 * sets it up in the one-argument onViewCreated; markFinished runs when the page's view is destroyed and runAndClear when the page resumes.
 * called records that a hook's base body ran.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    /**
     * Set by the base bodies of markFinished and runAndClear; nothing in this class resets it.
     */
    public boolean called;

    /** The page's view; null shows none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Runs once the page's view is created. */
    public void onViewCreated(View view) {
    }

    /** Runs when the page's view is destroyed. */
    public void markFinished() {
        this.called = true;
    }

    /** Told when the activity's back button is pressed; a page that reacts to it overrides this. */
    public void onBackPressed() {
    }

    /** Runs each time the page resumes. */
    public void runAndClear() {
        this.called = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Forwards to the two-argument form and drops savedInstanceState, so pages get no saved
        // state through this path.
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so the framework's setup is done before the page's own.
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        // super runs first, so markFinished comes after the base class has torn the view down.
        super.onDestroyView();
        markFinished();
    }

    @Override
    public void onResume() {
        // super runs first, so the page's resume work sees a fragment the framework already counts
        // as resumed.
        super.onResume();
        runAndClear();
    }
}
