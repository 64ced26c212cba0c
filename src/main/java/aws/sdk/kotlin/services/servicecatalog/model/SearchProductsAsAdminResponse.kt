/*
 * Holds one page of product views from an administrator product search, plus the token for
 * requesting the next page. Instances are created only through a Builder, either by the companion
 * invoke or by copy, and build passes that Builder to the private constructor. equals, hashCode
 * and toString each use both properties.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import kotlin.PublishedApi

public class SearchProductsAsAdminResponse private constructor(builder: Builder) {
    public val nextPageToken: kotlin.String? = builder.nextPageToken
    public val productViewDetails: List<ProductViewDetail>? = builder.productViewDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchProductsAsAdminResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchProductsAsAdminResponse(")
        append("nextPageToken=$nextPageToken,")
        append("productViewDetails=$productViewDetails)")
    }

    override fun hashCode(): kotlin.Int {
        // A null token counts as 0, so when only the list is set the hash equals the list's own
        // hash.
        var result = nextPageToken?.hashCode() ?: 0
        result = 31 * result + (productViewDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchProductsAsAdminResponse

        if (nextPageToken != other.nextPageToken) return false
        if (productViewDetails != other.productViewDetails) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this response's token and list, so properties it
     * leaves alone keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SearchProductsAsAdminResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextPageToken: kotlin.String? = null
        public var productViewDetails: List<ProductViewDetail>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SearchProductsAsAdminResponse) : this() {
            this.nextPageToken = x.nextPageToken
            this.productViewDetails = x.productViewDetails
        }

        // PublishedApi exposes this internal build to the public inline copy.
        @PublishedApi
        internal fun build(): SearchProductsAsAdminResponse = SearchProductsAsAdminResponse(this)
    }
}
