/*
 * Holds what a created product comes back with: its view detail, the detail of its first
 * provisioning artifact and its tags, any of which is null when the builder did not set it.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The product that CreateProduct made.
 */
public class CreateProductResponse private constructor(builder: Builder) {
    /**
     * main prints this field after each create; a null value shows as null in that output.
     */
    public val productViewDetail: ProductViewDetail? = builder.productViewDetail
    public val provisioningArtifactDetail: ProvisioningArtifactDetail? = builder.provisioningArtifactDetail
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProductResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProductResponse(")
        append("productViewDetail=$productViewDetail,")
        append("provisioningArtifactDetail=$provisioningArtifactDetail,")
        append("tags=$tags)")
    }

    public class Builder {
        public var productViewDetail: ProductViewDetail? = null
        public var provisioningArtifactDetail: ProvisioningArtifactDetail? = null
        public var tags: List<Tag>? = null

        internal fun build(): CreateProductResponse = CreateProductResponse(this)
    }
}
