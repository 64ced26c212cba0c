/*
 * Writes awsUserAgentMetadata into the static metadata of the UserAgent config used by
 * ExecuteProvisionedProductServiceAction requests, replacing any prior value.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for ExecuteProvisionedProductServiceAction
 */
internal object ExecuteProvisionedProductServiceActionUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
