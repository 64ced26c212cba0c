package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for GetProvisionedProductOutputs
 */
internal object GetProvisionedProductOutputsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(it: AwsJsonProtocol.Config) {
		// Shape name and protocol version 1.1 must match what the service expects.
		it.serviceShapeName = "AWS242ServiceCatalogService"
		it.version = "1.1"
    }
}
