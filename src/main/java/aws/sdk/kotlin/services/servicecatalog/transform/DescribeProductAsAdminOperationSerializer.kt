package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductAsAdminRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeProductAsAdminOperationSerializer : HttpSerialize<DescribeProductAsAdminRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeProductAsAdminRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is fixed at root, and this serializer adds no path or query values from input.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val serializer = serializeDescribeProductAsAdminOperationBody(context, input)
        builder.body = ByteArrayContent(serializer)
        // setMissing keeps a Content-Type already set on the builder. The JSON 1.1 type is added
        // only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
