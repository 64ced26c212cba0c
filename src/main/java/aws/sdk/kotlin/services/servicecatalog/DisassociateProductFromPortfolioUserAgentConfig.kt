/*
 * When invoked, sets the static user-agent metadata for DisassociateProductFromPortfolio requests
 * to the package-level awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for DisassociateProductFromPortfolio
 */
internal object DisassociateProductFromPortfolioUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
