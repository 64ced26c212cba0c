/*
 * Turns a DescribeProvisioningParameters HTTP response into either a filled response builder or a
 * thrown exception. The body path creates descriptors for six top-level JSON members and groups
 * them into one object descriptor. It then passes them, with the builder and the JSON
 * deserializer, to a closure that deserializeStruct drives member by member. The error path reads
 * the body once, parses the error code and maps it to a typed exception or a generic
 * ServiceCatalogException.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProvisioningParametersResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills the builder in place and returns nothing, so the caller builds the response afterwards;
 * payload must hold the complete body bytes.
 */
internal suspend fun deserializeDescribeProvisioningParametersOperationBody(builder: DescribeProvisioningParametersResponse.DslBuilder, payload: ByteArray) {
    // This single deserializer is also handed to the closure, so nested readers continue from the
    // same position in the payload.
    val deserializer = JsonDeserializer(payload)
        // Descriptors are rebuilt on every call. The same instances go to both the object
        // descriptor and the field closure. Five are lists and ProvisioningArtifactPreferences is
        // a struct.
        val CONSTRAINTSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConstraintSummaries"))
        val PROVISIONINGARTIFACTOUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProvisioningArtifactOutputs"))
        val PROVISIONINGARTIFACTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProvisioningArtifactParameters"))
        val PROVISIONINGARTIFACTPREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisioningArtifactPreferences"))
        val TAGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagOptions"))
        val USAGEINSTRUCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UsageInstructions"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build(
            DescribeProvisioningParametersOperationDeserializerDeserializeDescribeProvisioningParametersOperationBodyOBJDESCRIPTORClosure(
                CONSTRAINTSUMMARIES_DESCRIPTOR,
                PROVISIONINGARTIFACTOUTPUTS_DESCRIPTOR,
                PROVISIONINGARTIFACTPARAMETERS_DESCRIPTOR,
                PROVISIONINGARTIFACTPREFERENCES_DESCRIPTOR,
                TAGOPTIONS_DESCRIPTOR,
                USAGEINSTRUCTIONS_DESCRIPTOR
            )
        )
    // deserializeStruct walks the JSON object and invokes the closure, which writes matched
    // members into builder.
    deserializer.deserializeStruct(
        OBJ_DESCRIPTOR,
        DescribeProvisioningParametersOperationDeserializerDeserializeDescribeProvisioningParametersOperationBodyClosure2(
            CONSTRAINTSUMMARIES_DESCRIPTOR,
            builder,
            deserializer,
            PROVISIONINGARTIFACTOUTPUTS_DESCRIPTOR,
            PROVISIONINGARTIFACTPARAMETERS_DESCRIPTOR,
            PROVISIONINGARTIFACTPREFERENCES_DESCRIPTOR,
            TAGOPTIONS_DESCRIPTOR,
            USAGEINSTRUCTIONS_DESCRIPTOR
        )
    )
}

internal suspend fun throwDescribeProvisioningParametersError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read fully into memory because it is used twice: once to parse the error code
    // and again by the typed exception deserializers through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, the parse failure is kept as the cause and metadata is
    // attached without error details before throwing.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = UnknownServiceErrorException("failed to parse response as awsJson1_1 error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Unrecognised error codes become a plain ServiceCatalogException carrying only the message.
    val exception = when(errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }
    // Every exception, known code or not, gets the parsed error details attached.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    // Every path ends in a throw, which is why the return type is Nothing.
    throw exception
}
