/*
 * Carries the inputs of a product copy as five nullable strings that copyProduct hands to its
 * serializer; nothing here checks that any of them is set.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Copies a product into a new product or into an existing one.
 */
public class CopyProductRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    /**
     * Only carried as given; no token is generated here when it is left null.
     */
    public val idempotencyToken: String? = builder.idempotencyToken
    public val sourceProductArn: String? = builder.sourceProductArn
    public val targetProductId: String? = builder.targetProductId
    public val targetProductName: String? = builder.targetProductName

    public companion object {
        /**
         * Runs the block on a fresh Builder, so two calls never share builder state.
         */
        public operator fun invoke(block: Builder.() -> Unit): CopyProductRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CopyProductRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("idempotencyToken=$idempotencyToken,")
        append("sourceProductArn=$sourceProductArn,")
        append("targetProductId=$targetProductId,")
        append("targetProductName=$targetProductName)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var idempotencyToken: String? = null
        public var sourceProductArn: String? = null
        public var targetProductId: String? = null
        public var targetProductName: String? = null

        internal fun build(): CopyProductRequest = CopyProductRequest(this)
    }
}
