package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class SearchProductsOperationSerializer : HttpSerialize<SearchProductsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchProductsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Every request for this operation goes to the root path.
            path = "/"
        }

        builder.body = ByteArrayContent(serializeSearchProductsOperationBody(context, input))

        // add Content-Type header if needed
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the request. Otherwise it sets the JSON
            // 1.1 media type that matches the serialized body.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
