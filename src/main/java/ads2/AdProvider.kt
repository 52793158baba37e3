package ads2

import ads.AdManager
import ads.AdsHelper

/**
 * The one ad object under every type the app asks for.
 */
interface AdProvider : PremiumRepository, AdManager, AdsHelper
