/*
 * Invoked with a protocol config, fills in the JSON service settings for
 * AssociateServiceActionWithProvisioningArtifact, returning nothing.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "AssociateServiceActionWithProvisioningArtifact"
 */
internal object AssociateServiceActionWithProvisioningArtifactProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Shape name and version are the same for every protocol config shown.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
