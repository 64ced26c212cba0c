/*
 * Models the service error for a resource that was not found, with an optional message as its only
 * state. A private BuilderImpl holds the message until build passes it to the private constructor.
 * That builder is reached through fluentBuilder, builder, the invoke block or copy. toString,
 * hashCode and equals consider only the message.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The specified resource was not found.</p>
 */
public class ResourceNotFoundException private constructor(builder: BuilderImpl) : ServiceCatalogException() {
    /**
     * Copied from the builder when the exception is built, so changing the builder afterwards
     * leaves this value unchanged.
     */
    override val message: String? = builder.message

    init {
        // Each construction records the error type as Client in the error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        internal fun builder(): DslBuilder = BuilderImpl()

        @Suppress("FunctionName")
        public operator fun invoke(block: DslBuilder.() -> Unit): ResourceNotFoundException = BuilderImpl().apply(block).build()
    }

    public sealed interface FluentBuilder  {
        public fun build(): ResourceNotFoundException
        public fun message(message: String): FluentBuilder
    }

    public sealed interface DslBuilder  {
        public var message: String?
        public fun build(): ResourceNotFoundException
    }

    public override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A class check rather than an instanceof check, so another exception type carrying the
        // same message compares unequal.
        if (javaClass != other?.javaClass) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Builds a modified copy: the builder starts with this message, then block may overwrite it,
     * while this instance stays unchanged.
     */
    public fun copy(block: DslBuilder.() -> Unit = {}): ResourceNotFoundException = BuilderImpl(this).apply(block).build()

    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var message: String? = null

        constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        override fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        // Returns this builder so more setters or build can follow.
        override fun message(message: String): FluentBuilder = apply { this.message = message }
    }
}
