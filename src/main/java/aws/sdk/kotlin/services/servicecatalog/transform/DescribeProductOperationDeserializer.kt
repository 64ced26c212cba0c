package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeProductOperationDeserializer : HttpDeserialize<DescribeProductResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeProductResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwDescribeProductError(context, response)

        val builder = DescribeProductResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeDescribeProductOperationBody(builder, it) }
        return builder.build()
    }
}
