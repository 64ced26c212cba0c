package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for DisassociateServiceActionFromProvisioningArtifact
 */
internal object DisassociateServiceActionFromProvisioningArtifactProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(it: AwsJsonProtocol.Config) {
		// Shape name and version must match the service; the 1.1 version sets the JSON content
		// type.
		it.serviceShapeName = "AWS242ServiceCatalogService"
		it.version = "1.1"
    }
}
