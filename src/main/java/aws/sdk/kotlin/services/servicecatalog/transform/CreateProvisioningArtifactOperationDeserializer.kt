/*
 * Turns the HTTP response of a create-provisioning-artifact call into a response object or a
 * thrown exception. deserialize checks the status first. A failure goes to
 * throwCreateProvisioningArtifactError, which buffers the body once, parses the error code and
 * picks a typed exception. A success reads the body and passes it with a builder to
 * deserializeCreateProvisioningArtifactOperationBody. That function fills the builder in place,
 * calls the detail struct's own document deserializer and decodes Status through Status.fromValue.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.CreateProvisioningArtifactResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateProvisioningArtifactOperationDeserializer : HttpDeserialize<CreateProvisioningArtifactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProvisioningArtifactResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwCreateProvisioningArtifactError(context, response)

        val builder = CreateProvisioningArtifactResponse.builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeCreateProvisioningArtifactOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Declared to return Nothing because every path ends in a throw, which lets deserialize call it as
 * a guard with no else branch.
 */
internal suspend fun throwCreateProvisioningArtifactError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the exception deserializers get these bytes through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        // Parses the error code and message from the headers and the buffered body; any exception
        // it throws is caught just below.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // Keeps the parse failure as the cause and attaches metadata with null details, since no
        // code was read.
        throw ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Other codes become a ServiceCatalogException with the service's message.
    val ex = when (errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }

    // Runs for typed and generic exceptions alike, and here errorDetails is always non-null,
    // unlike on the parse-failure path above.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateProvisioningArtifactOperationBody(builder: CreateProvisioningArtifactResponse.DslBuilder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Info"))
    val PROVISIONINGARTIFACTDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisioningArtifactDetail"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INFO_DESCRIPTOR)
        field(PROVISIONINGARTIFACTDETAIL_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // The map lambda reads entries in order from the Info object, so
                // {"a":"1","b":null} gives {a=1}.
                INFO_DESCRIPTOR.index -> builder.info = deserializer.deserializeMap(INFO_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null values are consumed and their keys dropped
                        if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                // The nested document deserializer reads from the same deserializer and returns
                // once that object ends, so the loop resumes at the next key.
                PROVISIONINGARTIFACTDETAIL_DESCRIPTOR.index -> builder.provisioningArtifactDetail = deserializeProvisioningArtifactDetailDocument(deserializer)
                // fromValue needs the exact wire text; any string other than AVAILABLE, CREATING
                // or FAILED throws and aborts the whole body parse.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
