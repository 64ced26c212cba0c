/*
 * Describes the properties for a new provisioning artifact: description, name, type and a string
 * map named info, all nullable and set through the Builder that the companion invoke fills.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * What a new provisioning artifact is made of; its info names the template.
 */
public class ProvisioningArtifactProperties private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Holds the same Map reference the builder held, and its printed form in toString follows that
     * map's own toString.
     */
    public val info: Map<String, String>? = builder.info
    public val name: String? = builder.name
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProvisioningArtifactProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProvisioningArtifactProperties(")
        append("description=$description,")
        append("info=$info,")
        append("name=$name,")
        append("type=$type)")
    }

    public class Builder {
        public var description: String? = null
        public var info: Map<String, String>? = null
        public var name: String? = null
        public var type: String? = null

        internal fun build(): ProvisioningArtifactProperties = ProvisioningArtifactProperties(this)
    }
}
