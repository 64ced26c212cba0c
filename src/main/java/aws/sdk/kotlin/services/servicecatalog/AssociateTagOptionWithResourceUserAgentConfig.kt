/*
 * Fills the user agent config for AssociateTagOptionWithResource in place when invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "AssociateTagOptionWithResource"
 */
internal object AssociateTagOptionWithResourceUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // The other user agent configs assign this same awsUserAgentMetadata.
        config.staticMetadata = awsUserAgentMetadata
    }
}
