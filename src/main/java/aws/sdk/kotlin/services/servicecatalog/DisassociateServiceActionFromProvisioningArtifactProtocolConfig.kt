/*
 * Fills the AwsJsonProtocol config for DisassociateServiceActionFromProvisioningArtifact,
 * overwriting both the service shape name and the version on each invocation.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for DisassociateServiceActionFromProvisioningArtifact
 */
internal object DisassociateServiceActionFromProvisioningArtifactProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
