/*
 * Bundles the seven nullable strings of a constraint request; the object is fixed once invoke's
 * block has run and build has copied the values.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Puts a constraint on a product in a portfolio.
 */
public class CreateConstraintRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    public val description: String? = builder.description
    public val idempotencyToken: String? = builder.idempotencyToken
    /**
     * Kept as one raw string; any structure inside it is not parsed or checked by this class.
     */
    public val parameters: String? = builder.parameters
    public val portfolioId: String? = builder.portfolioId
    public val productId: String? = builder.productId
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateConstraintRequest = Builder().apply(block).build()
    }

    /**
     * Lists all seven fields, null ones included, so a printed request shows which inputs were
     * left out.
     */
    override fun toString(): String = buildString {
        append("CreateConstraintRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("description=$description,")
        append("idempotencyToken=$idempotencyToken,")
        append("parameters=$parameters,")
        append("portfolioId=$portfolioId,")
        append("productId=$productId,")
        append("type=$type)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var description: String? = null
        public var idempotencyToken: String? = null
        public var parameters: String? = null
        public var portfolioId: String? = null
        public var productId: String? = null
        public var type: String? = null

        internal fun build(): CreateConstraintRequest = CreateConstraintRequest(this)
    }
}
