/*
 * Assigns awsUserAgentMetadata as the static user-agent metadata for
 * GetAwsOrganizationsAccessStatus calls whenever the object is invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for GetAwsOrganizationsAccessStatus
 */
internal object GetAwsOrganizationsAccessStatusUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
