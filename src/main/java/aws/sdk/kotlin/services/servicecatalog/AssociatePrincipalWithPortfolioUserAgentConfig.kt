/*
 * Applied to a user agent config, stores static metadata for AssociatePrincipalWithPortfolio.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "AssociatePrincipalWithPortfolio"
 */
internal object AssociatePrincipalWithPortfolioUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Uses the shared awsUserAgentMetadata, exactly as the other user agent configs do.
        config.staticMetadata = awsUserAgentMetadata
    }
}
