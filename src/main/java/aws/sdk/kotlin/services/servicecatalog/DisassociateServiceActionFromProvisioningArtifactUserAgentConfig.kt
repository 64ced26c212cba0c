/*
 * Assigns awsUserAgentMetadata as the static user-agent metadata for
 * DisassociateServiceActionFromProvisioningArtifact, the same value every user-agent config here
 * assigns.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * [UserAgent] configuration for DisassociateServiceActionFromProvisioningArtifact
 */
internal object DisassociateServiceActionFromProvisioningArtifactUserAgentConfig : (UserAgent.Config) -> Unit {

    override fun invoke(config: UserAgent.Config) {
		config.staticMetadata = awsUserAgentMetadata
    }
}
