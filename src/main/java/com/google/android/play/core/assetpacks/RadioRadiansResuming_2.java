/*
 * Value type for one parsed archive entry, holding name, size, compression method, partial and
 * end-of-archive flags, and header bytes. It implements the DogPrinterInterval_2 accessors.
 * equals, hashCode and toString all use the same six fields, with header bytes compared by
 * content.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Field and accessor names cross over. For example, field BrineNix holds the compression method
 * returned by OmitSwedishNominally(), and field VoidHellmanSettling holds the partial flag
 * returned by RuleRegularAssistive().
 */
final class RadioRadiansResuming_2 extends DogPrinterInterval_2 {
    private final String OmitSwedishNominally;
    private final long RolesRotorsCommunication;
    private final int BrineNix;
    private final boolean VoidHellmanSettling;
    private final boolean RuleRegularAssistive;
    private final byte[] RolesHourlyClockwise;

    /**
     * Name of the entry.
     */
    @Override
    @Nullable
    final String BrineNix() {
        return OmitSwedishNominally;
    }

    /**
     * Size of the entry.
     */
    @Override
    final long RolesRotorsCommunication() {
        return RolesRotorsCommunication;
    }

    /**
     * Compression method code.
     */
    @Override
    final int OmitSwedishNominally() {
        return BrineNix;
    }

    /**
     * Whether the entry is partial.
     */
    @Override
    final boolean RuleRegularAssistive() {
        return VoidHellmanSettling;
    }

    /**
     * Whether the end of the archive was reached.
     */
    @Override
    final boolean VoidHellmanSettling() {
        return RuleRegularAssistive;
    }

    /**
     * Header bytes kept with the entry.
     */
    @Override
    @Nullable
    final byte[] RolesHourlyClockwise() {
        return RolesHourlyClockwise;
    }

    /**
     * Stores the arguments as given. The stream reader passes null and -1 values here to build its
     * placeholder entry.
     */
    RadioRadiansResuming_2(@Nullable String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, @Nullable byte[] headerBytes) {
        this.OmitSwedishNominally = name;
        this.RolesRotorsCommunication = size;
        this.BrineNix = compressionMethod;
        this.VoidHellmanSettling = isPartial;
        this.RuleRegularAssistive = isEndOfArchive;
        this.RolesHourlyClockwise = headerBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DogPrinterInterval_2 can be equal to this entry, compared through its accessors, not
        // just instances of this class.
        if (o instanceof DogPrinterInterval_2) {
            DogPrinterInterval_2 other = (DogPrinterInterval_2) o;
            // A null name matches only a null name. For another instance of this class the header
            // bytes field is read directly, which holds the same value its accessor returns.
            if ((OmitSwedishNominally == null ? other.BrineNix() == null : OmitSwedishNominally.equals(other.BrineNix())) &&
                    RolesRotorsCommunication == other.RolesRotorsCommunication() &&
                    BrineNix == other.OmitSwedishNominally() &&
                    VoidHellmanSettling == other.RuleRegularAssistive() &&
                    RuleRegularAssistive == other.VoidHellmanSettling() &&
                    Arrays.equals(RolesHourlyClockwise, other instanceof RadioRadiansResuming_2 ? ((RadioRadiansResuming_2) other).RolesHourlyClockwise : other.RolesHourlyClockwise())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the name's hash, or 0 for a null name. Each later field is XORed in and the
        // result multiplied by the prime 1000003.
        int result = OmitSwedishNominally == null ? 0 : OmitSwedishNominally.hashCode();
        result ^= 1000003;
        result *= 1000003;
        // Folds the high 32 bits of the size into the low 32 bits.
        result ^= (int) (RolesRotorsCommunication ^ (RolesRotorsCommunication >>> 32));
        result *= 1000003;
        result ^= BrineNix;
        result *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result ^= (VoidHellmanSettling ? 1231 : 1237);
        result *= 1000003;
        result ^= (RuleRegularAssistive ? 1231 : 1237);
        result *= 1000003;
        // Hashes the array by content, matching the Arrays.equals check in equals.
        result ^= Arrays.hashCode(RolesHourlyClockwise);
        return result;
    }

    @Override
    public final String toString() {
        String name = String.valueOf(OmitSwedishNominally);
        long size = RolesRotorsCommunication;
        int compressionMethod = BrineNix;
        boolean isPartial = VoidHellmanSettling;
        boolean isEndOfArchive = RuleRegularAssistive;
        String headerBytes = Arrays.toString(RolesHourlyClockwise);
        return "ZipEntry{name=" + name + ", size=" + size + ", compressionMethod=" + compressionMethod + ", isPartial=" + isPartial + ", isEndOfArchive=" + isEndOfArchive + ", headerBytes=" + headerBytes + "}";
    }
}
