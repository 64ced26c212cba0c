/*
 * Holds the parameters of one product search as read-only values. The companion invoke runs a
 * caller block on a fresh Builder, and the private constructor copies each builder var into a val.
 * The builder does no checks, so the request carries whatever the block set.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Filters, sort order and page of a product search; a pageSize of 0 is unset.
 */
public class SearchProductsRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    /**
     * The request keeps the same map reference that the builder held.
     */
    public val filters: Map<String, List<String>>? = builder.filters
    public val pageSize: Int = builder.pageSize
    public val pageToken: String? = builder.pageToken
    public val sortBy: ProductViewSortBy? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchProductsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchProductsRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("filters=$filters,")
        append("pageSize=$pageSize,")
        append("pageToken=$pageToken,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var filters: Map<String, List<String>>? = null
        /**
         * This is a non-null Int, so a request whose page size was never set holds and prints
         * pageSize=0.
         */
        public var pageSize: Int = 0
        public var pageToken: String? = null
        public var sortBy: ProductViewSortBy? = null
        public var sortOrder: SortOrder? = null

        internal fun build(): SearchProductsRequest = SearchProductsRequest(this)
    }
}
