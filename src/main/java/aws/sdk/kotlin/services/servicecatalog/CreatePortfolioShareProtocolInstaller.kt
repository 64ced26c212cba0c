package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Both fields are set on every call, replacing any values already on the config.
 */
internal object CreatePortfolioShareProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AWS242ServiceCatalogService"
        install.version = "1.1"
    }
}
