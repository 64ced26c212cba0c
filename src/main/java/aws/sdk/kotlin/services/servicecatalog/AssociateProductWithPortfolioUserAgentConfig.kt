/*
 * Sets static metadata on the user agent config for AssociateProductWithPortfolio.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "AssociateProductWithPortfolio"
 */
internal object AssociateProductWithPortfolioUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // All user agent configs here assign this same shared value.
        config.staticMetadata = awsUserAgentMetadata
    }
}
