/*
 * Subclasses RewardedAdCallback without overriding anything, so base behavior applies.
 */
package app.ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedCallback extends RewardedAdCallback {
}
