/*
 * Seek map for constant-bitrate MPEG audio that takes its bitrate and frame size from a parsed
 * frame header and reports no fixed duration.
 */
package unnamed;

public final class DurationSeekMap extends BitrateSeekMap implements PositionSeeker {

  public DurationSeekMap(long firstFrameOffset, long firstFramePosition, MpegFrameHeader mp3FrameSniffer) {
    super(firstFrameOffset, firstFramePosition, mp3FrameSniffer.bitrate, mp3FrameSniffer.frameSize);
  }

  @Override
  public long getPositionUs(long position) {
    // Time comes from the byte distance past dataStartPosition at the header's bitrate.
    return BitrateSeekMap.timeUsAtPosition(position, this.dataStartPosition, this.bitrate);
  }

  @Override
  public long getDurationUs() {
    // Always -1, whatever the stream.
    return -1L;
  }
}
