package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductViewResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeProductViewOperationDeserializer : HttpDeserialize<DescribeProductViewResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeProductViewResponse {
        // Any non-2xx status always throws here, so the builder below only runs on success.
        if (!response.status.isSuccess()) throwDescribeProductViewError(context, response)

        val builder = DescribeProductViewResponse.Builder()

        // A null body leaves every response field unset instead of failing.
        response.body.readAll()?.let { deserializeDescribeProductViewOperationBody(builder, it) }

        return builder.build()
    }
}
