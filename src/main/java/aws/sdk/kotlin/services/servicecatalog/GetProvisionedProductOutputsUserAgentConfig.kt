/*
 * Replaces the static metadata of the UserAgent config for GetProvisionedProductOutputs with the
 * package-level awsUserAgentMetadata when invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for GetProvisionedProductOutputs
 */
internal object GetProvisionedProductOutputsUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
