/*
 * Lists a live section's questions and opens the dialog for asking one. The owner must call
 * setSectionId and setSectionName before the view is created. initData copies the id into the view
 * model, hands it onAsk as the click action and starts the first load.
 */
package com.velmemex.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.SubmitAskDialogActivity;
import com.velmemex.live.databinding.LiveAskLayoutBinding;
import com.velmemex.live.viewmodel.LiveAskViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 直播提问: the questions of this live and the button that opens the question dialog; the list reloads when the
 * dialog returns (code 1234).
 */
public class LiveAskFragment extends BaseFragment<LiveAskLayoutBinding, LiveAskViewModel> {
    /**
     * Tags the dialog request so only its result triggers a reload, not results meant for other
     * requests of this fragment.
     */
    private static final int ASK_REQUEST_CODE = 1001;
    private int sectionId;
    private String sectionName;

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_ask_layout;
    }

    @Override
    public int initVariableId() {
        return BR.liveAskModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Copied once here; the runnable below reads the fields when it runs, so a later
        // setSectionId changes the dialog extras but not the view model's id.
        viewModel.sectionId = sectionId;
        viewModel.onAsk = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(requireContext(), SubmitAskDialogActivity.class);
                intent.putExtra("sectionId", sectionId);
                intent.putExtra("sectionName", sectionName);
                startActivityForResult(intent, ASK_REQUEST_CODE);
            }
        };
        viewModel.requestAsks();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model check skips the reload if the result arrives before the view model
        // exists.
        if (requestCode == ASK_REQUEST_CODE && resultCode == 1234 && viewModel != null) {
            viewModel.requestAsks();
        }
    }
}
