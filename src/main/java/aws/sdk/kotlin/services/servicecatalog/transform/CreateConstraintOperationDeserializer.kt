/*
 * Turns the HTTP response of the CreateConstraint call into either a CreateConstraintResponse or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * the error function, which buffers the body, parses out an error code and message, and maps known
 * codes to their own exception deserializers before throwing. A success status has its body read
 * once and walked field by field into a response builder.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.CreateConstraintResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.sdk.kotlin.services.servicecatalog.model.Status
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

/**
 * The body is read once and wrapped back onto the response, so each exception deserializer below
 * gets the already-read bytes.
 */
private suspend fun throwCreateConstraintError(context: ExecutionContext, response: HttpResponse): Nothing {
    val errorPayload = response.body.readAll()
    val wrappedResponse = response.withPayload(errorPayload)
    // If the error body can't be parsed, a plain ServiceCatalogException is thrown with the parse
    // failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, errorPayload)
    } catch (ex: Exception) {
        val e = ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Any code not listed, including a missing one, falls back to a ServiceCatalogException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "DuplicateResourceException" -> DuplicateResourceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }
    // Metadata is attached on every branch, so both typed and generic exceptions carry the
    // response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on each call. findNextFieldIndex reports matches as their indexes in
 * OBJ_DESCRIPTOR, which is what the when branches below compare against.
 */
private fun deserializeCreateConstraintOperationBody(builder: CreateConstraintResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONSTRAINTDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConstraintDetail"))
    val CONSTRAINTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConstraintParameters"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSTRAINTDETAIL_DESCRIPTOR)
        field(CONSTRAINTPARAMETERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // ConstraintDetail is a nested object, so it is handed to its own document
                // deserializer, which reads from the same deserializer.
                CONSTRAINTDETAIL_DESCRIPTOR.index -> builder.constraintDetail = deserializeConstraintDetailDocument(deserializer)
                CONSTRAINTPARAMETERS_DESCRIPTOR.index -> builder.constraintParameters = deserializeString()
                // The raw string is converted through Status.fromValue instead of being stored as
                // text.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                // A null index means the object has no more fields. Unknown keys are skipped, so
                // extra fields in the response don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The response is built only after any error status has been turned into an exception.
 */
internal class CreateConstraintOperationDeserializer : HttpDeserialize<CreateConstraintResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateConstraintResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwCreateConstraintError(context, response)

        val builder = CreateConstraintResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeCreateConstraintOperationBody(builder, it) }
        return builder.build()
    }
}
