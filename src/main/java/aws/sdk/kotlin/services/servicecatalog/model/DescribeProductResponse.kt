/*
 * Holds the user-facing description of a product: its budgets, launch paths, view summary and
 * provisioning artifacts, each nullable. Values enter only through the nested Builder, which the
 * companion invoke fills and builds, so the object's fields cannot be reassigned once it is built.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A product as a user sees it.
 */
public class DescribeProductResponse private constructor(builder: Builder) {
    public val budgets: List<BudgetDetail>? = builder.budgets
    public val launchPaths: List<LaunchPath>? = builder.launchPaths
    public val productViewSummary: ProductViewSummary? = builder.productViewSummary
    public val provisioningArtifacts: List<ProvisioningArtifact>? = builder.provisioningArtifacts

    public companion object {
        /**
         * Each call creates a new Builder, so responses built this way share no builder state.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeProductResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProductResponse(")
        append("budgets=$budgets,")
        append("launchPaths=$launchPaths,")
        append("productViewSummary=$productViewSummary,")
        append("provisioningArtifacts=$provisioningArtifacts)")
    }

    public class Builder {
        public var budgets: List<BudgetDetail>? = null
        public var launchPaths: List<LaunchPath>? = null
        public var productViewSummary: ProductViewSummary? = null
        public var provisioningArtifacts: List<ProvisioningArtifact>? = null

        /**
         * Internal, so code outside this module can build only through invoke.
         */
        internal fun build(): DescribeProductResponse = DescribeProductResponse(this)
    }
}
