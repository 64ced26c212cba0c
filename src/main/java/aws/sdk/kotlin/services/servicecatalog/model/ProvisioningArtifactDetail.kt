/*
 * Holds a provisioning artifact in full: id, name, description, type, guidance, creation time and
 * an active flag, each nullable. A private BuilderImpl behind the public DslBuilder interface
 * collects the values, and its build passes itself to the private constructor, which reads every
 * field once.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A provisioning artifact in detail.
 */
public class ProvisioningArtifactDetail private constructor(builder: BuilderImpl) {
    /**
     * Boolean? allows three states: true, false, or null when the builder never set it.
     */
    public val active: Boolean? = builder.active
    public val createdTime: Instant? = builder.createdTime
    public val description: String? = builder.description
    public val guidance: ProvisioningArtifactGuidance? = builder.guidance
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * Unlike guidance, type is a free String rather than an enum.
     */
    public val type: String? = builder.type

    override fun toString(): String = buildString {
        append("ProvisioningArtifactDetail(")
        append("active=$active,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("guidance=$guidance,")
        append("id=$id,")
        append("name=$name,")
        append("type=$type)")
    }

    public interface DslBuilder {
        public var active: Boolean?
        public var createdTime: Instant?
        public var description: String?
        public var guidance: ProvisioningArtifactGuidance?
        public var id: String?
        public var name: String?
        public var type: String?

        public fun build(): ProvisioningArtifactDetail
    }

    private class BuilderImpl : DslBuilder {
        override var active: Boolean? = null
        override var createdTime: Instant? = null
        override var description: String? = null
        override var guidance: ProvisioningArtifactGuidance? = null
        override var id: String? = null
        override var name: String? = null
        override var type: String? = null

        override fun build(): ProvisioningArtifactDetail = ProvisioningArtifactDetail(this)
    }

    public companion object {
        public operator fun invoke(block: DslBuilder.() -> Unit): ProvisioningArtifactDetail = BuilderImpl().apply(block).build()

        /**
         * Returns a builder that can be filled over several statements, and nothing is built until
         * build is called on it.
         */
        internal fun builder(): DslBuilder = BuilderImpl()
    }
}
