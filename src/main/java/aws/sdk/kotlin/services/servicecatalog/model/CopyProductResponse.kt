/*
 * Holds the single token of a copy, the same kind of value that DescribeCopyProductStatusRequest
 * takes in its copyProductToken field.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The token under which the copy's status is kept.
 */
public class CopyProductResponse private constructor(builder: Builder) {
    public val copyProductToken: String? = builder.copyProductToken

    public companion object {
        /**
         * invoke is public, so a response can also be built by hand from a block.
         */
        public operator fun invoke(block: Builder.() -> Unit): CopyProductResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CopyProductResponse(")
        append("copyProductToken=$copyProductToken)")
    }

    public class Builder {
        public var copyProductToken: String? = null

        internal fun build(): CopyProductResponse = CopyProductResponse(this)
    }
}
