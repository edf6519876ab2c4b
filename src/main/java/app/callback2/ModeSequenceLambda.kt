/*
 * Runs a suspendable loop over an array of modes, calling one processor step for each mode of
 * ordinal 1 or 2 and passing it a running position. invoke builds a fresh instance through OooOO0
 * and starts it with OooOO0O. When a step suspends, the loop state goes into the saved fields so
 * that a later OooOO0O call continues after that element. label records where the run stands.
 */
package app.callback2

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import o0OO0o0o.OooOO0o_2
import o0OO0oOo.OooO0oo_2
import o0OOO0O0.OooOOOo_2
import o0OOoooO.OooO00o_2
import o0OOoO0o.OooO0oO

/**
 * Walks the given modes in order. Mode 0 is skipped; modes 1 and 2 hand the
 * processor, sink and position to the matching processor step, which may suspend.
 */
class ModeSequenceLambda(
    @JvmField val modes: Array<Mode>,
    @JvmField val processor: Processor,
    @JvmField val sink: FlowTransform,
    completion: Continuation<Any?>?,
) : OooO0oo_2(completion), OooOOOo_2 {
    // Loop state kept across suspension points.
    lateinit var savedModes: Array<Mode>
    lateinit var savedProcessor: Processor
    lateinit var savedSink: FlowTransform
    /**
     * savedNextIndex is the position after the element that suspended, savedIndex is that
     * element's index and savedLength is the array size.
     */
    @JvmField var savedNextIndex = 0
    @JvmField var savedIndex = 0
    @JvmField var savedLength = 0
    /**
     * 0 starts a fresh run, while 1 or 2 mark which step suspended; any other value throws on
     * resume.
     */
    @JvmField var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun OooOO0(value: Any?, completion: Continuation<*>): Continuation<*> {
        val currentProcessor = processor
        val currentSink = sink
        return ModeSequenceLambda(modes, currentProcessor, currentSink, completion as Continuation<Any?>)
    }

    override operator fun invoke(scope: Any?, completion: Any?): Any? {
        return (OooOO0(scope, completion as Continuation<*>) as ModeSequenceLambda).OooOO0O(OooOO0o_2.OooO00o)
    }

    override fun OooOO0O(result: Any?): Any? {
        val suspended = OooO00o_2.COROUTINE_SUSPENDED
        val length: Int
        var counter: Int
        var index: Int
        val currentModes: Array<Mode>
        val currentProcessor: Processor
        val currentSink: FlowTransform
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            length = savedLength
            val resumedIndex = savedIndex
            counter = savedNextIndex
            currentModes = savedModes
            currentProcessor = savedProcessor
            currentSink = savedSink
            OooO0oO.Oooo00O(result)
            // The suspended step has already finished, so the loop resumes at the next element and
            // reuses the saved position without adding one again.
            index = resumedIndex + 1
        } else {
            OooO0oO.Oooo00O(result)
            currentModes = modes
            length = currentModes.size
            index = 0
            counter = 0
            currentProcessor = processor
            currentSink = sink
        }
        while (index < length) {
            val mode = currentModes[index]
            // Every element advances the position, including skipped ones, so it always equals the
            // index. For modes [0, 1], the first element moves the position to 1, and
            // processPrimary then receives 1.
            val nextCounter = counter + 1
            when (mode.ordinal) {
                0 -> counter = nextCounter
                1 -> {
                    // The state is saved before the call because a suspending call returns here
                    // later through OooOO0O, with label choosing the resume path.
                    savedModes = currentModes
                    savedProcessor = currentProcessor
                    savedSink = currentSink
                    savedNextIndex = nextCounter
                    savedIndex = index
                    savedLength = length
                    label = 1
                    if (Processor.processPrimary(currentProcessor, currentSink, counter, this) == suspended) {
                        return suspended
                    }
                    counter = nextCounter
                }
                2 -> {
                    savedModes = currentModes
                    savedProcessor = currentProcessor
                    savedSink = currentSink
                    savedNextIndex = nextCounter
                    savedIndex = index
                    savedLength = length
                    label = 2
                    if (Processor.processSecondary(currentProcessor, currentSink, counter, this) == suspended) {
                        return suspended
                    }
                    counter = nextCounter
                }
                else -> throw NoWhenBranchMatchedException()
            }
            index++
        }
        // Once every mode is handled, the run returns the same value that invoke passes in as the
        // starting result.
        return OooOO0o_2.OooO00o
    }
}
