/*
 * Steps through a two-label suspendable state machine that yields the value of a shared
 * continuation object. The first step reads that object's state: unfinished states get a
 * completion handler registered, a failure state rethrows its throwable, and other states are
 * unwrapped and returned. If this yields the suspension marker, the later resume runs the second
 * step, which returns the resumed value.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import o0OOOO.OoooO0O_2
import o0OOOO.Ooooo0o_2
import o0OOOO.Oooo00o_2
import o0OOOO.Oooo0_2
import o0OOOO.OoooooO_2
import o0OOOO.Ooooooo_2

class CancellableSuspend(
    completion: Continuation<Any?>?,
    val cancellableContinuation: o0OOOO.OooOO0o_2
) : o0OO0oOo.OooO0oo_2(completion), o0OOO0O0.OooOOOo_2 {
    /**
     * Step counter: 0 before the first run, 1 after it; any other value makes OooOO0O throw.
     */
    var label = 0

    /**
     * Makes a fresh instance for the given completion that shares the same
     * cancellableContinuation; value is ignored.
     */
    override fun OooOO0(value: Any?, completion: Continuation<*>?): Continuation<*> =
        CancellableSuspend(completion as Continuation<Any?>?, cancellableContinuation)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (OooOO0(p1, p2 as Continuation<*>?) as CancellableSuspend).OooOO0O(
            o0OO0o0o.OooOO0o_2.OooO00o
        )

    override fun OooOO0O(result: Any?): Any? {
        val suspend = o0OOoooO.OooO00o_2.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                o0OOoO0o.OooO0oO.Oooo00O(result)
                label = 1
                var output: Any?
                // wait for the job: take its value when done, else suspend until it completes
                while (true) {
                    val state = cancellableContinuation.OooOoO0()
                    if (state is OoooO0O_2) {
                        // A negative result means the state changed in the meantime, so the loop
                        // reads it again.
                        if (cancellableContinuation.Oooo0o(state) < 0) {
                            continue
                        }
                        val handler: o0OOOO.OooO0o =
                            Ooooo0o_2(app.bubble.OooOOO_2.OooOo0(this), cancellableContinuation)
                        val closeable = handler.OooOo0()
                        if (closeable != null && o0OOOO.OooO0o.OoooOo0.get(handler) !is Ooooooo_2) {
                            closeable.OooO0Oo()
                            o0OOOO.OooO0o.OoooOoO.set(handler, OoooooO_2.OoooO0O)
                        }
                        val handle = o0OOOO.OooOo_2.OooO0oo(
                            cancellableContinuation,
                            false,
                            Oooo0_2(handler, 2),
                            3
                        )
                        handler.OooOo0O(Oooo00o_2(handle))
                        output = handler.OooOo00()
                    } else if (state is o0OOOO.OooOOO_2) {
                        throw state.OooO00o
                    } else {
                        output = o0OOOO.OooOo_2.OooOOO(state)
                    }
                    break
                }
                // Handing the marker back unchanged tells the caller to wait; the value then
                // arrives through a resume that runs step 1.
                if (output === suspend) {
                    return suspend
                }
                output
            }
            1 -> {
                o0OOoO0o.OooO0oO.Oooo00O(result)
                result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
