/*
 * Defines the client-side error for a duplicate resource, a ServiceCatalogException that carries
 * only a message. A private builder holds the message, the constructor reads it, and the init
 * block then marks the error metadata with the Client error type.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The specified resource is a duplicate.</p>
 */
public class DuplicateResourceException private constructor(builder: BuilderImpl) : ServiceCatalogException() {
    override val message: String? = builder.message

    init {
        // This runs at every construction, so every instance reports a Client error type
        // regardless of its message.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        internal fun builder(): DslBuilder = BuilderImpl()

        public operator fun invoke(block: DslBuilder.() -> Unit): DuplicateResourceException = BuilderImpl().apply(block).build()
    }

    /**
     * Sealed and implemented only by the private BuilderImpl, so callers set the message through
     * this interface alone.
     */
    public sealed interface DslBuilder {
        public var message: String?
        public fun build(): DuplicateResourceException
    }

    public override fun toString(): String = buildString {
        append("DuplicateResourceException(")
        append("message=$message")
        append(")")
    }

    private class BuilderImpl : DslBuilder {
        override var message: String? = null

        override fun build(): DuplicateResourceException = DuplicateResourceException(this)
    }
}
