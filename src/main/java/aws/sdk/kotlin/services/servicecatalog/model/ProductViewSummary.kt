/*
 * Holds the summary fields of a product view as six nullable strings: the view and product ids,
 * name, owner, short description and type. Values move from the nested Builder into read-only
 * properties when the companion invoke calls build.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Summary of a product view.
 */
public class ProductViewSummary private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val owner: String? = builder.owner
    public val productId: String? = builder.productId
    public val shortDescription: String? = builder.shortDescription
    /**
     * A plain String rather than an enum, so whatever text the builder holds is kept as is.
     */
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProductViewSummary = Builder().apply(block).build()
    }

    /**
     * Prints all six fields, nulls included.
     */
    override fun toString(): String = buildString {
        append("ProductViewSummary(")
        append("id=$id,")
        append("name=$name,")
        append("owner=$owner,")
        append("productId=$productId,")
        append("shortDescription=$shortDescription,")
        append("type=$type)")
    }

    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var owner: String? = null
        public var productId: String? = null
        public var shortDescription: String? = null
        public var type: String? = null

        internal fun build(): ProductViewSummary = ProductViewSummary(this)
    }
}
