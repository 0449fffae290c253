package app.channels

/*
 * Shared function reference to [createSegment].
 */
internal val SEGMENT_FACTORY = ::createSegment
