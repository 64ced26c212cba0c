/*
 * Points the UserAgent config for ExecuteProvisionedProductPlan at awsUserAgentMetadata as its
 * static metadata each time it is invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for ExecuteProvisionedProductPlan
 */
internal object ExecuteProvisionedProductPlanUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
