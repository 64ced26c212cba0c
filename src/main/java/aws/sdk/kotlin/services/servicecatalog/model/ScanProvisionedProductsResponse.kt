/*
 * Holds one page of provisioned-product results and the token for fetching the next page, as an
 * immutable value. Instances come only from a Builder: the companion invoke and copy both fill
 * one, and build hands it to the private constructor, which reads each property once. equals,
 * hashCode and toString all cover the same two properties.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import kotlin.PublishedApi

public class ScanProvisionedProductsResponse private constructor(builder: Builder) {
    public val nextPageToken: kotlin.String? = builder.nextPageToken
    public val provisionedProducts: List<ProvisionedProductDetail>? = builder.provisionedProducts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScanProvisionedProductsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScanProvisionedProductsResponse(")
        append("nextPageToken=$nextPageToken,")
        append("provisionedProducts=$provisionedProducts)")
    }

    override fun hashCode(): kotlin.Int {
        // A null property contributes 0, so a response whose token hashes to h and whose list is
        // null hashes to 31 * h.
        var result = nextPageToken?.hashCode() ?: 0
        result = 31 * result + (provisionedProducts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScanProvisionedProductsResponse

        if (nextPageToken != other.nextPageToken) return false
        if (provisionedProducts != other.provisionedProducts) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block changes only what it assigns
     * and the receiver is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanProvisionedProductsResponse = Builder(this).apply(block).build()

    public class Builder {
        public var nextPageToken: kotlin.String? = null
        public var provisionedProducts: List<ProvisionedProductDetail>? = null

        public constructor()

        // Marked PublishedApi because the public inline copy calls it, and a public inline
        // function may only reach internal members exposed this way.
        @PublishedApi
        internal constructor(x: ScanProvisionedProductsResponse) : this() {
            this.nextPageToken = x.nextPageToken
            this.provisionedProducts = x.provisionedProducts
        }

        @PublishedApi
        internal fun build(): ScanProvisionedProductsResponse = ScanProvisionedProductsResponse(this)
    }
}
