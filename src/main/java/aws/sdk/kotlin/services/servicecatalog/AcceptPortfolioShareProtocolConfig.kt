/*
 * Writes AcceptPortfolioShare's JSON protocol settings into the config it is invoked with, in
 * place.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "AcceptPortfolioShare"
 */
internal object AcceptPortfolioShareProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Both values match every other protocol config in this package.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
