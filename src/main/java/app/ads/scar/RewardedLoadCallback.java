/*
 * Subclasses RewardedAdLoadCallback without overriding anything, so base behavior applies.
 */
package app.ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
