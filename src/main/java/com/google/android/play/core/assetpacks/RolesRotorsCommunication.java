/*
 * Asset-pack state snapshot, exposing a map from pack name to AssetPackState and a total download
 * size in bytes.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a state snapshot of asset packs.
 */
public abstract class RolesRotorsCommunication {

    private static RolesRotorsCommunication VoidHellmanSettling(Bundle bundle, FeetChapterDuration_2 duration, EmailInsetsEmbedding_2 embedding, List<String> extraPackNames, FiresSlavicComposer_2 composer) {
        // Each name under "pack_names" gets a state parsed from the same bundle.
        List<String> packNames = bundle.getStringArrayList("pack_names");
        Map map = new HashMap();
        int packNameCount = packNames.size();
        for (int packNameIndex = 0; packNameIndex < packNameCount; packNameIndex++) {
            String packName = packNames.get(packNameIndex);
            map.put(packName, AssetPackState.PartCompactReduction(bundle, packName, duration, embedding, composer));
        }
        // Extra names get a fixed default state, replacing any parsed entry with the same name.
        for (String packName : extraPackNames) {
            map.put(packName, AssetPackState.MixEnteredSequential(packName, 4, 0, 0L, 0L, 0.0d, 1, "", ""));
        }
        // Bundle.getLong gives 0 when the key is absent.
        long totalBytesToDownload = bundle.getLong("total_bytes_to_download");
        return new SlashParsecsOptional_2(totalBytesToDownload, map);
    }

    public static RolesRotorsCommunication BrineNix(Bundle bundle, FeetChapterDuration_2 duration, EmailInsetsEmbedding_2 embedding) {
        // Passes an empty list, so the snapshot holds only the packs named in the bundle.
        return VoidHellmanSettling(bundle, duration, embedding, new ArrayList(), SavePortalPreserving_2.OmitSwedishNominally);
    }

    public abstract Map<String, AssetPackState> OmitSwedishNominally();

    public abstract long RolesRotorsCommunication();
}
