/*
 * Holds one page of provisioned product plan summaries plus the next page token. Unlike most
 * sibling types, construction runs through a public DslBuilder interface with a private
 * BuilderImpl: invoke or the internal builder() hands out a BuilderImpl, and its build passes
 * itself to the private constructor.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * One page of provisioned product plans.
 */
public class ListProvisionedProductPlansResponse private constructor(builder: BuilderImpl) {
    public val nextPageToken: String? = builder.nextPageToken
    public val provisionedProductPlans: List<ProvisionedProductPlanSummary>? = builder.provisionedProductPlans

    override fun toString(): String = buildString {
        append("ListProvisionedProductPlansResponse(")
        append("nextPageToken=$nextPageToken,")
        append("provisionedProductPlans=$provisionedProductPlans)")
    }

    /**
     * Not sealed, but only BuilderImpl can call the private constructor, so another implementation
     * cannot create a response directly.
     */
    public interface DslBuilder {
        public var nextPageToken: String?
        public var provisionedProductPlans: List<ProvisionedProductPlanSummary>?

        public fun build(): ListProvisionedProductPlansResponse
    }

    private class BuilderImpl : DslBuilder {
        override var nextPageToken: String? = null
        override var provisionedProductPlans: List<ProvisionedProductPlanSummary>? = null

        override fun build(): ListProvisionedProductPlansResponse = ListProvisionedProductPlansResponse(this)
    }

    public companion object {
        public operator fun invoke(block: DslBuilder.() -> Unit): ListProvisionedProductPlansResponse = BuilderImpl().apply(block).build()

        internal fun builder(): DslBuilder = BuilderImpl()
    }
}
