package app.config

/** Quality levels of video compression, from the least to the most reduced. */
enum class VideoQuality {
    /**
     * Declaration order sets ordinal(), so reordering changes ordinals and any comparison built on
     * them.
     */
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
