/*
 * Runs a stored block against a receiver, then completes the scope with the block's outcome. The
 * start value is kept as receiver for step 0; while the block runs, receiver is swapped for the
 * scope so a resumed step 1 can find it. Either path ends by wrapping any thrown failure in an
 * OooOOO_2 and writing the outcome into the scope.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import o0OOOO.Oooooo0_2

class SuspendLambdaRunner(
    val scope: o0OOOO.OooOO0o_2,
    val block: o0OOO0O0.OooOOOo_2,
    completion: Continuation<Any?>?
) : o0OO0oOo.OooO0oo_2(completion), o0OOO0O0.OooOOOo_2 {
    /**
     * 0 means not started; 1 means the block was called and any resume only finishes completion.
     */
    var label = 0
    var receiver: Any? = null

    override fun OooOO0(value: Any?, completion: Continuation<*>?): Continuation<*> =
        SuspendLambdaRunner(scope, block, completion as Continuation<Any?>?).also {
            it.receiver = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (OooOO0(p1, p2 as Continuation<*>?) as SuspendLambdaRunner).OooOO0O(o0OO0o0o.OooOO0o_2.OooO00o)

    override fun OooOO0O(result: Any?): Any {
        var state = result
        var current: Any = scope
        var failure: Throwable? = null

        if (label == 0) {
            o0OOoO0o.OooO0oO.Oooo00O(state)
            val host = receiver as o0OOOO.OooOo0O_2
            val runScope = scope
            val action = block
            try {
                // keep the scope for the resumed call
                receiver = runScope
                label = 1
                // label is already 1, so if the block suspends, the resume skips straight to
                // completion.
                state = action.invoke(host, this)
                if (state === o0OOoooO.OooO00o_2.COROUTINE_SUSPENDED) {
                    return o0OOoooO.OooO00o_2.COROUTINE_SUSPENDED
                }
            } catch (th: Throwable) {
                current = runScope
                failure = th
            }
        } else if (label == 1) {
            current = receiver as o0OOOO.OooOO0O_2
            try {
                o0OOoO0o.OooO0oO.Oooo00O(state)
            } catch (th: Throwable) {
                failure = th
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val outcome = failure?.let { o0OOoO0o.OooO0oO.OooOO0(it) } ?: state
        val throwable = o0OO0o0o.OooO0oO.OooO00o(outcome)
        val completed: Any? = if (throwable != null) o0OOOO.OooOOO_2(throwable, false) else outcome
        val midState: Oooooo0_2 = current as o0OOOO.OooOO0o_2

        // complete the scope with the outcome, trying again while asked to retry
        while (true) {
            // Only the OooO0o_2 answer causes another attempt with a freshly read scope state;
            // every other answer ends the step with the same value invoke uses to start.
            val s = midState.Oooo0oo(midState.OooOoO0(), completed)
            if (s === o0OOOO.OooOo_2.OooO0Oo) {
                return o0OO0o0o.OooOO0o_2.OooO00o
            }
            if (s === o0OOOO.OooOo_2.OooO0o0) {
                return o0OO0o0o.OooOO0o_2.OooO00o
            }
            if (s !== o0OOOO.OooOo_2.OooO0o_2) {
                return o0OO0o0o.OooOO0o_2.OooO00o
            }
        }
    }
}
