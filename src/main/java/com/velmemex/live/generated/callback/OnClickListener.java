/*
 * Forwards a View click to a shared Listener along with the integer source id fixed at
 * construction, so one listener can tell which bound view fired; the forwarded call sits between
 * NBSActionInstrumentation enter and exit calls.
 */
package com.velmemex.live.generated.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        NBSActionInstrumentation.onClickEventEnter(callbackArg_0, this);
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
