/*
 * Holds a provisioned product as a nullable id and name, taken from a Builder that the companion
 * invoke fills with the caller's block and then builds.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A provisioned product.
 */
public class ProvisionedProductDetail private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProvisionedProductDetail = Builder().apply(block).build()
    }

    /**
     * Gives ProvisionedProductDetail(id=null,name=null) for an empty build.
     */
    override fun toString(): String = buildString {
        append("ProvisionedProductDetail(")
        append("id=$id,")
        append("name=$name)")
    }

    public class Builder {
        public var id: String? = null
        public var name: String? = null

        internal fun build(): ProvisionedProductDetail = ProvisionedProductDetail(this)
    }
}
