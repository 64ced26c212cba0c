package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for EnableAwsOrganizationsAccess
 */
internal object EnableAwsOrganizationsAccessProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(it: AwsJsonProtocol.Config) {
		// Must match the other service configs: same shape name and JSON protocol version 1.1.
		it.serviceShapeName = "AWS242ServiceCatalogService"
		it.version = "1.1"
    }
}
