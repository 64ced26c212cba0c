/*
 * Invoked with a user-agent config, it sets its static metadata to the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreatePortfolioShareUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = aws.sdk.kotlin.services.servicecatalog.awsUserAgentMetadata
    }
}
