package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for DisassociateTagOptionFromResource
 */
internal object DisassociateTagOptionFromResourceProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(it: AwsJsonProtocol.Config) {
		// The service shape name prefixes the operation name in the target header; keep it
		// unchanged.
		it.serviceShapeName = "AWS242ServiceCatalogService"
		it.version = "1.1"
    }
}
