/*
 * Wraps the detail of a created self-service action; the single field stays null unless the invoke
 * block sets it, and toString prints it inside CreateServiceActionResponse(...).
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The self-service action that was made.
 */
public class CreateServiceActionResponse private constructor(builder: Builder) {
    public val serviceActionDetail: ServiceActionDetail? = builder.serviceActionDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateServiceActionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateServiceActionResponse(")
        append("serviceActionDetail=$serviceActionDetail)")
    }

    public class Builder {
        public var serviceActionDetail: ServiceActionDetail? = null

        internal fun build(): CreateServiceActionResponse = CreateServiceActionResponse(this)
    }
}
