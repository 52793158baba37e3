package app.config

/**
 * The defaults: MEDIUM quality, with the minimum-bitrate check on and audio kept.
 */
data class VideoConfiguration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val isMinBitrateCheckEnabled: Boolean = true,
    val videoBitrate: Int? = null,
    val disableAudio: Boolean = false,
    val keepOriginalResolution: Boolean = false,
    val videoHeight: Double? = null,
    val videoWidth: Double? = null
)
