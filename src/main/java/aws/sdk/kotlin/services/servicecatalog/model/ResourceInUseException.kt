/*
 * Models the service error for a resource that is in use, holding only an optional message. Every
 * instance is made by BuilderImpl, reached through fluentBuilder, builder, the invoke block or
 * copy, and each path ends in build, which passes the builder to the private constructor.
 * Equality, hashing and toString depend on the message alone.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The specified resource is in use.</p>
 */
public class ResourceInUseException private constructor(builder: BuilderImpl) : ServiceCatalogException() {
    /**
     * Read from the builder once at construction, so later changes to that builder do not affect
     * this instance.
     */
    override val message: String? = builder.message

    init {
        // Marks each instance as a client-side fault in the error metadata, whichever builder path
        // created it.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        internal fun builder(): DslBuilder = BuilderImpl()

        @Suppress("FunctionName")
        public operator fun invoke(block: DslBuilder.() -> Unit): ResourceInUseException = BuilderImpl().apply(block).build()
    }

    public sealed interface FluentBuilder  {
        public fun build(): ResourceInUseException
        public fun message(message: String): FluentBuilder
    }

    public sealed interface DslBuilder  {
        public var message: String?
        public fun build(): ResourceInUseException
    }

    public override fun toString(): String = buildString {
        append("ResourceInUseException(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a different exception type with the same message is
        // not equal.
        if (javaClass != other?.javaClass) return false

        other as ResourceInUseException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a builder from this instance and applies block before building; with the default empty
     * block the result equals this one.
     */
    public fun copy(block: DslBuilder.() -> Unit = {}): ResourceInUseException = BuilderImpl(this).apply(block).build()

    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var message: String? = null

        constructor(x: ResourceInUseException) : this() {
            this.message = x.message
        }

        override fun build(): ResourceInUseException = ResourceInUseException(this)

        // Returns the same builder so calls chain into build.
        override fun message(message: String): FluentBuilder = apply { this.message = message }
    }
}
