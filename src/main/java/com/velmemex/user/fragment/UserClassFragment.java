/*
 * Shows the user's courses in two tabs, 已报名 (index 0) and 已收藏 (index 1), using a MagicIndicator
 * with no ViewPager behind it. The tab index maps to the view model's type as index + 1, so 0
 * gives 1 and 1 gives 2. On start, the entry tab from the arguments sets that type before
 * viewModel.initData() runs. A tap on a different tab moves the indicator by hand, sets the new
 * type and calls getClassData(). lastSelectedIndex tracks the current tab so that tapping the tab
 * already shown does not reload.
 */
package com.velmemex.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserClassFragmentBinding;
import com.velmemex.user.viewmodel.UserClassViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的课程页面
 */
public class UserClassFragment extends BaseFragment<UserClassFragmentBinding, UserClassViewModel> {

    /**
     * Starts as the entry tab (set in initMagicIndicator) and is updated after each tab switch. It
     * is compared with the tapped index to skip reloading the tab already shown.
     */
    private int lastSelectedIndex = 0; // 上次操作的index
    /**
     * 进入当前fragment 的 tab位置.
     * <p>
     * 0 已报名
     * 1 已收藏
     */
    private int enterIndex = 1;
    private final String[] title = {"已报名", "已收藏"};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_class_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.userClassViewModel;
    }

    @Override
    public UserClassViewModel initViewModel() {
        return new UserClassViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // With arguments present the default is 0, unlike the field's starting value of 1,
            // which is used only when there are no arguments. Example: an argument of 1 gives type
            // 2.
            enterIndex = getArguments().getInt("BUNDLE_KEY_ENTER_INDEX", 0);
            viewModel.type.set(enterIndex + 1);
        }
        // The type is set before viewModel.initData() so the first load matches the entry tab.
        initMagicIndicator();
        viewModel.initData();
    }

    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.fragmentUserClassTabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the full width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lastSelectedIndex == index) {
                            return;
                        }
                        // No ViewPager drives the indicator, so both page-selected and a
                        // zero-offset scroll to the tapped index are reported by hand to move the
                        // title colours and the underline.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0.0f, 0);
                        // Index 0 loads type 1 and index 1 loads type 2, matching the enterIndex +
                        // 1 mapping in initData.
                        switch (index) {
                            case 0:
                                viewModel.type.set(1);
                                viewModel.getClassData();
                                break;
                            case 1:
                                viewModel.type.set(2);
                                viewModel.getClassData();
                                break;
                            default:
                                break;
                        }
                        lastSelectedIndex = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getResources().getColor(R.color.main_theme_color));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // The navigator's own starting state is not changed here; the entry tab is marked selected
        // explicitly, and lastSelectedIndex is set to match so tapping it does not trigger a
        // reload.
        magicIndicator.onPageSelected(enterIndex);
        lastSelectedIndex = enterIndex;
    }
}
