/*
 * Sets the service shape name and version 1.1 on the AwsJsonProtocol config for
 * GetProvisionedProductOutputs, matching every other protocol config shown.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for GetProvisionedProductOutputs
 */
internal object GetProvisionedProductOutputsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
