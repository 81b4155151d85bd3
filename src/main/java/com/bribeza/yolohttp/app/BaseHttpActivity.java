/*
 * A base activity that starts watching an activity-scoped UserStateChangeViewModel from onCreate.
 * It forwards each non-null user-state code to onUserSignStateChange on the main thread.
 */
package com.bribeza.yolohttp.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

/**
 * 观察用户状态变化的Activity基类
 */

public abstract
class BaseHttpActivity extends AppCompatActivity {


    protected
    void initVM(){
        UserStateChangeViewModel viewModel = new ViewModelProvider(this).get(UserStateChangeViewModel.class);
        // With the activity as lifecycle owner, codes arrive only while it is started, and
        // observation ends when it is destroyed.
        viewModel.getUserChangeStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public
            void onChanged(Integer changeCode) {
                // A null value is skipped because unboxing it for the int parameter would throw.
                if (changeCode == null) {
                    return;
                }
                onUserSignStateChange(changeCode);
            }
        });
    }

    public abstract
    void onUserSignStateChange(int code);

    @Override
    protected
    void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVM();
    }

}
