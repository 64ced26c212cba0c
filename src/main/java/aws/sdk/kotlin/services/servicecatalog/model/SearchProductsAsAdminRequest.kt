/*
 * Carries the parameters of an administrator product search (language, filters, paging, portfolio,
 * product source and sorting) as an immutable value. Callers set fields on the nested Builder
 * inside the companion invoke block or a copy block. build then passes the Builder to the private
 * constructor, which reads each property once. equals, hashCode and toString all cover the eight
 * properties in declaration order.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import kotlin.PublishedApi

public class SearchProductsAsAdminRequest private constructor(builder: Builder) {
    public val acceptLanguage: kotlin.String? = builder.acceptLanguage
    public val filters: Map<String, List<String>>? = builder.filters
    /**
     * Never null: when the page size is not set it arrives as the Builder's default of 0, so an
     * omitted value and an explicit 0 look the same.
     */
    public val pageSize: kotlin.Int = builder.pageSize
    public val pageToken: kotlin.String? = builder.pageToken
    public val portfolioId: kotlin.String? = builder.portfolioId
    public val productSource: ProductSource? = builder.productSource
    public val sortBy: ProductViewSortBy? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchProductsAsAdminRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchProductsAsAdminRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("filters=$filters,")
        append("pageSize=$pageSize,")
        append("pageToken=$pageToken,")
        append("portfolioId=$portfolioId,")
        append("productSource=$productSource,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder)")
    }

    /**
     * Each property is folded in as result = 31 * result + hash, with nulls counted as 0. With
     * only pageSize set to 5, the result is 5 multiplied by 31 five more times.
     */
    override fun hashCode(): kotlin.Int {
        var result = acceptLanguage?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + (pageToken?.hashCode() ?: 0)
        result = 31 * result + (portfolioId?.hashCode() ?: 0)
        result = 31 * result + (productSource?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and any object of a different runtime class are rejected before the cast below can
        // fail.
        if (other == null || this::class != other::class) return false

        other as SearchProductsAsAdminRequest

        if (acceptLanguage != other.acceptLanguage) return false
        // Map equality compares entries, so two requests whose filters hold the same keys and
        // equal value lists are equal even when the maps are different instances.
        if (filters != other.filters) return false
        if (pageSize != other.pageSize) return false
        if (pageToken != other.pageToken) return false
        if (portfolioId != other.portfolioId) return false
        if (productSource != other.productSource) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * All eight current values are loaded into a fresh Builder before the block runs. The filters
     * map reference is assigned directly rather than rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchProductsAsAdminRequest = Builder(this).apply(block).build()

    public class Builder {
        public var acceptLanguage: kotlin.String? = null
        public var filters: Map<String, List<String>>? = null
        // Starts at 0 rather than null because the built property is a non-nullable Int.
        public var pageSize: kotlin.Int = 0
        public var pageToken: kotlin.String? = null
        public var portfolioId: kotlin.String? = null
        public var productSource: ProductSource? = null
        public var sortBy: ProductViewSortBy? = null
        public var sortOrder: SortOrder? = null

        public constructor()

        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: SearchProductsAsAdminRequest) : this() {
            this.acceptLanguage = x.acceptLanguage
            this.filters = x.filters
            this.pageSize = x.pageSize
            this.pageToken = x.pageToken
            this.portfolioId = x.portfolioId
            this.productSource = x.productSource
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): SearchProductsAsAdminRequest = SearchProductsAsAdminRequest(this)
    }
}
