/*
 * Describes one constraint through six nullable strings, set by a builder block passed to invoke
 * and copied into read-only fields when build runs.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A constraint in detail.
 */
public class ConstraintDetail private constructor(builder: Builder) {
    /**
     * Each field is read from the builder once during construction, so reassigning a builder
     * property after build leaves this object as it was.
     */
    public val constraintId: String? = builder.constraintId
    public val description: String? = builder.description
    public val owner: String? = builder.owner
    public val portfolioId: String? = builder.portfolioId
    public val productId: String? = builder.productId
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConstraintDetail = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, so an empty one reads
     * ConstraintDetail(constraintId=null,description=null,owner=null,portfolioId=null,productId=null,type=null).
     */
    override fun toString(): String = buildString {
        append("ConstraintDetail(")
        append("constraintId=$constraintId,")
        append("description=$description,")
        append("owner=$owner,")
        append("portfolioId=$portfolioId,")
        append("productId=$productId,")
        append("type=$type)")
    }

    public class Builder {
        public var constraintId: String? = null
        public var description: String? = null
        public var owner: String? = null
        public var portfolioId: String? = null
        public var productId: String? = null
        public var type: String? = null

        internal fun build(): ConstraintDetail = ConstraintDetail(this)
    }
}
