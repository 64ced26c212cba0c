/*
 * Builds the HTTP request for ListBudgetsForResource: a POST to path "/" with a JSON body made
 * from the request, and a JSON 1.1 content type unless one is already set.
 * serializeListBudgetsForResourceOperationBody produces the body bytes and writes only the fields
 * that are set.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListBudgetsForResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListBudgetsForResourceOperationSerializer : HttpSerialize<ListBudgetsForResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListBudgetsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The body is always a ByteArrayContent, even for a request with nothing set, so the check
        // below passes here and Content-Type is filled in only when no earlier value exists.
        val payload = serializeListBudgetsForResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListBudgetsForResourceOperationBody(context: aws.smithy.kotlin.runtime.client.ExecutionContext, input: aws.sdk.kotlin.services.servicecatalog.model.ListBudgetsForResourceRequest): kotlin.ByteArray{
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    
    val ACCEPTLANGUAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("AcceptLanguage"))
    val PAGESIZE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("PageSize"))
    val PAGETOKEN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("PageToken"))
    val RESOURCEID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ResourceId"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
    }
    // Fields are written in statement order and only when set, with null strings left out. An
    // input with nothing set still gives an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        // A pageSize of 0 counts as unset and is not sent. For example, pageSize 20 with
        // resourceId "r" gives {"PageSize":20,"ResourceId":"r"}, and pageSize 0 with the same id
        // gives {"ResourceId":"r"}.
        if (input.pageSize != 0) {
            field(PAGESIZE_DESCRIPTOR, input.pageSize)
        }
        
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
        
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        
    }
    return serializer.toByteArray()
}
