/*
 * Holds a short form of a provisioning artifact with id, name, description and creation time, each
 * nullable. Unlike ProvisioningArtifact, it uses a plain public Builder class rather than a
 * DslBuilder interface, filled by the companion invoke block.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of a provisioning artifact.
 */
public class ProvisioningArtifactSummary private constructor(builder: Builder) {
    /**
     * Null unless the block sets an Instant, since nothing here fills in a default time.
     */
    public val createdTime: Instant? = builder.createdTime
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProvisioningArtifactSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProvisioningArtifactSummary(")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name)")
    }

    public class Builder {
        public var createdTime: Instant? = null
        public var description: String? = null
        public var id: String? = null
        public var name: String? = null

        internal fun build(): ProvisioningArtifactSummary = ProvisioningArtifactSummary(this)
    }
}
