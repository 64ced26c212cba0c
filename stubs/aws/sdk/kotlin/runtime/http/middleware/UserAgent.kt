// Stand-in for the runtime's user-agent middleware: written for this project from its callers.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Sets the User-Agent header from the static metadata.
 */
public object UserAgent : Feature<UserAgent.Config> {
    public class Config {
        public var staticMetadata: AwsUserAgentMetadata? = null
    }

    override fun create(operationName: String, configure: (Config) -> Unit): (HttpRequestBuilder) -> Unit {
        val metadata = Config().apply(configure).staticMetadata
        return { request -> metadata?.let { request.headers["User-Agent"] = it.userAgent } }
    }
}
