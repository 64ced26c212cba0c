/*
 * Turns an HTTP response for the DescribePortfolio operation into a DescribePortfolioResponse.
 * Non-success statuses are passed to throwDescribePortfolioError. Otherwise the whole body is read
 * and handed to deserializeDescribePortfolioOperationBody, which fills a builder.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribePortfolioResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribePortfolioOperationDeserializer : HttpDeserialize<DescribePortfolioResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribePortfolioResponse {
        if (!response.status.isSuccess()) {
            throwDescribePortfolioError(context, response)
        }

        val builder = DescribePortfolioResponse.builder()
        // A null body skips parsing, so the built response keeps whatever the builder holds by
        // default.
        response.body.readAll()?.let { deserializeDescribePortfolioOperationBody(builder, it) }
        return builder.build()
    }
}
