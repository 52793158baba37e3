package app.config

/**
 * Default quality is the third VideoQuality entry, so the enum needs at least three.
 */
data class VideoConfiguration(
    val quality: VideoQuality = VideoQuality.values()[2],
    val isMinBitrateCheckEnabled: Boolean = true,
    val videoBitrate: Int? = null,
    val disableAudio: Boolean = false,
    val keepOriginalResolution: Boolean = false,
    val videoHeight: Double? = null,
    val videoWidth: Double? = null
)
