package unnamed;

/**
 * Which list the clip viewer pages through: a streamer's clips, the clips a user cut, or a tag's.
 */
public enum ClipsType {
    STREAMER_CLIPS,
    MY_CLIPS,
    CLIPS_BY_HASHTAG
}
