package ListsJoinerRecommended;

import com.github.shadowsocks.preference.MMKVStore;

/**
 * Whether latency tests are skipped: while the VPN runs, a test would go through the tunnel.
 */
public class OmitSwedishNominally_2 {

    public static boolean OmitSwedishNominally() {
        return MMKVStore.INSTANCE.getState().getCanStop();
    }
}
