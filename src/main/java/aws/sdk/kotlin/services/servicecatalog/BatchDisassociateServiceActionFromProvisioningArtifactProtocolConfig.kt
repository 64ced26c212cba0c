/*
 * Writes BatchDisassociateServiceActionFromProvisioningArtifact's JSON protocol settings into the
 * config passed in, in place.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "BatchDisassociateServiceActionFromProvisioningArtifact"
 */
internal object BatchDisassociateServiceActionFromProvisioningArtifactProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Shape name and version are identical across all protocol configs shown.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
