/*
 * Shows a three-slide intro built on AppIntro and then opens the main index screen. onCreate sets
 * up the slides and styles the indicator and Done button. onPageSelected hides the bottom
 * container on the final slide. onDonePressed routes to "/main/Index" and closes the guide. The
 * lifecycle and key overrides report to NBS tracing calls around their super calls.
 */
package com.velmemex.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.paolorotolo.appintro.AppIntro;
import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.velmemex.main.R;
import com.velmemex.main.adapter.AppintroCustomerIndicatorController;
import com.velmemex.main.fragment.SlideFragment;

public class GuideActivity extends AppIntro
        {
    public NBSTraceUnit _nbs_trace;
    private FrameLayout dotLayout;

    @Override
    protected int getLayoutId(){
        return R.layout.my_app_intro_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns runs last, so the measured
        // span covers the whole slide setup.
        NBSTraceEngine.startTracing( getClass().getName() );
        super.onCreate( savedInstanceState );
        ImmersionBar.setFitsSystemWindows( this );
        // Looked up after super.onCreate, which sets the layout returned by getLayoutId; the view
        // is then toggled in onPageSelected.
        dotLayout = (FrameLayout) findViewById( R.id.bottomContainer );
        mController = new AppintroCustomerIndicatorController();
        // Slides are added in this order, giving positions 0, 1 and 2; onPageSelected relies on
        // the third one being index 2.
        addSlide( SlideFragment.newInstance( R.layout.guide_activvity_guide_first_page ) );
        addSlide( SlideFragment.newInstance( R.layout.guide_activvity_guide_second_page ) );
        addSlide( SlideFragment.newInstance( R.layout.guide_activvity_guide_third_page ) );

        // Selected and unselected dots get the same theme color.
        setIndicatorColor( getResources().getColor( R.color.main_theme_color ), getResources().getColor( R.color.main_theme_color ) );
        // With no skip button, the user reaches Done only by paging to the last slide.
        showSkipButton( false );
        showSeparator( false );
        setDoneText( getResources().getString( R.string.immediately_enter_app ) );
        setColorDoneText( getResources().getColor( R.color.main_theme_color ) );
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    protected void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter( position, this );
        super.onPageSelected( position );
        // hide the indicator dots on the last page
        if ( position == 2 ){
            // Position 2 is the last of the three slides added in onCreate. Every other position
            // makes the container visible again, so paging back restores it. Adding or removing
            // slides means changing this literal.
            dotLayout.setVisibility( View.INVISIBLE );
        }else{
            dotLayout.setVisibility( View.VISIBLE );
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed( currentFragment );
       // Routes to the main index screen; finish then removes the guide, so Back does not return
       // to it.
       ARouter.getInstance().build("/main/Index").navigation();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction( keyCode, getClass().getName() );
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public void onRestart() {
        // Begin runs before and end after super.onRestart, so the call is timed between them;
        // onResume and onStart follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns( getClass().getName() );
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns( getClass().getName() );
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted( getClass().getName() );
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped( getClass().getName() );
        super.onStop();
    }
}
