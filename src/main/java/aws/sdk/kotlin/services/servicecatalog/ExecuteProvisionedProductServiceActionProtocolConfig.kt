/*
 * Supplies the fixed service shape name and JSON protocol version 1.1 to the AwsJsonProtocol
 * config built for ExecuteProvisionedProductServiceAction.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for ExecuteProvisionedProductServiceAction
 */
internal object ExecuteProvisionedProductServiceActionProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
