/*
 * Turns the HTTP response for listing stack instances of a provisioned product into a response
 * object. A non-success status goes to the error handler before the body is read. Otherwise any
 * body fills a builder, and the built result is returned.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListStackInstancesForProvisionedProductResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListStackInstancesForProvisionedProductOperationDeserializer : HttpDeserialize<ListStackInstancesForProvisionedProductResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListStackInstancesForProvisionedProductResponse {
        if (!response.status.isSuccess()) {
            throwListStackInstancesForProvisionedProductError(context, response)
        }

        val builder = ListStackInstancesForProvisionedProductResponse.builder()
        // If there is no body, the builder is built with no fields set.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListStackInstancesForProvisionedProductOperationBody(builder, payload)
        }
        return builder.build()
    }
}
