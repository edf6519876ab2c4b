/*
 * A java.util.TimerTask whose each run hands a runnable, built from the held fragment and the
 * value 25, to the main thread's Looper, because a Timer runs its tasks on its own background
 * thread rather than on the UI thread.
 */
package app.login.email;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Oooo00O;

import java.util.TimerTask;

/** Posts an update for the fragment to the main thread on every timer tick. */
public final class CountdownTask extends TimerTask {

    /**
     * SignupVerifyCodeFragment creates this task with itself and schedules it on its one-second
     * timer.
     */
    public final SignupVerifyCodeFragment fragment;

    public final int type;

    public CountdownTask(SignupVerifyCodeFragment signupVerifyCodeFragment, int i) {
        this.type = i;
        this.fragment = signupVerifyCodeFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new Oooo00O(this.fragment, 25));
                return;
            default:
                new Handler(Looper.getMainLooper()).post(new Oooo00O(this.fragment, 25));
                return;
        }
    }
}
