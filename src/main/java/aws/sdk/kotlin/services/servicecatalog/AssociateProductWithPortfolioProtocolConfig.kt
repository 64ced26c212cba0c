/*
 * Writes AssociateProductWithPortfolio's JSON protocol settings into the given config in place.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "AssociateProductWithPortfolio"
 */
internal object AssociateProductWithPortfolioProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // These two values match every other protocol config in this package.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
