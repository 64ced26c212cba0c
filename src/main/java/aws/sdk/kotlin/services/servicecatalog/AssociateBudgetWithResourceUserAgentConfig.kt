/*
 * Sets the static metadata on the user agent config for AssociateBudgetWithResource.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "AssociateBudgetWithResource"
 */
internal object AssociateBudgetWithResourceUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // The same awsUserAgentMetadata is assigned by every user agent config here.
        config.staticMetadata = awsUserAgentMetadata
    }
}
