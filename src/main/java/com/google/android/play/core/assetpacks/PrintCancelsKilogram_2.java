/*
 * Splits a stream of zip-style local file headers and their data into entries.
 * RolesRotorsCommunication() reads one header and returns its entry. read() then yields at most
 * that entry's size in bytes and reports -1 after that. Header bytes are read into the shared
 * buffer MixEnteredSequential and passed to the IntroContactDescriptor_2 instance, which supplies
 * the entry and the full header length. PartCompactReduction counts the data bytes left in the
 * current entry, and any left unread are drained by the next header call. Once a short read or an
 * end-of-archive entry is seen, every later header call returns an empty entry.
 */
package com.google.android.play.core.assetpacks;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

final class PrintCancelsKilogram_2 extends FilterInputStream {

    private final IntroContactDescriptor_2 RolesHourlyClockwise;
    /**
     * Holds header bytes. It starts at 4096 bytes and grows only when a header needs more room.
     */
    private byte[] MixEnteredSequential;

    /**
     * Data bytes still unread in the current entry. It is set from the entry size after a complete
     * header and lowered by read().
     */
    private long PartCompactReduction;
    /**
     * Set when the stream ends early, whether inside a header or inside entry data.
     */
    private boolean UnionGreaterEligible = false;
    /**
     * Set once the parsed entry reports the end of the archive.
     */
    private boolean EaseTraitsReceiving = false;

    PrintCancelsKilogram_2(InputStream in) {
        super(in);
        RolesHourlyClockwise = new IntroContactDescriptor_2();
        MixEnteredSequential = new byte[4096];
    }

    /**
     * @return false if EOF was reached before required bytes could be read.
     */
    private final boolean AdoptDefineClinical(int bytes) throws IOException {
        // Tries at most two reads to fill the request. If both together still fall short, only the
        // bytes that did arrive are handed to the parser, so the partial header can still be
        // returned.
        int bytesRead = Attrition(MixEnteredSequential, 0, bytes);
        if (bytesRead != bytes) {
            int extraBytesRead = Attrition(MixEnteredSequential, bytesRead, bytes - bytesRead);
            if (extraBytesRead + bytesRead != bytes) {
                RolesHourlyClockwise.RolesRotorsCommunication(MixEnteredSequential, 0, bytesRead);
                return false;
            }
        }
        RolesHourlyClockwise.RolesRotorsCommunication(MixEnteredSequential, 0, bytes);
        return true;
    }

    private final int Attrition(byte[] b, int off, int len) throws IOException {
        // The underlying read returns -1 at end of stream. Clamping it to 0 lets callers add byte
        // counts without a special case.
        return Math.max(0, super.read(b, off, len));
    }

    final DogPrinterInterval_2 RolesRotorsCommunication() throws IOException {
        // Discards the rest of the previous entry's data, so the next read starts at a header
        // boundary.
        if (PartCompactReduction > 0) {
            while (read(MixEnteredSequential, 0, MixEnteredSequential.length) != -1) ; // skipping
        }

        if (UnionGreaterEligible || EaseTraitsReceiving) {
            // Null name, -1 size and method, and no header bytes: a placeholder meaning nothing
            // more can be read.
            return new RadioRadiansResuming_2(null, -1, -1, false, false, null);
        }

        // 30 bytes is the fixed-size part of a header, read before its full length is known.
        if (!AdoptDefineClinical(30)) {
            UnionGreaterEligible = true;
            return RolesHourlyClockwise.BrineNix();
        }

        DogPrinterInterval_2 entry = RolesHourlyClockwise.BrineNix();
        if (entry.VoidHellmanSettling()) {
            EaseTraitsReceiving = true;
            return entry;
        }
        // 0xFFFFFFFF is the largest value a 32-bit size field can hold. Such entries are rejected
        // rather than read with a wrong length.
        if (entry.RolesRotorsCommunication() == 0xFFFFFFFFL) {
            throw new zzck("Files bigger than 4GiB are not supported.");
        }
        // the first 30 bytes of the header have already been read
        int remainingHeaderBytes = RolesHourlyClockwise.OmitSwedishNominally() - 30;
        int bufferLength = MixEnteredSequential.length;
        // Doubles the buffer until the rest of the header fits. For example, 10000 remaining bytes
        // with a 4096-byte buffer grow it to 8192 and then 16384.
        if (remainingHeaderBytes > bufferLength) {
            do {
                bufferLength += bufferLength;
            } while (bufferLength < remainingHeaderBytes);
            MixEnteredSequential = Arrays.copyOf(MixEnteredSequential, bufferLength);
        }
        if (!AdoptDefineClinical(remainingHeaderBytes)) {
            UnionGreaterEligible = true;
            return RolesHourlyClockwise.BrineNix();
        }
        entry = RolesHourlyClockwise.BrineNix();
        PartCompactReduction = entry.RolesRotorsCommunication();
        return entry;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // Returns -1 once the entry's bytes are used up, or after truncation.
        if (PartCompactReduction <= 0 || UnionGreaterEligible) {
            return -1;
        }
        // Caps the request at the bytes left in the entry. The cast is safe because the minimum
        // never exceeds len.
        int bytesRead = Attrition(b, off, (int) Math.min(PartCompactReduction, len));
        PartCompactReduction -= bytesRead;
        // Zero bytes means the stream ended inside the entry's data. This call returns 0 and marks
        // truncation, so later calls return -1.
        if (bytesRead == 0) {
            UnionGreaterEligible = true;
            return 0;
        }
        return bytesRead;
    }

    final long OmitSwedishNominally() {
        return PartCompactReduction;
    }

    final boolean VoidHellmanSettling() {
        return UnionGreaterEligible;
    }

    final boolean BrineNix() {
        return EaseTraitsReceiving;
    }
}
