/*
 * Defines a typed client error of the catalog service. Callers build it through the sealed
 * DslBuilder, whose private implementation holds the message and hands itself to the private
 * constructor.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The operation needs the tag options to be migrated first.</p>
 */
public class TagOptionNotMigratedException private constructor(builder: BuilderImpl) : ServiceCatalogException() {
    /**
     * Overrides the message because the no-argument super constructor passes none.
     */
    override val message: String? = builder.message

    init {
        // Runs on every construction and tags the error as a client fault in the shared error
        // metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        internal fun builder(): DslBuilder = BuilderImpl()

        public operator fun invoke(block: DslBuilder.() -> Unit): TagOptionNotMigratedException = BuilderImpl().apply(block).build()
    }

    public sealed interface DslBuilder {
        public var message: String?
        public fun build(): TagOptionNotMigratedException
    }

    public override fun toString(): String = buildString {
        append("TagOptionNotMigratedException(")
        append("message=$message")
        append(")")
    }

    private class BuilderImpl : DslBuilder {
        override var message: String? = null

        override fun build(): TagOptionNotMigratedException = TagOptionNotMigratedException(this)
    }
}
