/*
 * Holds the summary of one provisioned product plan: the plan's id, name and type, plus the id and
 * name of the provisioned product and a provisioning artifact id. All six are nullable strings,
 * set in the Builder and fixed at build time through the companion invoke.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Summary of a provisioned product plan.
 */
public class ProvisionedProductPlanSummary private constructor(builder: Builder) {
    public val planId: String? = builder.planId
    public val planName: String? = builder.planName
    /**
     * Kept as free text, so no value is checked against a fixed set.
     */
    public val planType: String? = builder.planType
    public val provisionProductId: String? = builder.provisionProductId
    public val provisionProductName: String? = builder.provisionProductName
    public val provisioningArtifactId: String? = builder.provisioningArtifactId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProvisionedProductPlanSummary = Builder().apply(block).build()
    }

    /**
     * Field order here follows the declarations, with the plan fields first.
     */
    override fun toString(): String = buildString {
        append("ProvisionedProductPlanSummary(")
        append("planId=$planId,")
        append("planName=$planName,")
        append("planType=$planType,")
        append("provisionProductId=$provisionProductId,")
        append("provisionProductName=$provisionProductName,")
        append("provisioningArtifactId=$provisioningArtifactId)")
    }

    public class Builder {
        public var planId: String? = null
        public var planName: String? = null
        public var planType: String? = null
        public var provisionProductId: String? = null
        public var provisionProductName: String? = null
        public var provisioningArtifactId: String? = null

        internal fun build(): ProvisionedProductPlanSummary = ProvisionedProductPlanSummary(this)
    }
}
