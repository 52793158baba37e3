/*
 * Wraps a paywall fragment so that a coroutine can call its completePayment; invokeSuspend only
 * forwards that call.
 */
package app.compress.flow

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall

internal class CompletePaymentContinuation(
    paywall: FragmentOnBoardingPaywall,
) {

    suspend fun invokeSuspend() {
        purchased.completePayment()
    }

    private val purchased = paywall

}
