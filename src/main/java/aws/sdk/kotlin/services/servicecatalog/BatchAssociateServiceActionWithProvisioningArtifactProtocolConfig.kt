/*
 * Mutates the given protocol config with the JSON service settings for
 * BatchAssociateServiceActionWithProvisioningArtifact.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "BatchAssociateServiceActionWithProvisioningArtifact"
 */
internal object BatchAssociateServiceActionWithProvisioningArtifactProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Both values match every other protocol config in this package.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
