package model

/**
 * Which registered native layout a frame gets: BIG the first, MEDIUM the second (or the first
 * when only one is registered).
 */
enum class NativeAdTemplate { BIG, MEDIUM }
