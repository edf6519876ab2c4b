/*
 * Declares a token record nested in a class with no other members; duration and server begin and
 * expire times are fixed, while client times and remaining duration can be reassigned.
 */
package com.ixbebex.manager

import androidx.annotation.Keep

class OfflineTransTokenManager {
    @Keep
    data class OfflineTransToken(
        val duration: Int,
        val serverBeginTimeMillis: Long,
        val serverExpireTimeMillis: Long,
        var clientBeginTimeMillis: Long,
        var clientExpireTimeMillis: Long,
        var remainingDuration: Int
    ) {
        override fun toString(): String {
            return "OfflineTransToken(duration=$duration, serverBeginTimeMillis=$serverBeginTimeMillis, serverExpireTimeMillis=$serverExpireTimeMillis, clientBeginTimeMillis=$clientBeginTimeMillis, clientExpireTimeMillis=$clientExpireTimeMillis, remainingDuration=$remainingDuration)"
        }
    }

}
