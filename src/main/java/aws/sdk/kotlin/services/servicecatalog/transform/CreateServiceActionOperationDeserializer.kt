/*
 * Turns the HTTP response of the CreateServiceAction call into a CreateServiceActionResponse, or
 * throws a ServiceCatalogException. deserialize sends any non-success status to
 * throwCreateServiceActionError, which never returns. Otherwise it reads the whole body and passes
 * it to deserializeCreateServiceActionOperationBody, which fills the builder that deserialize then
 * builds. The error path reads the body, parses an error code and message from it, and picks a
 * typed exception by that code.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.CreateServiceActionResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateServiceActionOperationDeserializer : HttpDeserialize<CreateServiceActionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateServiceActionResponse {
        // This check runs before the body is read here because the error path reads the body
        // itself; the function returns Nothing, so control never falls through.
        if (!response.status.isSuccess()) throwCreateServiceActionError(context, response)

        val builder = CreateServiceActionResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves the builder untouched, so build yields a response with no fields
        // set.
        payload?.let { deserializeCreateServiceActionOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateServiceActionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read, so the typed error deserializers below receive its bytes
    // through this wrapped response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // Parse failures still surface as a ServiceCatalogException, with metadata attached but no
        // error details.
        val baseErr = ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex)
        baseErr.setAseErrorMetadata(wrappedResponse, null)
        throw baseErr
    }

    val err: ServiceCatalogException = when (errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateServiceActionOperationBody(builder: CreateServiceActionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The single field, ServiceActionDetail, is the first field in this descriptor, so it sits at
    // fields[0].
    val descriptor = SdkObjectDescriptor.build {
        field(SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceActionDetail")))
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                descriptor.fields[0].index -> builder.serviceActionDetail = deserializeServiceActionDetailDocument(deserializer)
                // findNextFieldIndex returns null when the object ends; any other key is skipped,
                // so unknown fields do not make parsing fail.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
