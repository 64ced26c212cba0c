/*
 * Defines the client-side error for parameters that are not valid: a ServiceCatalogException whose
 * only field is its message. Construction goes through BuilderImpl, either via invoke with a block
 * or via the internal builder(), and the init block tags the error metadata as a Client error.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>One or more parameters provided to the operation are not valid.</p>
 */
public class InvalidParametersException private constructor(builder: BuilderImpl) : ServiceCatalogException() {
    /**
     * Overrides the Throwable message with whatever the builder held, which is null if the block
     * never set it.
     */
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        internal fun builder(): DslBuilder = BuilderImpl()

        public operator fun invoke(block: DslBuilder.() -> Unit): InvalidParametersException = BuilderImpl().apply(block).build()
    }

    public sealed interface DslBuilder {
        public var message: String?
        public fun build(): InvalidParametersException
    }

    public override fun toString(): String = buildString {
        append("InvalidParametersException(")
        append("message=$message")
        append(")")
    }

    private class BuilderImpl : DslBuilder {
        override var message: String? = null

        override fun build(): InvalidParametersException = InvalidParametersException(this)
    }
}
