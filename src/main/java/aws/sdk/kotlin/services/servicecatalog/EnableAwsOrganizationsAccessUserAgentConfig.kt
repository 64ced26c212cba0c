/*
 * Gives EnableAwsOrganizationsAccess the package-level awsUserAgentMetadata as its static
 * user-agent metadata, overwriting any value already set.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for EnableAwsOrganizationsAccess
 */
internal object EnableAwsOrganizationsAccessUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
