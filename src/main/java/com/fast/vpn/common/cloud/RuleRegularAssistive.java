/*
 * Keeps one shared cloud configuration in memory, seeds it from storage or from a built-in
 * default, and refreshes it from the network no more often than the delay the current
 * configuration sets. getConfig fills the cached field in stages, and fetchConfig reads that field
 * through shouldUpdate before it requests the remote config URL. On a usable response the callback
 * tells every registered listener, saves the response and a timestamp through
 * MixEnteredSequential_2, and then replaces the cached copy. The single instance, its listener
 * list and the in-flight flag are shared by every caller.
 */
package com.fast.vpn.common.cloud;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fast.vpn.common.BrineNix.RemoteConfig;
import com.fast.vpn.common.bean.CloudConfigResponse;
import AlbeTix.CompletionListener;
import AlbeTix.PendingResult;
import AlbeTix.SuccessListener;
import VoidArtistCervical.MixEnteredSequential_2;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.user.NewUserState;
import com.bribeza.repository.http.util.DeviceUtils;
import com.bribeza.yolohttp.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single-instance holder of the cloud configuration; the private constructor and the holder class
 * leave getInstance as the only way to reach it.
 */
public class RuleRegularAssistive {

    /**
     * Created on the first addListener call and still null before that, which is why
     * notifyListeners and removeListener check it first.
     */
    private List<SuccessListener<CloudConfigResponse>> listeners = null;
    /**
     * Cached configuration; once getConfig has run it is never null again, because every path in
     * that method ends by assigning a value.
     */
    private CloudConfigResponse cloudConfig;
    /**
     * Set before a request starts and cleared first thing in its callback, so a second fetchConfig
     * made while a request is pending returns early.
     */
    private boolean requesting;

    /**
     * Passes the fetched value to listeners in the order they were added; it does nothing when no
     * listener was ever added or when the result holds no value.
     */
    private void notifyListeners(@NonNull PendingResult<CloudConfigResponse> result) {
        if(listeners == null) return;
        if(result.getResult() == null) return;
        for(SuccessListener<CloudConfigResponse> listener : listeners) {
            listener.onSuccess(result.getResult());
        }
    }

    /**
     * The JVM runs this holder's static initializer on first access, so the instance is built
     * lazily, only once, on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final RuleRegularAssistive INSTANCE = new RuleRegularAssistive();
    }

    public static RuleRegularAssistive getInstance() {
        return RuleRegularAssistive.InstanceHolder.INSTANCE;
    }

    private RuleRegularAssistive() {}

    /**
     * Decides whether the cached configuration is old enough to fetch again.
     */
    private boolean shouldUpdate() {
        // Milliseconds since the time saved under the update-time key, with 0L passed as the
        // fallback. With a fallback of 0 the difference is the whole current epoch time, so the
        // first check after install passes.
        double diff = (double) System.currentTimeMillis() - MixEnteredSequential_2.RolesHourlyClockwise("file_key_cloud_app_update_time", 0L);
        // Example: now 10,000,000, saved 6,000,000 and a delay of 3,600,000 give a difference of
        // 4,000,000, which is greater than the delay, so a fetch goes ahead. Calling getConfig
        // here also loads the cached field before fetchConfig reads it.
        return diff > getConfig().getCloudUpdateDelayMs();
    }

    /**
     * Starts an asynchronous refresh only when the delay has passed and no request is pending; any
     * update reaches callers through their listeners and later getConfig calls.
     */
    public void fetchConfig(Context context) {
        //判断是都需要更新
        if (!shouldUpdate())
            return;
        //如果正在更新就不再发起更新
        if(requesting) return;

        // Set before the request is sent so that calls made while it is in flight stop at the
        // check above.
        requesting = true;
        Map<String, Object> param = new HashMap<>();
        // shouldUpdate has already run getConfig, which leaves cloudConfig set, so the device id
        // and user id are sent only when the current configuration's isProbability() is true. The
        // uid is added only when someone is signed in.
        if(cloudConfig != null && cloudConfig.isProbability()) {
            param.put("did", DeviceUtils.getUniqueID(context));
            User user = BaseAuthManager.Companion.getCurrentUser();
            if(user != null)
                param.put("uid", user.getUid());
        }

        final long ctime = System.currentTimeMillis();
        // The request goes to the URL that RemoteConfig supplies, and the body is mapped to
        // CloudConfigResponse; the result arrives in onComplete and is not returned from this
        // method.
        HttpManager.getInstance().request(RemoteConfig.cloudConfigUrl(),
                param, CloudConfigResponse.class, new CompletionListener<CloudConfigResponse>() {
                    @Override
                    public void onComplete(@NonNull PendingResult<CloudConfigResponse> result) {
                        // Cleared before the failure checks so that a failed or empty response
                        // still lets a later fetchConfig try again.
                        requesting = false;

                        // On failure the update time is not saved, so the next fetchConfig is not
                        // held back by the delay.
                        if(!result.isComplete()) return;//更新失败
                        if(result.getResult() == null) return;//数据为空

                        //通知更新
                        notifyListeners(result);

                        // Saves the new configuration under the same key that getConfig reads when
                        // it falls back to stored data.
                        MixEnteredSequential_2.UnionDetachPasswords("file_key_cloud_app_config", result.getResult(), true);
                        // Saved only after a usable response, so the delay in shouldUpdate runs
                        // from the last successful fetch.
                        MixEnteredSequential_2.EaseTraitsReceiving("file_key_cloud_app_update_time", System.currentTimeMillis());
                        // Assigned after the listeners are notified, so a listener that calls
                        // getConfig inside onSuccess still gets the previous configuration.
                        cloudConfig = result.getResult();
                    }
                });
    }

    /**
     * Gives the new listener the current configuration at once and then keeps it for later
     * fetches. ArrayList allows duplicates, so a listener added twice is called twice on each
     * update.
     */
    public void addListener(@NonNull SuccessListener<CloudConfigResponse> listener) {
        if(listeners == null)
            listeners = new ArrayList<>();
        // The call comes before the add, so this first delivery goes to the new listener only;
        // getConfig may load defaults or stored data at this point.
        listener.onSuccess(getConfig());
        listeners.add(listener);
    }

    /**
     * Removes one matching entry; a listener added twice stays registered once. It does nothing if
     * no listener was ever added.
     */
    public void removeListener(SuccessListener<CloudConfigResponse>  listener) {
        if(listeners == null) return;
        listeners.remove(listener);
    }

    /**
     * Returns the cached configuration, filling it on the first call in stages: a built-in default
     * on first open, then stored data, then the built-in default again, and finally an empty
     * object. The result is never null.
     */
    @NonNull
    public CloudConfigResponse getConfig() {
        if(cloudConfig != null)
            return cloudConfig;

        // Exceptions are caught and printed at each stage, so a failure only moves the lookup on
        // to the next stage.
        try {
            // On first open the built-in default is used in place of any stored value.
            if (NewUserState.isFirstOpen()) {
                new com.fast.vpn.common.bean.ConfigHolder();
                // The literal is parsed into CloudConfigResponse by PartCompactReduction and cast;
                // a null result falls through to the stored-data read below.
                cloudConfig = (CloudConfigResponse) MixEnteredSequential_2.PartCompactReduction("eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwicHJl\nX2NvdF90aW1lIjowLCJzcGVjX2NvdW50cnlfbGlzdCI6WyJVUyIsIkNBIiwiR0IiLCJERSIsIkZS\nIiwiSlAiXSwidXBncmFkZV9jb25maWciOnsiZm9yY2VfdXBkYXRlIjpmYWxzZSwidHlwZSI6MSwi\ndGl0bGUiOiJOZXcgVmVyc2lvbiIsIm1zZyI6IlRoaXMgdXBkYXRlIGluY2x1ZGVzOlxuIC0gQnVn\nIGZpeGVzXG4gLSBQZXJmb3JtYW5jZSBpbXByb3ZlbWVudHMiLCJqdW1wX3VybCI6Imh0dHBzOi8v\ncGxheS5nb29nbGUuY29tL3N0b3JlL2FwcHMvZGV0YWlscz9pZFx1MDAzZGNvbS5tYXRlLnZwbiIs\nInZlcnNpb25fY29kZSI6MTAyNTN9LCJhZF9jb25maWciOnsiYWRfbWF4X2NhY2hlX2NvdW50Ijoy\nLCJhZF9uYXRpdmVfbWF4X2NhY2hlX2NvdW50IjoxLCJhZF9zaG93X21pbl9kZWxheV90aW1lIjox\nMCwiYWRtb2JfaV9jYWNoZV90aW1lIjo2NjAwMDAsImNvbm5lY3RfYWRfY2xvdWQiOlt7InBsYXRm\nb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1l\nIjoibm9yX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3\nNTE0Nzg4MjUzMjE1OS82NDI2ODU1NDcwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5\ncGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoibm9yX2FkYl9p\nX20iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1\nOS8yNzU5OTA3MzU4Iiwid2VpZ2h0IjoyfV0sImVuY291cmFnZV9hZF9jbG91ZCI6bnVsbCwiZXh0\ncmFfbmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjox\nNDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfbmF0X2FkYl9uX2giLCJzaG93RGVs\nYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80MDQ1MDY4ODY3\nIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjE0MDAwMSwi\nbG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19uYXRfYWRiX25fbSIsInNob3dEZWxheU1pbiI6\nMC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzI3MzE5ODcxOTYiLCJ3ZWln\naHQiOjJ9XSwibmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEs\nImlkIjo0MDAwMDIsImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9oIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNDQ0NTg5MTA5\nMyIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo0MDAwMDIs\nImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9tIiwic2hvd0RlbGF5TWluIjowLjAs\nInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvMjM0ODg0MzgxOCIsIndlaWdodCI6\nMn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUwMCwic3BlY2lhbF9hZF9jbG91ZCI6W3sicGxh\ndGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MjAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5h\nbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWIt\nODk3NTE0Nzg4MjUzMjE1OS84OTQyMTcyMzIwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hl\nX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19h\nZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1\nMzIxNTkvNTAwMjkyNzMxMCIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAw\nMDEsImlkIjoyMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfYWRiX2lfbCIsInNo\nb3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzM2ODk4\nNDU2NDUiLCJ3ZWlnaHQiOjN9XSwic3BlY2lhbF92aWRlb19hZF9jbG91ZCI6W3sicGxhdGZvcm1f\nY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJz\ncGVjX3Jld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04\nOTc1MTQ3ODgyNTMyMTU5Lzk0ODg5NjcyMzciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVf\ndHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jl\nd2FyZF9hZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3\nODgyNTMyMTU5LzU1NDk3MjIyMjYiLCJ3ZWlnaHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6\nMTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jld2FyZF9h\nZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzkyOTczOTU1NDIiLCJ3ZWlnaHQiOjN9XSwic3BsYXNoX2FkX2Nsb3VkIjpudWxsLCJ2aWRl\nb19tYXhfY2FjaGVfY291bnQiOjIsInZpZGVvX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjozMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InJld2FyZF9h\nZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzEwNjM2ODIzMDciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAx\nLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJyZXdhcmRfYWRiX20iLCJzaG93\nRGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80NjE5Nzgz\nOTM3Iiwid2VpZ2h0IjoyfV0sInlvYWR4X25hdGl2ZV9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6MTMwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJib3R0\nb21fbmF0aXZlX3lvYWR4X24iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImJvdHRvbV9uYXRp\ndmVfeW9hZHhfbiIsIndlaWdodCI6MX1dLCJ5b2FkeF9wdXNoX2FkX2Nsb3VkIjpbeyJwbGF0Zm9y\nbV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo5MDAwMDUsImxvYWREZWxheVNlYyI6MCwibmFtZSI6\nImJvdHRvbV95b2FkeF9uIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJib3R0b21feW9hZHhf\nbiIsIndlaWdodCI6MX1dfSwidnBuX3RpbWVfbm9ybWFsIjowLCJ2cG5fdGltZV92aWRlbyI6MH0=\n",CloudConfigResponse.class);
                if(cloudConfig != null) {
                    // Saving the default here means later starts can read it back from the config
                    // key.
                    MixEnteredSequential_2.UnionDetachPasswords("file_key_cloud_app_config",cloudConfig,true);
                    return cloudConfig;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // Reads the value last saved by a fetch or by the first-open branch, with null passed
            // as the fallback.
            cloudConfig = MixEnteredSequential_2.VoidHellmanSettling("file_key_cloud_app_config", null, CloudConfigResponse.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Used when nothing was read from storage. Unlike the first-open branch, this default is
        // not saved, so the next start tries the stored read again.
        if(cloudConfig == null) {
            new com.fast.vpn.common.bean.ConfigHolder();
            cloudConfig = (CloudConfigResponse) MixEnteredSequential_2.PartCompactReduction("eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwicHJl\nX2NvdF90aW1lIjowLCJzcGVjX2NvdW50cnlfbGlzdCI6WyJVUyIsIkNBIiwiR0IiLCJERSIsIkZS\nIiwiSlAiXSwidXBncmFkZV9jb25maWciOnsiZm9yY2VfdXBkYXRlIjpmYWxzZSwidHlwZSI6MSwi\ndGl0bGUiOiJOZXcgVmVyc2lvbiIsIm1zZyI6IlRoaXMgdXBkYXRlIGluY2x1ZGVzOlxuIC0gQnVn\nIGZpeGVzXG4gLSBQZXJmb3JtYW5jZSBpbXByb3ZlbWVudHMiLCJqdW1wX3VybCI6Imh0dHBzOi8v\ncGxheS5nb29nbGUuY29tL3N0b3JlL2FwcHMvZGV0YWlscz9pZFx1MDAzZGNvbS5tYXRlLnZwbiIs\nInZlcnNpb25fY29kZSI6MTAyNTN9LCJhZF9jb25maWciOnsiYWRfbWF4X2NhY2hlX2NvdW50Ijoy\nLCJhZF9uYXRpdmVfbWF4X2NhY2hlX2NvdW50IjoxLCJhZF9zaG93X21pbl9kZWxheV90aW1lIjox\nMCwiYWRtb2JfaV9jYWNoZV90aW1lIjo2NjAwMDAsImNvbm5lY3RfYWRfY2xvdWQiOlt7InBsYXRm\nb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1l\nIjoibm9yX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3\nNTE0Nzg4MjUzMjE1OS82NDI2ODU1NDcwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5\ncGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoibm9yX2FkYl9p\nX20iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1\nOS8yNzU5OTA3MzU4Iiwid2VpZ2h0IjoyfV0sImVuY291cmFnZV9hZF9jbG91ZCI6bnVsbCwiZXh0\ncmFfbmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjox\nNDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfbmF0X2FkYl9uX2giLCJzaG93RGVs\nYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80MDQ1MDY4ODY3\nIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjE0MDAwMSwi\nbG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19uYXRfYWRiX25fbSIsInNob3dEZWxheU1pbiI6\nMC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzI3MzE5ODcxOTYiLCJ3ZWln\naHQiOjJ9XSwibmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEs\nImlkIjo0MDAwMDIsImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9oIiwic2hvd0Rl\nbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvNDQ0NTg5MTA5\nMyIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo0MDAwMDIs\nImxvYWREZWxheVNlYyI6MCwibmFtZSI6Im5hdF9hZGJfbl9tIiwic2hvd0RlbGF5TWluIjowLjAs\nInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1MzIxNTkvMjM0ODg0MzgxOCIsIndlaWdodCI6\nMn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUwMCwic3BlY2lhbF9hZF9jbG91ZCI6W3sicGxh\ndGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MjAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5h\nbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWIt\nODk3NTE0Nzg4MjUzMjE1OS84OTQyMTcyMzIwIiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hl\nX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoic3BlY19h\nZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTg5NzUxNDc4ODI1\nMzIxNTkvNTAwMjkyNzMxMCIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAw\nMDEsImlkIjoyMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfYWRiX2lfbCIsInNo\nb3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMyMTU5LzM2ODk4\nNDU2NDUiLCJ3ZWlnaHQiOjN9XSwic3BlY2lhbF92aWRlb19hZF9jbG91ZCI6W3sicGxhdGZvcm1f\nY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJz\ncGVjX3Jld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04\nOTc1MTQ3ODgyNTMyMTU5Lzk0ODg5NjcyMzciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVf\ndHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jl\nd2FyZF9hZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3\nODgyNTMyMTU5LzU1NDk3MjIyMjYiLCJ3ZWlnaHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6\nMTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJzcGVjX3Jld2FyZF9h\nZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzkyOTczOTU1NDIiLCJ3ZWlnaHQiOjN9XSwic3BsYXNoX2FkX2Nsb3VkIjpudWxsLCJ2aWRl\nb19tYXhfY2FjaGVfY291bnQiOjIsInZpZGVvX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjozMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InJld2FyZF9h\nZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi04OTc1MTQ3ODgyNTMy\nMTU5LzEwNjM2ODIzMDciLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAx\nLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJyZXdhcmRfYWRiX20iLCJzaG93\nRGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItODk3NTE0Nzg4MjUzMjE1OS80NjE5Nzgz\nOTM3Iiwid2VpZ2h0IjoyfV0sInlvYWR4X25hdGl2ZV9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6MTMwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJib3R0\nb21fbmF0aXZlX3lvYWR4X24iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImJvdHRvbV9uYXRp\ndmVfeW9hZHhfbiIsIndlaWdodCI6MX1dLCJ5b2FkeF9wdXNoX2FkX2Nsb3VkIjpbeyJwbGF0Zm9y\nbV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo5MDAwMDUsImxvYWREZWxheVNlYyI6MCwibmFtZSI6\nImJvdHRvbV95b2FkeF9uIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJib3R0b21feW9hZHhf\nbiIsIndlaWdodCI6MX1dfSwidnBuX3RpbWVfbm9ybWFsIjowLCJ2cG5fdGltZV92aWRlbyI6MH0=\n",CloudConfigResponse.class);
        }

        // Last fallback, which keeps the @NonNull promise when both the parse and the stored read
        // fail.
        if(cloudConfig == null)
            cloudConfig = new CloudConfigResponse();
        return cloudConfig;
    }
}
