/*
 * When invoked, replaces the UserAgent config's static metadata with awsUserAgentMetadata for
 * DisassociateTagOptionFromResource calls, discarding any earlier value.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for DisassociateTagOptionFromResource
 */
internal object DisassociateTagOptionFromResourceUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
