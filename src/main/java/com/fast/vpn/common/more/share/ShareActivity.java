/*
 * Screen that lists apps able to receive shared text. onCreate sets the layout and then builds a
 * vertical list backed by ShareChannelAdapter. It then initializes ShareIntentHelper with the
 * application context and asks it for channels; when they arrive, the adapter is filled and the
 * progress bar hidden.
 */
package com.fast.vpn.common.more.share;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.vpn.common.R;
import com.fast.vpn.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ShareActivity extends ToolbarCommonActivity {

    private void initViews() {
        setTitle(R.string.share_title);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.faq_list);
        // The adapter gets the activity itself, not the application context, because its click
        // handler casts that context to Activity.
        final ShareChannelAdapter adapter = new ShareChannelAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        final Context context = getApplicationContext();
        // This must run before loadChannels, which reads the static context that init stores.
        ShareIntentHelper.init(context);
        ShareIntentHelper.loadChannels(new ShareCallback<List<ShareChannelInfo>>() {
            @Override
            public void onResult(@NonNull final List<ShareChannelInfo> infos) {
                // loadChannels already delivers on the main looper, so runOnUiThread runs this at
                // once rather than queueing it.
                ShareActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDataList(infos);
                        ShareActivity.this.findViewById(R.id.faq_progressbar).setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls look up views in it.
        setContentView(R.layout.activity_share);
        initViews();
    }
}
