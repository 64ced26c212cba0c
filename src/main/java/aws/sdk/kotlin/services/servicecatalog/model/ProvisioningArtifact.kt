/*
 * Holds a provisioning artifact's id, name, description, guidance and creation time, all nullable.
 * Building goes through the public DslBuilder interface: invoke runs the caller's block on a
 * private BuilderImpl and calls build, while the internal builder() returns a BuilderImpl to be
 * filled step by step and built later.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A provisioning artifact, a version of a product.
 */
public class ProvisioningArtifact private constructor(builder: BuilderImpl) {
    public val createdTime: Instant? = builder.createdTime
    public val description: String? = builder.description
    /**
     * Typed as the ProvisioningArtifactGuidance enum, so only DEFAULT, DEPRECATED or null can be
     * held.
     */
    public val guidance: ProvisioningArtifactGuidance? = builder.guidance
    public val id: String? = builder.id
    public val name: String? = builder.name

    override fun toString(): String = buildString {
        append("ProvisioningArtifact(")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("guidance=$guidance,")
        append("id=$id,")
        append("name=$name)")
    }

    public interface DslBuilder {
        public var createdTime: Instant?
        public var description: String?
        public var guidance: ProvisioningArtifactGuidance?
        public var id: String?
        public var name: String?

        public fun build(): ProvisioningArtifact
    }

    private class BuilderImpl : DslBuilder {
        override var createdTime: Instant? = null
        override var description: String? = null
        override var guidance: ProvisioningArtifactGuidance? = null
        override var id: String? = null
        override var name: String? = null

        override fun build(): ProvisioningArtifact = ProvisioningArtifact(this)
    }

    public companion object {
        public operator fun invoke(block: DslBuilder.() -> Unit): ProvisioningArtifact = BuilderImpl().apply(block).build()

        /**
         * Returns the interface type, so callers can set fields but cannot reach BuilderImpl
         * itself.
         */
        internal fun builder(): DslBuilder = BuilderImpl()
    }
}
