/*
 * Builds CacheImpl's cipher, store and serializer lazily on their first request and keeps them for
 * later calls. The Context given to the constructor is passed to the cipher and handed out to
 * callers.
 */
package TelvoBex;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * CacheImpl's dependencies(serializer, store, cipher)
 *
 */
public class CacheDependencies {

    private GreatReleaseProviding.RolesRotorsCommunication_2 cipher;
    private DayShadingAllocate.OmitSwedishNominally_2 store;
    private UndoCancelClamping.RolesRotorsCommunication_2 serializer;
    private Context context;


    public CacheDependencies(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public GreatReleaseProviding.RolesRotorsCommunication_2 getCipher() {
        if (cipher == null) {
            cipher = new GreatReleaseProviding.OmitSwedishNominally_2(context);
            // Null is returned when the new cipher's OmitSwedishNominally check fails, and
            // CacheImpl then turns down encrypted reads and writes instead of throwing.
            if(!cipher.OmitSwedishNominally()){
                return null;
            }
        }

        return cipher;
    }

    public DayShadingAllocate.OmitSwedishNominally_2 getStore() {
        if (store == null) {
            store = new DayShadingAllocate.RolesRotorsCommunication_2();
        }

        return store;
    }

    public UndoCancelClamping.RolesRotorsCommunication_2 getSerializer() {
        if (serializer == null) {
            // Gson is built with serializeNulls, so null fields are written out rather than
            // dropped.
            serializer = new UndoCancelClamping.OmitSwedishNominally_2(new GsonBuilder().serializeNulls().create());
        }

        return serializer;
    }
}
