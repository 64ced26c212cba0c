// Stand-in for the runtime's timestamp type: written for this project from its callers.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

public class Instant private constructor(public val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Reads epoch seconds as the wire gives them, with or without a fraction.
         */
        public fun fromEpochSeconds(ts: String): Instant {
            val seconds = BigDecimal(ts)
            val nanos = seconds.subtract(BigDecimal(seconds.toBigInteger())).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(seconds.toLong(), nanos))
        }
    }
}
