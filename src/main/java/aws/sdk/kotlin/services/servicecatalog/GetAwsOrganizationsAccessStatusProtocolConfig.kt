/*
 * Configures AwsJsonProtocol for GetAwsOrganizationsAccessStatus by assigning the fixed service
 * shape name and the JSON protocol version 1.1.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for GetAwsOrganizationsAccessStatus
 */
internal object GetAwsOrganizationsAccessStatusProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
