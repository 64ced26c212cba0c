/*
 * Mutates the protocol config it receives so AssociatePrincipalWithPortfolio uses this service's
 * JSON settings.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "AssociatePrincipalWithPortfolio"
 */
internal object AssociatePrincipalWithPortfolioProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Same shape name and version as every other protocol config here.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
