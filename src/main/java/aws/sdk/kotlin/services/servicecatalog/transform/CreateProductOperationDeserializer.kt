package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.CreateProductResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateProductOperationDeserializer : HttpDeserialize<CreateProductResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProductResponse {
        // throwCreateProductError returns Nothing, so error statuses never reach the body parser
        // below.
        if (!response.status.isSuccess()) throwCreateProductError(context, response)

        val builder = CreateProductResponse.Builder()
        // A null body leaves every response field unset instead of failing.
        response.body.readAll()?.let { deserializeCreateProductOperationBody(builder, it) }
        return builder.build()
    }
}
