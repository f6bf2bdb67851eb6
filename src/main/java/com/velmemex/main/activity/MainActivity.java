/*
 * Hosts three tabs whose fragments are created from their routes on first use and are then only
 * hidden and shown. initData wires the tab clicks and a messenger request for the study tab, opens
 * the home tab, then asks MainViewModel for the class list and school config and runs the version
 * check. showTab is the only path for switching tabs. It keeps currentTab, the fragments array and
 * the tab views' selected state in step, and tells MainViewModel which page is showing.
 */
package com.velmemex.main.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityMainBinding;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.main.utils.UpdateManager;
import com.velmemex.main.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The main screen (route /main/Index): the top bar of MainViewModel, the tabs whose fragments come
 * from their routes, the class list and institution settings loaded at start, and the version check.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Index i in this array, in fragments and in tabs is the same tab: 0 is home, 1 is study, 2 is
     * me.
     */
    private static final String[] TAB_ROUTES = {"/HomeFragment/Home", "/StudyFragment/Study", "/UserFragment/Me"};
    private View[] tabs;
    /**
     * Each entry is null until its tab is first shown; the fragment created then is kept and
     * reused.
     */
    private final Fragment[] fragments = new Fragment[TAB_ROUTES.length];
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide.
     */
    private int currentTab = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The tab views must match TAB_ROUTES in count and order, because the loop below and
        // showTab index both arrays alike.
        tabs = new View[]{binding.mainTabHome, findViewById(R.id.main_tab_study), binding.mainTabMe};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i that the click listener can capture.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // "Study it" on the home tab asks for the study tab.
        Messenger.getDefault().register(this, "RETURN_TO_MEMBER_STUDY", new BindingAction() {
            @Override
            public void call() {
                showTab(1);
            }
        });
        // Opens the home tab before the data requests start.
        showTab(0);
        viewModel.getClassList();
        viewModel.requestSchoolConfig();
        checkVersion();
    }

    private void showTab(int index) {
        // Re-selecting the tab already showing does nothing, so no second fragment is ever added
        // for it.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        // On the first visit the route yields a new fragment, which is added to the container.
        // Later visits only show it again, which keeps its views and state.
        if (fragments[index] == null) {
            fragments[index] = (Fragment) ARouter.getInstance().build(TAB_ROUTES[index]).navigation();
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // Commits even if the activity state is already saved, where a plain commit would throw.
        // Such a change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        currentTab = index;
        // The top bar: the search on the home tab, the class switcher on the study tab, the class name elsewhere.
        viewModel.showSearch.set(index == 0);
        viewModel.pageIndex.set(index);
        for (int i = 0; i < tabs.length; i++) {
            // Marks only the chosen tab view as selected.
            tabs[i].setSelected(index == i);
        }
    }

    /**
     * Asks the backend for the newest Android version and offers the update when it is newer than
     * this build.
     */
    private void checkVersion() {
        // Declared final so the response callback can read it. The return in the catch keeps it
        // definitely assigned.
        final int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            KLog.e(e);
            return;
        }
        GetVersionRequest request = new GetVersionRequest();
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setVersionCode(versionCode);
        RetrofitClient.getInstance().create(ApiService.class)
                .GetVersion(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<VersionMessageEntity>>() {
                    @Override
                    public void accept(BaseResponse<VersionMessageEntity> response) throws Exception {
                        VersionMessageEntity version = response.getInfo();
                        // The update is offered only when the server reports success, sends
                        // version info and that version code is higher. With an installed code of
                        // 12, a server code of 13 opens the update, while 12 or lower does
                        // nothing.
                        if (response.isMsg() && version != null && version.getVersionCode() > versionCode) {
                            new UpdateManager(MainActivity.this, version.getDownloadUrl(), MainActivity.this)
                                    .checkUpdateInfo(version.getUpdateContent(), version.isForce());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed check is only logged; the screen goes on working without it.
                        KLog.e("获取版本失败:" + throwable.getMessage());
                    }
                });
    }
}
