/*
 * Builds the HTTP request for creating a self-service action. serialize sets POST and the path,
 * asks serializeCreateServiceActionOperationBody for the JSON bytes and adds a Content-Type only
 * if none is present. The body function declares one descriptor per request member and writes each
 * non-null member in declaration order. It always writes an idempotency token and generates one
 * when the input has none.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.CreateServiceActionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeMap
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateServiceActionOperationSerializer : HttpSerialize<CreateServiceActionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateServiceActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Every request field travels in the JSON body, so the path stays "/".
            path = "/"
        }

        val payload = serializeCreateServiceActionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type already on the headers and adds the JSON 1.1 type
            // otherwise.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateServiceActionOperationBody(context: ExecutionContext, input: CreateServiceActionRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    // Declared as a Map, so Definition is written as a nested JSON object rather than a string.
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Definition"))
    val DEFINITIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefinitionType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(DEFINITIONTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Null members are left out; the idempotency token is generated when the request has none.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When acceptLanguage is null, it is left out of the JSON entirely rather than sent as
        // null.
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        input.definition?.let {
            // The custom writer turns each entry into one key and string value, so {k1=v1, k2=v2}
            // becomes {"k1":"v1","k2":"v2"}.
            field(DEFINITION_DESCRIPTOR, it) { serializer, definition ->
                serializer.serializeMap(DEFINITION_DESCRIPTOR) { definition.forEach { (key, value) -> entry(key, value) } }
            }
        }
        input.definitionType?.let { field(DEFINITIONTYPE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Written whether or not the input has a token. A caller's token is sent as given;
        // otherwise the context's provider is asked for one each time this runs, and the input
        // itself is left unchanged.
        field(IDEMPOTENCYTOKEN_DESCRIPTOR, input.idempotencyToken ?: context.idempotencyTokenProvider.generateToken())
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // Returns the bytes of the finished object once serializeStruct has closed it.
    return serializer.toByteArray()
}
