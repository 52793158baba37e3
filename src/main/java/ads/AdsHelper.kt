package ads

/**
 * The ad object as FragmentHome holds it; it has no members of its own.
 */
interface AdsHelper
