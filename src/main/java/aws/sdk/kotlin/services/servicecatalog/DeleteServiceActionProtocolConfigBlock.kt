/*
 * Fills the given AWS JSON protocol config with a fixed service shape name and version 1.1
 * whenever invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import kotlin.Unit

internal object DeleteServiceActionProtocolConfigBlock : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
