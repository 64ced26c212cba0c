/*
 * Sets the AwsJsonProtocol service shape name and version 1.1 for ExecuteProvisionedProductPlan;
 * the object holds no state, so each invocation writes identical values.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * [AwsJsonProtocol] configuration for ExecuteProvisionedProductPlan
 */
internal object ExecuteProvisionedProductPlanProtocolConfig : (AwsJsonProtocol.Config) -> Unit {

    override fun invoke(config: AwsJsonProtocol.Config) {
		config.serviceShapeName = "AWS242ServiceCatalogService"
		config.version = "1.1"
    }
}
