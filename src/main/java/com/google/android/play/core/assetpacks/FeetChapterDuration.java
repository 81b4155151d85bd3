/*
 * Collects the bytes of a ZIP local file header that may arrive split over many calls into one
 * growing buffer: first the 30-byte fixed part, then the name and extra field that part announces.
 * OmitSwedishNominally feeds input and reports how much it used once the header is whole,
 * RolesRotorsCommunication snapshots the header, whole or partial, into a DayExitedCategory, and
 * VoidHellmanSettling rewinds for the next entry. Input that does not start with the local header
 * signature is still captured as 30 bytes and flagged.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

import java.util.Arrays;

/** Incrementally parses a ZIP local file header. */
final class FeetChapterDuration {
    // Number of bytes buffered so far
    private int RolesRotorsCommunication;
    // Header bytes
    private byte[] OmitSwedishNominally = new byte[4096];
    // File name length
    private int RuleRegularAssistive;
    // Header signature
    private long BrineNix;
    // True if the signature is not a local file header signature
    private boolean PartCompactReduction;
    // Full header length
    private int RolesHourlyClockwise;
    // Compressed size
    private long VoidHellmanSettling;
    // Compression method
    private int MixEnteredSequential;
    // File name
    @Nullable
    private String UnionGreaterEligible;

    public FeetChapterDuration() {
        VoidHellmanSettling();
    }

    // Copies input until the buffer holds target bytes; returns the bytes copied, or -1 if still short.
    private final int RuleRegularAssistive(int target, byte[] source, int offset, int length) {
        int buffered = RolesRotorsCommunication;

        // Returns 0 once this stage is full, which lets a later call skip the 30-byte stage and go
        // straight on to the name and extra field.
        if (buffered >= target) {
            return 0;
        }

        int min = Math.min(length, target - buffered);

        System.arraycopy(source, offset, this.OmitSwedishNominally, this.RolesRotorsCommunication, min);

        // A -1 result means min was the whole of length, so all input was absorbed and the caller
        // has nothing left over.
        if ((this.RolesRotorsCommunication += min) < target) {
            return -1;
        }

        return min;
    }

    public final int OmitSwedishNominally(byte[] data, int offset, int length) {
        // The fixed part of a local header is 30 bytes; the fields at offsets 8, 18, 26 and 28 are
        // read only after all 30 are buffered.
        int consumed = RuleRegularAssistive(30, data, offset, length);

        if (consumed != -1) {
            // The signature is read once per header; -1 marks it as unread until
            // VoidHellmanSettling runs.
            if (BrineNix == -1L) {
                this.BrineNix = LogSilenceInterrupted.RolesRotorsCommunication(OmitSwedishNominally, 0);

                // Local file header signature "PK\3\4"
                if (this.BrineNix == 67324752L) {
                    this.PartCompactReduction = false;
                    this.VoidHellmanSettling = LogSilenceInterrupted.RolesRotorsCommunication(this.OmitSwedishNominally, 18);
                    this.MixEnteredSequential = LogSilenceInterrupted.BrineNix(this.OmitSwedishNominally, 8);
                    this.RuleRegularAssistive = LogSilenceInterrupted.BrineNix(this.OmitSwedishNominally, 26);
                    int extraLength = LogSilenceInterrupted.BrineNix(this.OmitSwedishNominally, 28);
                    // For example, a 12-byte name and 28 bytes of extra field give 30 + 12 + 28 =
                    // 70.
                    this.RolesHourlyClockwise = 30 + this.RuleRegularAssistive + extraLength;
                    int capacity = this.OmitSwedishNominally.length;

                    if (capacity < this.RolesHourlyClockwise) {
                        // Doubles until the header fits, so 30 + 5000 + 100 = 5130 grows 4096 to
                        // 8192; the buffer never shrinks, not even on reset.
                        while (capacity < this.RolesHourlyClockwise) {
                            capacity += capacity;
                        }

                        this.OmitSwedishNominally = Arrays.copyOf(this.OmitSwedishNominally, capacity);
                    }
                } else {
                    // The header length stays 30, so the next fill returns 0 and only the fixed 30
                    // bytes are kept.
                    this.PartCompactReduction = true;
                }
            }

            // Starts after the bytes that the first stage took from this call's input.
            int read = RuleRegularAssistive(this.RolesHourlyClockwise, data, offset + consumed, length - consumed);

            if (read == -1) {
                return -1;
            }
            // Counts only bytes from this call: with 10 bytes buffered before and a 70-byte
            // header, 20 + 40 = 60 of the input are used.
            int total = consumed + read;
            if (PartCompactReduction || UnionGreaterEligible != null) {
                return total;
            }
            // Decodes the name with the platform default charset, once per header.
            this.UnionGreaterEligible = new String(this.OmitSwedishNominally, 30, this.RuleRegularAssistive);
            return total;
        }
        return -1;
    }

    public final DayExitedCategory RolesRotorsCommunication() {
        // A partial snapshot keeps the buffered bytes and does not reset, so feeding can go on;
        // the name may still be null.
        if (this.RolesRotorsCommunication < this.RolesHourlyClockwise) {
            return DayExitedCategory.OmitSwedishNominally(this.UnionGreaterEligible, this.VoidHellmanSettling, this.MixEnteredSequential, true, Arrays.copyOf(this.OmitSwedishNominally, this.RolesRotorsCommunication), this.PartCompactReduction);
        } else {
            DayExitedCategory category = DayExitedCategory.OmitSwedishNominally(this.UnionGreaterEligible, this.VoidHellmanSettling, this.MixEnteredSequential, false, Arrays.copyOf(this.OmitSwedishNominally, this.RolesHourlyClockwise), this.PartCompactReduction);

            // The reset happens only after a complete header has been copied out.
            VoidHellmanSettling();
            return category;
        }
    }

    public final void VoidHellmanSettling() {
        this.RolesRotorsCommunication = 0;
        // 30 makes the first stage's target serve as the initial full length too.
        this.RolesHourlyClockwise = 30;
        this.BrineNix = -1L;
        this.VoidHellmanSettling = -1L;
        this.MixEnteredSequential = -1;
        this.RuleRegularAssistive = -1;
        this.PartCompactReduction = false;
        this.UnionGreaterEligible = null;
    }

    public final int BrineNix() {
        // Gives 30 until the signature is parsed, then the full header length.
        return RolesHourlyClockwise;
    }
}
