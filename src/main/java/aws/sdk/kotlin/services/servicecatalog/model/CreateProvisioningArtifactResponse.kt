/*
 * Builds its response through a public DslBuilder interface whose only implementation,
 * BuilderImpl, is private, so callers get a builder only via invoke or the internal builder(). The
 * three fields are read from BuilderImpl once, in the private constructor.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The provisioning artifact that was added.
 */
public class CreateProvisioningArtifactResponse private constructor(builder: BuilderImpl) {
    public val info: Map<String, String>? = builder.info
    public val provisioningArtifactDetail: ProvisioningArtifactDetail? = builder.provisioningArtifactDetail
    public val status: Status? = builder.status

    override fun toString(): String = buildString {
        append("CreateProvisioningArtifactResponse(")
        append("info=$info,")
        append("provisioningArtifactDetail=$provisioningArtifactDetail,")
        append("status=$status)")
    }

    /**
     * build is public here, unlike the other model builders, so code holding a DslBuilder from
     * builder() can finish the object itself.
     */
    public interface DslBuilder {
        public var info: Map<String, String>?
        public var provisioningArtifactDetail: ProvisioningArtifactDetail?
        public var status: Status?

        public fun build(): CreateProvisioningArtifactResponse
    }

    private class BuilderImpl : DslBuilder {
        override var info: Map<String, String>? = null
        override var provisioningArtifactDetail: ProvisioningArtifactDetail? = null
        override var status: Status? = null

        override fun build(): CreateProvisioningArtifactResponse = CreateProvisioningArtifactResponse(this)
    }

    public companion object {
        public operator fun invoke(block: DslBuilder.() -> Unit): CreateProvisioningArtifactResponse = BuilderImpl().apply(block).build()

        /**
         * Returns a fresh, empty BuilderImpl on each call; being internal, it hands unfinished
         * builders only to code in this module.
         */
        internal fun builder(): DslBuilder = BuilderImpl()
    }
}
