/*
 * Turns a ListConstraintsForPortfolio HTTP response into a response model. Non-success statuses go
 * to the error handler. Otherwise the whole body is read and parsed into a fresh builder, which is
 * then built.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListConstraintsForPortfolioResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListConstraintsForPortfolioOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserialize<aws.sdk.kotlin.services.servicecatalog.model.ListConstraintsForPortfolioResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): aws.sdk.kotlin.services.servicecatalog.model.ListConstraintsForPortfolioResponse {
        if (!response.status.isSuccess()) {
            // The status check runs before the body is read, so error bodies never reach the
            // success parser.
            throwListConstraintsForPortfolioError(context, response)
        }
        val builder = ListConstraintsForPortfolioResponse.builder()
        // When readAll yields null, body parsing is skipped and the response is built with nothing
        // taken from the body.
        response.body.readAll()?.let { deserializeListConstraintsForPortfolioOperationBody(builder, it) }
        return builder.build()
    }
}
