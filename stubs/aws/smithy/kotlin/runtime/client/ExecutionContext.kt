// Stand-in for the runtime's execution context: written for this project from its callers.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

/**
 * The state of one operation call, handed to its serializer and deserializer.
 */
public class ExecutionContext

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/**
 * Gives a fresh random token on each call.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
