/*
 * Fills the AwsJsonProtocol config for ImportAsProvisionedProduct with the fixed service shape
 * name and the JSON protocol version 1.1.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for ImportAsProvisionedProduct
 */
internal object ImportAsProvisionedProductProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
