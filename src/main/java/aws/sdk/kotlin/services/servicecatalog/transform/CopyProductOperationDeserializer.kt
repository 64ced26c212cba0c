package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.CopyProductResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CopyProductOperationDeserializer : HttpDeserialize<CopyProductResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyProductResponse {
        // A non-success status never reaches the builder, because the error path always throws.
        if (!response.status.isSuccess()) throwCopyProductError(context, response)

        val builder = CopyProductResponse.Builder()

        // A missing body leaves every response field unset instead of failing.
        response.body.readAll()?.let {
            builder.apply { deserializeCopyProductOperationBody(this, it) }
        }

        return builder.build()
    }
}
