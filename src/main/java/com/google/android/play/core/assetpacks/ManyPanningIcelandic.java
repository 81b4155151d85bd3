/*
 * Holds an immutable five-field value that toString labels as a slice checkpoint: file extraction
 * status, file path, file offset, remaining bytes and previous chunk. There are no setters, so
 * values are fixed at construction. equals and hashCode both use all five fields, treating a null
 * path as equal only to another null path.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

final class ManyPanningIcelandic {
    /**
     * Read as the file extraction status by toString; the two longs below are the file offset and
     * remaining bytes.
     */
    private int OmitSwedishNominally;
    private String RolesRotorsCommunication;
    private long BrineNix;
    private long VoidHellmanSettling;
    private int RuleRegularAssistive;

    /**
     * Leaves every field at its default, zero or null.
     */
    ManyPanningIcelandic() {
    }

    ManyPanningIcelandic(int i, @Nullable String s, long offset, long remaining, int i2) {
        this();
        this.OmitSwedishNominally = i;
        this.RolesRotorsCommunication = s;
        this.BrineNix = offset;
        this.VoidHellmanSettling = remaining;
        this.RuleRegularAssistive = i2;
    }

    int OmitSwedishNominally() {
        return this.OmitSwedishNominally;
    }

    @Nullable
    String RolesRotorsCommunication() {
        return this.RolesRotorsCommunication;
    }

    int RuleRegularAssistive() {
        return this.RuleRegularAssistive;
    }

    long VoidHellmanSettling() {
        return this.VoidHellmanSettling;
    }

    long BrineNix() {
        return this.BrineNix;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ManyPanningIcelandic) {
            ManyPanningIcelandic manyPanningIcelandic = (ManyPanningIcelandic) obj;
            if (this.OmitSwedishNominally != manyPanningIcelandic.OmitSwedishNominally()) {
                return false;
            }
            // A null path matches only another null path; otherwise String.equals decides.
            if (this.RolesRotorsCommunication == null ? manyPanningIcelandic.RolesRotorsCommunication() == null : this.RolesRotorsCommunication.equals(manyPanningIcelandic.RolesRotorsCommunication())) {
                if (this.BrineNix == manyPanningIcelandic.BrineNix() && this.VoidHellmanSettling == manyPanningIcelandic.VoidHellmanSettling() && this.RuleRegularAssistive == manyPanningIcelandic.RuleRegularAssistive()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines fields by repeated XOR and multiply by 1000003 with int overflow wrapping; each
        // long is folded by XORing its high and low 32 bits, and a null path adds 0.
        int i = (this.OmitSwedishNominally ^ 1000003) * 1000003;
        int hashCode = this.RolesRotorsCommunication == null ? 0 : this.RolesRotorsCommunication.hashCode();
        long value = this.BrineNix;
        int i2 = (int) ((value >>> 32) ^ value);
        value = this.VoidHellmanSettling;
        return ((((((hashCode ^ i) * 1000003) ^ i2) * 1000003) ^ ((int) ((value >>> 32) ^ value))) * 1000003) ^ this.RuleRegularAssistive;
    }

    @Override
    public String toString() {
        int i = this.OmitSwedishNominally;
        String s = this.RolesRotorsCommunication;
        long offset = this.BrineNix;
        long remaining = this.VoidHellmanSettling;
        int i2 = this.RuleRegularAssistive;
        String valueOf = String.valueOf(s);
        // Capacity is the path length plus 157 for the labels and numbers; a null path prints as
        // "null" through String.valueOf.
        return new StringBuilder(valueOf.length() + 157).append("SliceCheckpoint{fileExtractionStatus=").append(i).append(", filePath=").append(valueOf).append(", fileOffset=").append(offset).append(", remainingBytes=").append(remaining).append(", previousChunk=").append(i2).append("}").toString();
    }
}
