/*
 * Asks about one copy by its token, with an optional language code.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Names a copy by its token.
 */
public class DescribeCopyProductStatusRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    /**
     * Null by default; nothing here stops a request without a token from being built.
     */
    public val copyProductToken: String? = builder.copyProductToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCopyProductStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCopyProductStatusRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("copyProductToken=$copyProductToken)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var copyProductToken: String? = null

        internal fun build(): DescribeCopyProductStatusRequest = DescribeCopyProductStatusRequest(this)
    }
}
