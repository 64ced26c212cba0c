/*
 * Holds one page of resource details for a tag option, with a pageToken, built once from the
 * nested Builder through the companion invoke.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * One page of resources; pageToken leads to the next.
 */
public class ListResourcesForTagOptionResponse private constructor(builder: Builder) {
    /**
     * Named pageToken here, while the other list responses shown name their token nextPageToken.
     */
    public val pageToken: String? = builder.pageToken
    public val resourceDetails: List<ResourceDetail>? = builder.resourceDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourcesForTagOptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourcesForTagOptionResponse(")
        append("pageToken=$pageToken,")
        append("resourceDetails=$resourceDetails)")
    }

    public class Builder {
        public var pageToken: String? = null
        public var resourceDetails: List<ResourceDetail>? = null

        internal fun build(): ListResourcesForTagOptionResponse = ListResourcesForTagOptionResponse(this)
    }
}
