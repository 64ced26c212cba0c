/*
 * Holds one page of service action summaries and the token that follows, both nullable, set once
 * from a Builder filled by the block given to the companion invoke.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * One page of self-service actions.
 */
public class ListServiceActionsResponse private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken
    public val serviceActionSummaries: List<ServiceActionSummary>? = builder.serviceActionSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListServiceActionsResponse = Builder().apply(block).build()
    }

    /**
     * Prints the token before the summaries, e.g.
     * ListServiceActionsResponse(nextPageToken=null,serviceActionSummaries=[]).
     */
    override fun toString(): String = buildString {
        append("ListServiceActionsResponse(")
        append("nextPageToken=$nextPageToken,")
        append("serviceActionSummaries=$serviceActionSummaries)")
    }

    public class Builder {
        public var nextPageToken: String? = null
        public var serviceActionSummaries: List<ServiceActionSummary>? = null

        internal fun build(): ListServiceActionsResponse = ListServiceActionsResponse(this)
    }
}
