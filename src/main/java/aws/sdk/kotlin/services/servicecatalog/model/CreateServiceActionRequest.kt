/*
 * Carries a self-service action's name, description, definition type and a string map definition,
 * plus language and idempotency token, each nullable and fixed once invoke returns.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Makes a self-service action.
 */
public class CreateServiceActionRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    /**
     * Keys and values are stored as the caller gave them; neither they nor definitionType are
     * checked against each other here.
     */
    public val definition: Map<String, String>? = builder.definition
    public val definitionType: String? = builder.definitionType
    public val description: String? = builder.description
    public val idempotencyToken: String? = builder.idempotencyToken
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateServiceActionRequest = Builder().apply(block).build()
    }

    /**
     * Maps print through their own toString, so definition shows as {key=value, ...}.
     */
    override fun toString(): String = buildString {
        append("CreateServiceActionRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("definition=$definition,")
        append("definitionType=$definitionType,")
        append("description=$description,")
        append("idempotencyToken=$idempotencyToken,")
        append("name=$name)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var definition: Map<String, String>? = null
        public var definitionType: String? = null
        public var description: String? = null
        public var idempotencyToken: String? = null
        public var name: String? = null

        internal fun build(): CreateServiceActionRequest = CreateServiceActionRequest(this)
    }
}
