package com.velmemex.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.PayOrderBean;
import com.velmemex.base.viewModel.BuyClassListViewModel;
import com.velmemex.base.viewModel.PayActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A first-commit layout inflates through DataBindingUtil into its BindingImpl and follows its view model. */
@RunWith(RobolectricTestRunner.class)
public class ItemBuyClassListBindingTest {

    private static PayOrderBean order(String name, int buyers) {
        PayOrderBean bean = new PayOrderBean();
        bean.setGoodsName(name);
        bean.setPrice("99");
        bean.setBuyCount(buyers);
        return bean;
    }

    @Test
    public void rowShowsTheOrderAndItsChangeOnTheNextFrame() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ItemBuyClassListBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_buy_class_list, content, true);
        assertEquals(ItemBuyClassListBindingImpl.class, binding.getClass());
        assertSame(binding, DataBindingUtil.findBinding(binding.className));
        BuyClassListViewModel model = new BuyClassListViewModel(new PayActivityViewModel(activity.getApplication()), order("Java 入门", 12));
        binding.setVariable(BR.buyClassModel, model);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Java 入门", binding.className.getText().toString());
        assertEquals("12人学习", binding.classPeopleCount.getText().toString());

        model.field.set(order("Android 进阶", 3));
        assertEquals("Java 入门", binding.className.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Android 进阶", binding.className.getText().toString());
    }
}
