/*
 * Names by productId the product that gets a new artifact described by parameters, plus an
 * optional language code and idempotency token.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Adds a provisioning artifact to a product.
 */
public class CreateProvisioningArtifactRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    public val idempotencyToken: String? = builder.idempotencyToken
    /**
     * Same ProvisioningArtifactProperties type as CreateProductRequest's
     * provisioningArtifactParameters, so one artifact description can be built once and used in
     * either request.
     */
    public val parameters: ProvisioningArtifactProperties? = builder.parameters
    public val productId: String? = builder.productId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProvisioningArtifactRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProvisioningArtifactRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("idempotencyToken=$idempotencyToken,")
        append("parameters=$parameters,")
        append("productId=$productId)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var idempotencyToken: String? = null
        public var parameters: ProvisioningArtifactProperties? = null
        public var productId: String? = null

        internal fun build(): CreateProvisioningArtifactRequest = CreateProvisioningArtifactRequest(this)
    }
}
