package com.ixbebex.ui.mine

import com.ixbebex.proto.AccountStatus
import com.ixbebex.proto.UserExt
import functional.QuadFunction

// The four values are only type-checked; the combined result is always Unit.
class HistoryCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> : QuadFunction<T1, T2, T3, T4, R> {

    /**
     * Each cast throws ClassCastException if a stream emits another type, failing the combine.
     */
    override fun combine(t1: T1, t2: T2, t3: T3, t4: T4): R {
        val status = t1 as AccountStatus
        val isVIP = t2 as Boolean
        val ext = t3 as UserExt
        val freeInstallCounts = t4 as Int
        // R is erased, so nothing is checked here.
        @Suppress("UNCHECKED_CAST")
        return Unit as R
    }
}
