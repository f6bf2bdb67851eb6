// Stand-in for me.goldze.mvvmhabit.base.BaseViewModel (this app's MVVMHabit fork, not served): an
// AndroidViewModel that observes its screen's lifecycle and asks its screen to open activities, finish and show
// the loading dialog.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {
    private WeakReference<LifecycleProvider> lifecycle;
    private WeakReference<UiHost> host;

    public BaseViewModel(Application application) {
        super(application);
    }

    /** The screen's lifecycle, for RxUtils.bindToLifecycle. */
    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    void attach(UiHost host) {
        this.host = new WeakReference<>(host);
    }

    private UiHost host() {
        return host == null ? null : host.get();
    }

    public void showLoadingDialog() {
        UiHost h = host();
        if (h != null) {
            h.showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        UiHost h = host();
        if (h != null) {
            h.dismissLoadingDialog();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        UiHost h = host();
        if (h != null) {
            h.startActivity(clz, bundle);
        }
    }

    /** Ends the screen (the host activity). */
    public void finish() {
        UiHost h = host();
        if (h != null) {
            h.finishHost();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /** What BaseActivity and BaseFragment do for their view model. */
    interface UiHost {
        void showLoadingDialog();

        void dismissLoadingDialog();

        void startActivity(Class<?> clz, Bundle bundle);

        void finishHost();
    }
}
