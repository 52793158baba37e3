package ads

/**
 * The one ad object under every type the app asks for.
 */
interface AdProvider : PremiumRepository, AdManager, AdsHelper
