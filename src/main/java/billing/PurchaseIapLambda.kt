/*
 * Only runs queryProductDetails; its body matches the subscription and purchase-flow functions.
 */
package billing

internal suspend fun EraBilling.purchaseIapLambda() {
    queryProductDetails()
}
