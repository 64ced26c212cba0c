/*
 * Invoked as a config function, it sets the AWS JSON protocol's service shape name and protocol
 * version to 1.1.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateConstraintProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
