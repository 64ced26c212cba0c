/*
 * Writes a fixed service shape name and protocol version 1.1 into the AWS JSON config for
 * ListPrincipalsForPortfolio.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListPrincipalsForPortfolioProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
