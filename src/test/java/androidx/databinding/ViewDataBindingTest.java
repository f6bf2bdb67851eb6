package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    @Test
    public void inflatedBindingShowsModelAndItsChangeOnTheNextFrame() throws Exception {
        TestBinding.register();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TestBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), TestBinding.LAYOUT, content, true);
        ObservableField<String> title = new ObservableField<>("Java 入门");
        binding.setVariable(1, (TestBinding.Titled) () -> title);
        assertSame(binding, DataBindingUtil.findBinding(binding.text));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Java 入门", binding.text.getText().toString());

        title.set("Android 进阶");
        assertEquals("Java 入门", binding.text.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Android 进阶", binding.text.getText().toString());
    }
}
