/*
 * Carries the request that picks out one product for description. All three fields are nullable,
 * and nothing here requires an id or a name or checks that only one of them is set.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Names a product by id or by name.
 */
public class DescribeProductRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProductRequest = Builder().apply(block).build()
    }

    /**
     * Renders e.g. DescribeProductRequest(acceptLanguage=null,id=prod-1,name=null).
     */
    override fun toString(): String = buildString {
        append("DescribeProductRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("id=$id,")
        append("name=$name)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var id: String? = null
        public var name: String? = null

        internal fun build(): DescribeProductRequest = DescribeProductRequest(this)
    }
}
