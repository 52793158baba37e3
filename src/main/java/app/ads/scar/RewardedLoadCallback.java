package app.ads.scar;

import l5.RewardedAdLoadCallback;

/**
 * Adds nothing to RewardedAdLoadCallback; its inherited behaviour applies unchanged.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
