/*
 * Applies the fixed service shape name and version 1.1 to the AwsJsonProtocol config used for
 * DisassociateTagOptionFromResource requests.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for DisassociateTagOptionFromResource
 */
internal object DisassociateTagOptionFromResourceProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
