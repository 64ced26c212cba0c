/*
 * Defines the client-side error raised when an operation would pass the service limits, as a
 * ServiceCatalogException with only a message. The constructor reads the message from BuilderImpl,
 * and init then sets the Client error type in the inherited metadata attributes.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The current limits of the service would have been exceeded by this operation.</p>
 */
public class LimitExceededException private constructor(builder: BuilderImpl) : ServiceCatalogException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        internal fun builder(): DslBuilder = BuilderImpl()

        public operator fun invoke(block: DslBuilder.() -> Unit): LimitExceededException = BuilderImpl().apply(block).build()
    }

    public sealed interface DslBuilder {
        public var message: String?
        public fun build(): LimitExceededException
    }

    /**
     * Appends the closing parenthesis separately, giving e.g. LimitExceededException(message=null)
     * when no message was set.
     */
    public override fun toString(): String = buildString {
        append("LimitExceededException(")
        append("message=$message")
        append(")")
    }

    private class BuilderImpl : DslBuilder {
        override var message: String? = null

        override fun build(): LimitExceededException = LimitExceededException(this)
    }
}
