// Stand-in for me.goldze.mvvmhabit.base.ContainerActivity (MVVMHabit, not served): shows the fragment whose class
// name comes in the extra FRAGMENT, with the extra BUNDLE as its arguments.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(FRAGMENT);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }
}
