/*
 * Carries a paged request for the resources associated with one tag option, optionally limited by
 * resource type. Its fields come from the Builder that the companion invoke fills. Unlike the
 * other list requests shown, it has no acceptLanguage field.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A page of the resources that a tag option is on; a pageSize of 0 is unset.
 */
public class ListResourcesForTagOptionRequest private constructor(builder: Builder) {
    /**
     * A non-null Int that defaults to 0 in the Builder, so leaving it unset and setting it to 0
     * build the same request.
     */
    public val pageSize: Int = builder.pageSize
    public val pageToken: String? = builder.pageToken
    public val resourceType: String? = builder.resourceType
    public val tagOptionId: String? = builder.tagOptionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourcesForTagOptionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourcesForTagOptionRequest(")
        append("pageSize=$pageSize,")
        append("pageToken=$pageToken,")
        append("resourceType=$resourceType,")
        append("tagOptionId=$tagOptionId)")
    }

    public class Builder {
        public var pageSize: Int = 0
        public var pageToken: String? = null
        public var resourceType: String? = null
        public var tagOptionId: String? = null

        internal fun build(): ListResourcesForTagOptionRequest = ListResourcesForTagOptionRequest(this)
    }
}
