/*
 * Holds a product view's summary together with its product ARN, status and creation time, every
 * field nullable. A Builder filled by the companion invoke block passes each value once to the
 * private constructor.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A product view with its status and creation time.
 */
public class ProductViewDetail private constructor(builder: Builder) {
    /**
     * Uses the smithy runtime Instant, and toString shows it through that type's own toString.
     */
    public val createdTime: Instant? = builder.createdTime
    public val productArn: String? = builder.productArn
    public val productViewSummary: ProductViewSummary? = builder.productViewSummary
    public val status: Status? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProductViewDetail = Builder().apply(block).build()
    }

    /**
     * Lists the fields in the order createdTime, productArn, productViewSummary, status.
     */
    override fun toString(): String = buildString {
        append("ProductViewDetail(")
        append("createdTime=$createdTime,")
        append("productArn=$productArn,")
        append("productViewSummary=$productViewSummary,")
        append("status=$status)")
    }

    public class Builder {
        public var createdTime: Instant? = null
        public var productArn: String? = null
        public var productViewSummary: ProductViewSummary? = null
        public var status: Status? = null

        internal fun build(): ProductViewDetail = ProductViewDetail(this)
    }
}
