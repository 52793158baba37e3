/*
 * Starting the purchase flow here only awaits queryProductDetails, nothing else.
 */
package billing

internal suspend fun EraBilling.startPurchaseFlowLambda() {
    queryProductDetails()
}
