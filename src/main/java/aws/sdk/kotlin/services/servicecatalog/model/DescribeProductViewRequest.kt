/*
 * Carries the request naming one product view by id, with an optional language setting. Both
 * fields start as null in the Builder and pass unchanged into the request.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Names a product view by id.
 */
public class DescribeProductViewRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProductViewRequest = Builder().apply(block).build()
    }

    /**
     * Yields DescribeProductViewRequest(acceptLanguage=null,id=null) when nothing was set.
     */
    override fun toString(): String = buildString {
        append("DescribeProductViewRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("id=$id)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var id: String? = null

        internal fun build(): DescribeProductViewRequest = DescribeProductViewRequest(this)
    }
}
