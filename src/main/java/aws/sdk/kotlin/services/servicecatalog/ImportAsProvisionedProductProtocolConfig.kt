package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for ImportAsProvisionedProduct
 */
internal object ImportAsProvisionedProductProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(it: AwsJsonProtocol.Config) {
		// Same shape name and version as every other operation of this service.
		it.serviceShapeName = "AWS242ServiceCatalogService"
		it.version = "1.1"
    }
}
