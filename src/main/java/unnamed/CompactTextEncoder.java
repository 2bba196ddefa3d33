/*
 * Packs text into groups of three small values and writes each group as two codewords into
 * state.codewords. encode reads characters from state one at a time, appends their values to a
 * buffer with encodeChar, and checks the symbol capacity against the full groups so far. It stops
 * at end of input, first backing characters out with retryLast so the tail fits, or at a group
 * boundary when the look-ahead picks another mode. finish then writes the buffered groups and
 * handles a leftover of one or two values.
 */
package unnamed;

import unnamed.standins.ViewExtensionsKt;

public class CompactTextEncoder implements Encoder {

    /**
     * Takes the first three buffered values, each 0..39, as v = 1600*c0 + 40*c1 + c2 + 1, at most
     * 64000, and writes v as a high char and a low char. For example, values 3, 4 and 14 give
     * 4975, written as 19 and 111. The buffer must hold at least three values.
     */
    public static void emitGroup(EncoderState state, StringBuilder buffer) {
        char c0 = buffer.charAt(0);
        char c1 = buffer.charAt(1);
        char c2 = buffer.charAt(2);
        int value = 1 + 40 * (c0 * 40 + c1) + c2;
        char first = (char) (value / 256);
        char second = (char) (value % 256);
        String enc = new String(new char[]{first, second});

        state.codewords.append(enc);
        buffer.delete(0, 3);
    }

    @Override
    public void encode(EncoderState state) {
        StringBuilder buffer = new StringBuilder();

        while (state.hasMoreCharacters()) {
            char c = state.getCurrentChar();
            state.pos++;

            // Encode one char
            int lastCharSize = encodeChar(c, buffer);

            // Make sure the symbol can hold the codewords of the full groups so far
            int startPosition = state.getCodewordCount();
            // Two codewords per full group of three values; for example, 7 buffered values give 2
            // groups and 4 codewords. The shift binds after the division.
            int end = buffer.length() / 3 << 1;
            int encodeRemaining = startPosition + end;
            state.updateSymbolInfo(encodeRemaining);
            int capacity = state.symbolInfo.dataCapacity - encodeRemaining;

            if (!state.hasMoreCharacters()) {
                // Input buffer end reached
                StringBuilder remainingBuffer = new StringBuilder();
                if (buffer.length() % 3 == 2) {
                    if (capacity >= 2 && capacity <= 2) {
                        // exactly 2 spaces left
                    } else {
                        lastCharSize = retryLast(state, buffer, remainingBuffer, lastCharSize);
                    }
                }

                // With one value left over, characters are backed out while the last one took more
                // than three values or the capacity is not exactly 1.
                while (buffer.length() % 3 == 1
                        && (lastCharSize > 3 || capacity != 1 && lastCharSize <= 3)) {
                    lastCharSize = retryLast(state, buffer, remainingBuffer, lastCharSize);
                }

                break;
            } else if (buffer.length() % 3 == 0
                    && ViewExtensionsKt.lookAhead(state.message, state.pos, getMode()) != getMode()) {
                // Leave this mode when the look-ahead picks another encodation
                state.newEncoding = 0;
                break;
            }
        }
        finish(state, buffer);
    }

    /**
     * Removes the last character's values from the buffer and steps pos back to it. It then
     * encodes that character into the scratch buffer only to get its size for the caller's next
     * loop check.
     */
    public final int retryLast(EncoderState state, StringBuilder buffer, StringBuilder remainingBuffer, int lastCharSize) {
        buffer.delete(buffer.length() - lastCharSize, buffer.length());
        state.pos--;
        char c = state.getCurrentChar();
        lastCharSize = encodeChar(c, remainingBuffer);
        state.symbolInfo = null;
        return lastCharSize;
    }

    /**
     * Space (3), digits (4..13) and A-Z (14..39) append one value and return 1. Other ASCII gets a
     * prefix 0, 1 or 2 plus a second value and returns 2; for example, ':' appends 1 then 15.
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\3');
            return 1;
        } else if ((c >= '0') && (c <= '9')) {
            sb.append((char) (c - 48 + 4));
            return 1;
        } else if ((c >= 'A') && (c <= 'Z')) {
            sb.append((char) (c - 65 + 14));
            return 1;
        } else if (c < ' ') {
            sb.append('\0');
            sb.append(c);
            return 2;
        } else if ((c >= '!') && (c <= '/')) {
            sb.append('\1');
            sb.append((char) (c - 33));
            return 2;
        } else if ((c >= ':') && (c <= '@')) {
            sb.append('\1');
            sb.append((char) (c - 58 + 15));
            return 2;
        } else if ((c >= '[') && (c <= '_')) {
            sb.append('\1');
            sb.append((char) (c - 91 + 22));
            return 2;
        } else if ((c >= '`') && (c <= 127)) {
            sb.append('\2');
            sb.append((char) (c - 96));
            return 2;
        }

        // extended ASCII: encode the character with bit 8 cleared
        sb.append("");
        return 2 + encodeChar((char) (c - 128), sb);
    }

    public void finish(EncoderState state, StringBuilder buffer) {
        int end = (buffer.length() / 3) << 1;
        int unwritten = buffer.length() % 3;

        int xlen = state.getCodewordCount() + end;
        state.updateSymbolInfo(xlen);
        int available = state.symbolInfo.dataCapacity - xlen;

        //Only re-encode the last block if it's necessary and when possible
        if (unwritten == 2) {
            // Two leftover values are padded with 0 to make a full group that can be emitted.
            buffer.append('\0');
            while (buffer.length() >= 3) {
                emitGroup(state, buffer);
            }
            if (state.hasMoreCharacters()) {
                state.codewords.append('\376');
            }
        } else if (available == 1 && unwritten == 1) {
            while (buffer.length() >= 3) {
                emitGroup(state, buffer);
            }
            if (state.hasMoreCharacters()) {
                state.codewords.append('\376');
            }
            // With one leftover value and one codeword free, that value is not written, and pos
            // steps back so the next encoder reads that character again.
            state.pos--;
        } else if (unwritten == 0) {
            // nothing left over to output
            while (buffer.length() >= 3) {
                emitGroup(state, buffer);
            }
            // Appends 254 after the last group unless the data fills the symbol exactly and no
            // input remains.
            if (available > 0 || state.hasMoreCharacters()) {
                state.codewords.append('\376');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        state.newEncoding = 0;
    }

    public int getMode() {
        return 1;
    }
}
