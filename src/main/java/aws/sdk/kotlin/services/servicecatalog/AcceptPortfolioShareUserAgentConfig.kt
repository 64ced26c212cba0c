/*
 * Fills the user agent config for AcceptPortfolioShare in place when invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "AcceptPortfolioShare"
 */
internal object AcceptPortfolioShareUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Every user agent config here assigns this same shared value.
        config.staticMetadata = awsUserAgentMetadata
    }
}
