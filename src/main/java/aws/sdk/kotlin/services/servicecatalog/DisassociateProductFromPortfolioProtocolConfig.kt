/*
 * Fills the AwsJsonProtocol config for DisassociateProductFromPortfolio by setting its service
 * shape name and the JSON protocol version 1.1.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for DisassociateProductFromPortfolio
 */
internal object DisassociateProductFromPortfolioProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
