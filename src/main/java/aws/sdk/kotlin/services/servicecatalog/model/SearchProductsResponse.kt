/*
 * Holds one page of product search results as read-only values. The companion invoke runs a caller
 * block on a fresh Builder, and the private constructor copies the token, the aggregation map and
 * the summary list into vals.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * One page of found products, and counts over all of them.
 */
public class SearchProductsResponse private constructor(builder: Builder) {
    public val nextPageToken: String? = builder.nextPageToken
    /**
     * Each key maps to a list of ProductViewAggregationValue, and the map reference from the
     * builder is stored as is.
     */
    public val productViewAggregations: Map<String, List<ProductViewAggregationValue>>? = builder.productViewAggregations
    public val productViewSummaries: List<ProductViewSummary>? = builder.productViewSummaries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchProductsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchProductsResponse(")
        append("nextPageToken=$nextPageToken,")
        append("productViewAggregations=$productViewAggregations,")
        append("productViewSummaries=$productViewSummaries)")
    }

    public class Builder {
        public var nextPageToken: String? = null
        public var productViewAggregations: Map<String, List<ProductViewAggregationValue>>? = null
        public var productViewSummaries: List<ProductViewSummary>? = null

        internal fun build(): SearchProductsResponse = SearchProductsResponse(this)
    }
}
