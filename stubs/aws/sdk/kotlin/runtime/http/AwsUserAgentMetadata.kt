// Stand-in for the runtime's user-agent metadata: written for this project from its callers.
package aws.sdk.kotlin.runtime.http

public class AwsUserAgentMetadata(private val apiName: String, private val version: String) {
    public val userAgent: String
        get() = "$apiName/$version lang/kotlin java/${System.getProperty("java.version")}"
}
