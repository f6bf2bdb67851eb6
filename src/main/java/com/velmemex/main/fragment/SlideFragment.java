/*
 * Shows one fixed layout per fragment instance. newInstance stores a layout resource id in the
 * arguments bundle, onCreate copies it into layoutResId, and onCreateView inflates it. Because the
 * id travels in the arguments and not through a constructor, the framework restores it when it
 * recreates the fragment. Every lifecycle override wraps its superclass call in tracing hooks
 * keyed by the runtime class name, so subclasses are reported under their own names.
 */
package com.velmemex.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SlideFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string or the layout
     * id is not found.
     */
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";
    public NBSTraceUnit _nbs_trace;

    /**
     * Stays 0 when the fragment was created without arguments carrying the key.
     */
    private int layoutResId;

    public static SlideFragment newInstance(int layoutResId) {
        SlideFragment fragment = new SlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.velmemex.main.fragment.SlideFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; here the container only supplies layout parameters.
        View view = inflater.inflate(layoutResId, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.velmemex.main.fragment.SlideFragment");
        return view;
    }


    @Override
    public void onPause() {
        // Pause is reported before super.onPause, while start and resume are bracketed around the
        // superclass call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.velmemex.main.fragment.SlideFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.velmemex.main.fragment.SlideFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.velmemex.main.fragment.SlideFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.velmemex.main.fragment.SlideFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
