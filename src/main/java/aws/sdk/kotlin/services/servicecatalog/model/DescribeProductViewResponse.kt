/*
 * Pairs a product view summary with its list of provisioning artifacts, both nullable. The Builder
 * is filled by the block passed to the companion invoke and read once by the private constructor,
 * so later assignments to that Builder do not reach a built response's fields.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A product view and its provisioning artifacts.
 */
public class DescribeProductViewResponse private constructor(builder: Builder) {
    public val productViewSummary: ProductViewSummary? = builder.productViewSummary
    public val provisioningArtifacts: List<ProvisioningArtifact>? = builder.provisioningArtifacts

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProductViewResponse = Builder().apply(block).build()
    }

    /**
     * Both fields print even when they are null.
     */
    override fun toString(): String = buildString {
        append("DescribeProductViewResponse(")
        append("productViewSummary=$productViewSummary,")
        append("provisioningArtifacts=$provisioningArtifacts)")
    }

    public class Builder {
        public var productViewSummary: ProductViewSummary? = null
        public var provisioningArtifacts: List<ProvisioningArtifact>? = null

        internal fun build(): DescribeProductViewResponse = DescribeProductViewResponse(this)
    }
}
