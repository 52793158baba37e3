/*
 * Groups one RewardedLoadCallback and one RewardedCallback, each created with the holder.
 */
package app.ads.scar;

public final class RewardedAds {
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback();
    public final RewardedCallback rewardCallback = new RewardedCallback();
}
