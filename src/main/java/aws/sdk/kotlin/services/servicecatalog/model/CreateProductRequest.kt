/*
 * Gathers what createProduct sends: name, owner, type and description, the first provisioning
 * artifact as a nested ProvisioningArtifactProperties, and an optional tag list, built through
 * invoke and fixed afterwards.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Creates a product with its first provisioning artifact.
 */
public class CreateProductRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    public val description: String? = builder.description
    public val idempotencyToken: String? = builder.idempotencyToken
    public val name: String? = builder.name
    public val owner: String? = builder.owner
    /**
     * Free text; main passes CLOUD_FORMATION_TEMPLATE, and no value is checked here.
     */
    public val productType: String? = builder.productType
    /**
     * Holds an artifact built by its own invoke block, as main does with the name v1 and a
     * template URL in info.
     */
    public val provisioningArtifactParameters: ProvisioningArtifactProperties? = builder.provisioningArtifactParameters
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProductRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProductRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("description=$description,")
        append("idempotencyToken=$idempotencyToken,")
        append("name=$name,")
        append("owner=$owner,")
        append("productType=$productType,")
        append("provisioningArtifactParameters=$provisioningArtifactParameters,")
        append("tags=$tags)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var description: String? = null
        public var idempotencyToken: String? = null
        public var name: String? = null
        public var owner: String? = null
        public var productType: String? = null
        public var provisioningArtifactParameters: ProvisioningArtifactProperties? = null
        public var tags: List<Tag>? = null

        internal fun build(): CreateProductRequest = CreateProductRequest(this)
    }
}
