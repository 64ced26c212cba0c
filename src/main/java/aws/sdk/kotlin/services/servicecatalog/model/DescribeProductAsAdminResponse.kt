/*
 * Holds the admin view of a product as read-only fields taken once from a mutable Builder. Callers
 * fill the Builder inside the block given to the companion invoke, which then calls build, and
 * build hands that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A product as its administrator sees it.
 */
public class DescribeProductAsAdminResponse private constructor(builder: Builder) {
    public val budgets: List<BudgetDetail>? = builder.budgets
    public val productViewDetail: ProductViewDetail? = builder.productViewDetail
    public val provisioningArtifactSummaries: List<ProvisioningArtifactSummary>? = builder.provisioningArtifactSummaries
    public val tagOptions: List<TagOptionDetail>? = builder.tagOptions
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so any property the block never
         * sets stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeProductAsAdminResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order with no space after commas, and null ones as the
     * text null, e.g.
     * DescribeProductAsAdminResponse(budgets=null,productViewDetail=null,provisioningArtifactSummaries=null,tagOptions=null,tags=[]).
     */
    override fun toString(): String = buildString {
        append("DescribeProductAsAdminResponse(")
        append("budgets=$budgets,")
        append("productViewDetail=$productViewDetail,")
        append("provisioningArtifactSummaries=$provisioningArtifactSummaries,")
        append("tagOptions=$tagOptions,")
        append("tags=$tags)")
    }

    public class Builder {
        public var budgets: List<BudgetDetail>? = null
        public var productViewDetail: ProductViewDetail? = null
        public var provisioningArtifactSummaries: List<ProvisioningArtifactSummary>? = null
        public var tagOptions: List<TagOptionDetail>? = null
        public var tags: List<Tag>? = null

        internal fun build(): DescribeProductAsAdminResponse = DescribeProductAsAdminResponse(this)
    }
}
