/*
 * Carries a paged request for self-service actions, with only language, page size and page token
 * fields and nothing that names a resource. The companion invoke fills a fresh Builder and builds
 * it.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A page of the self-service actions; a pageSize of 0 is unset.
 */
public class ListServiceActionsRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    /**
     * Defaults to 0 through the Builder, and nothing checks that it is positive.
     */
    public val pageSize: Int = builder.pageSize
    public val pageToken: String? = builder.pageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListServiceActionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListServiceActionsRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("pageSize=$pageSize,")
        append("pageToken=$pageToken)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var pageSize: Int = 0
        public var pageToken: String? = null

        internal fun build(): ListServiceActionsRequest = ListServiceActionsRequest(this)
    }
}
