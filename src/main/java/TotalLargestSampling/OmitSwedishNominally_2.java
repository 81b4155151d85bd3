package TotalLargestSampling;

/**
 * The credit granted by a box-credit reply.
 */
public class OmitSwedishNominally_2 {
    private long credit;

    public void OmitSwedishNominally(long credit) {
        this.credit = credit;
    }
}
