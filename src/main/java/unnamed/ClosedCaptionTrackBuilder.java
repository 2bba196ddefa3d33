/*
 * Creates one output track per closed-caption format. The constructor only sizes trackOutputs to
 * the format list, and initTrackOutputs must run before its slots hold anything. For each format
 * it takes a fresh id from the generator, opens a track on the extractor output, and checks that
 * the MIME type is CEA-608 or CEA-708. It then declares a text sample format that keeps the
 * caller's selection flags, language, accessibility channel and initialization data.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.List;

final public class ClosedCaptionTrackBuilder {
    public final List<Format> formats;
    public final TrackOutput[] trackOutputs;
    
    public ClosedCaptionTrackBuilder(List<Format> closedCaptionFormats) {
        this.formats = closedCaptionFormats;
        this.trackOutputs = new TrackOutput[closedCaptionFormats.size()];
    }

    public void initTrackOutputs(
            ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        for (int i = 0; i < trackOutputs.length; i++) {
            // generateNewId must come before getTrackId and getFormatId so that each track gets
            // its own id rather than repeating the previous one.
            trackIdGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(trackIdGenerator.getTrackId(), 3);
            Format format = formats.get(i);
            String mimeType = format.sampleMimeType;
            // Any other MIME type makes checkArgument fail, so no later slot in trackOutputs is
            // filled.
            Assertions.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            String formatId = format.id;
            // A format with no id of its own takes the generator's current format id.
            if (formatId == null) {
                formatId = trackIdGenerator.getFormatId();
            }
            output.format(
                    Format.createTextSampleFormat(
                            formatId,
                            mimeType,
                            null,
                            -1,
                            format.selectionFlags,
                            format.language,
                            format.accessibilityChannel,
                            null,
                            Long.MAX_VALUE,
                            format.initializationData));
            // Slot i corresponds to formats.get(i).
            trackOutputs[i] = output;
        }
    }
}
