/*
 * Turns ListBudgetsForResource HTTP responses into either a ListBudgetsForResourceResponse or a
 * thrown exception. The deserializer class checks the status first. A failure goes to the throw
 * function, which reads the body once, parses the error code and picks an exception type. A
 * success hands the raw body to the body function, which walks the JSON object, filling Budgets
 * through the budget detail reader and NextPageToken as a string.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.BudgetDetail
import aws.sdk.kotlin.services.servicecatalog.model.ListBudgetsForResourceResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListBudgetsForResourceOperationDeserializer : HttpDeserialize<ListBudgetsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBudgetsForResourceResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwListBudgetsForResourceError(context, response)

        val builder = ListBudgetsForResourceResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeListBudgetsForResourceOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Returns Nothing because every path ends in a throw, which lets the caller treat the code after
 * its call as the success path.
 */
internal suspend fun throwListBudgetsForResourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the exception deserializers get these bytes through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // A body that is not a readable JSON error becomes a ServiceCatalogException carrying the
    // parse failure as its cause, with metadata attached but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Other codes become a ServiceCatalogException with the service's message.
    val ex = when (errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so the specific and generic exceptions
    // carry the same response and error details. For code "ResourceNotFoundException" the specific
    // deserializer builds the exception, while for an unmatched code such as "ThrottlingException"
    // the generic one gets only the message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListBudgetsForResourceOperationBody(builder: ListBudgetsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUDGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Budgets"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build(
        ListBudgetsForResourceOperationDeserializerDeserializeListBudgetsForResourceOperationBodyOBJDESCRIPTORClosure(BUDGETS_DESCRIPTOR, NEXTPAGETOKEN_DESCRIPTOR),
    )

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // The list and each BudgetDetail are read from the same deserializer, so the
                // nested reader advances the position that the outer loop continues from.
                BUDGETS_DESCRIPTOR.index -> builder.budgets = deserializer.deserializeList(BUDGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<BudgetDetail>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeBudgetDetailDocument(deserializer)) else deserializeNull()
                    }
                    // A fresh list is built for each Budgets key, so an empty JSON array gives an
                    // empty list rather than null, and a repeated key replaces the earlier list.
                    col0
                }
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
