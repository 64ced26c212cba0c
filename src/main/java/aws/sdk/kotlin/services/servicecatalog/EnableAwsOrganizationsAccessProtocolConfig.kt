/*
 * Configures AwsJsonProtocol for EnableAwsOrganizationsAccess with the same service shape name and
 * version as every other protocol config shown.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for EnableAwsOrganizationsAccess
 */
internal object EnableAwsOrganizationsAccessProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
