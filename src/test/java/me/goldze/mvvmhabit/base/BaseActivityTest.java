package me.goldze.mvvmhabit.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.ObservableField;
import androidx.databinding.TestBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class TitleViewModel extends BaseViewModel implements TestBinding.Titled {
        final ObservableField<String> title = new ObservableField<>("");

        public TitleViewModel(Application application) {
            super(application);
        }

        @Override
        public ObservableField<String> title() {
            return title;
        }
    }

    public static class TitleActivity extends BaseActivity<TestBinding, TitleViewModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return TestBinding.LAYOUT;
        }

        @Override
        public int initVariableId() {
            return 1;
        }

        @Override
        public void initParam() {
            calls.add("initParam");
            viewModel.title.set(getIntent().getStringExtra("title"));
        }

        @Override
        public void initData() {
            calls.add("initData " + viewModel.title.get());
        }
    }

    @Test
    public void opensWithViewModelBoundAndInitParamBeforeInitData() throws Exception {
        TestBinding.register();
        TitleActivity activity = Robolectric.buildActivity(TitleActivity.class,
                new android.content.Intent().putExtra("title", "Java 入门")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("initParam", "initData Java 入门"), activity.calls);
        assertEquals("Java 入门", activity.binding.text.getText().toString());
        assertEquals(activity, AppManager.getAppManager().currentActivity());

        activity.viewModel.finish();
        assertEquals(true, activity.isFinishing());
    }
}
