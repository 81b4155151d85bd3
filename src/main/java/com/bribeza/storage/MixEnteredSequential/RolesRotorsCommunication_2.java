package com.bribeza.storage.MixEnteredSequential;

/**
 * Ciphers stored values; the storage key is bound to each value, so it reads back only under it.
 */
public interface RolesRotorsCommunication_2 {
    boolean init();

    String OmitSwedishNominally(String key, String data) throws Exception;

    String RolesRotorsCommunication(String key, String data) throws Exception;
}
