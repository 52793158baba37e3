/*
 * Only runs queryProductDetails, exactly as the in-app purchase function does.
 */
package billing

internal suspend fun EraBilling.purchaseSubLambda() {
    queryProductDetails()
}
