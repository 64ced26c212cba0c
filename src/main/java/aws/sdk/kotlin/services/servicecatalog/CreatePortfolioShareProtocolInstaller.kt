/*
 * Fills an AWS JSON protocol config with a fixed service shape name and version 1.1, replacing
 * whatever was set.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreatePortfolioShareProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
