/*
 * Shows messages under two tabs, reminders and system messages, with pull-to-refresh, load-more,
 * mark-all-read and delete-all. A tab click sets the view model's isTip flag and mRemindType, and
 * the read-all and delete-all handlers read isTip to choose which list to check. The edit button
 * opens a popup whose two entries replay clicks on the readAll and deleteAll views, so both paths
 * share the same checks and confirmation dialogs. A confirmed dialog calls
 * viewModel.readAllMessage or deleteAllMessage. Every resume after the first reloads the messages,
 * and every stop posts a token through Messenger.
 */
package com.velmemex.study.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.base.adapter.PopMenuChooseAdapter;
import com.velmemex.base.view.ListViewAdaptWidth;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.MessageFragmentBinding;
import com.velmemex.study.viewmodel.MessageItemViewModel;
import com.velmemex.study.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MessageFragment extends BaseFragment<MessageFragmentBinding, MessageViewModel> {

    /**
     * Stays false until the first onResume, so that resume is skipped and only later resumes call
     * freshMessages.
     */
    private boolean isResumed = false;

    /**
     * Index 0 is the reminder tab and index 1 the system tab; the tab click turns the index into
     * isTip and into mRemindType as index plus one.
     */
    private final String[] title = new String[]{"提醒消息","系统消息"};
    /**
     * Popup labels; initListView compares the chosen text with "全部已读", so that label must match
     * exactly.
     */
    private List<String> menus;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.message_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.messageViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
        initMagicIndicator();


        // Filled here, before the edit button can open the popup that reads it.
        menus = new ArrayList<>();
        menus.add("全部已读");
        menus.add("全部删除");

        binding.activityCommonTitleBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });

        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both refresh and load-more hide the view bound to visible before fetching;
                // refresh passes false and load-more passes true.
                viewModel.visible.set(View.GONE);
                viewModel.freshMessages(false);
                // Ends the refresh animation after a 1000 ms delay, whether or not the fetch has
                // finished.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.messageFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.visible.set(View.GONE);
                viewModel.freshMessages(true);
                refreshLayout.finishLoadMore(1000);
            }
        });

        binding.moreChapterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state clears the tracked menu and closes the open item
                // menu, so a revealed item menu does not stay open while the list moves.
                viewModel.mMessageAdapter.setScrollingMenu(null);
                viewModel.mMessageAdapter.closeOpenMenu();
            }
        });
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow(v);
            }
        });

        binding.readAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("remindType:"+viewModel.mRemindType);
                // Checks only the list of the selected tab and opens the dialog at the first
                // unread item. If every item is read, or the list is empty, the loop ends and the
                // toast shows instead.
                if (viewModel.isTip.get()){
                    for (ItemViewModel itemViewModel:viewModel.observableTipList){
                        // The cast assumes every item in these lists is a MessageItemViewModel;
                        // any other item type throws ClassCastException.
                        MessageItemViewModel itemModel=(MessageItemViewModel) itemViewModel;
                        if (!itemModel.messageInfo.isHasRead()){
                            showReadDialog();
                            return;
                        }
                    }
                }else {
                    for (ItemViewModel itemViewModel:viewModel.observableSystemList){
                        MessageItemViewModel itemModel=(MessageItemViewModel) itemViewModel;
                        if (!itemModel.messageInfo.isHasRead()){
                            showReadDialog();
                            return;
                        }
                    }
                }
                ToastUtils.showShort("暂无未读消息");
            }
        });

        binding.deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("remindType:"+viewModel.mRemindType);
                // Delete-all only needs the selected list to be non-empty, whatever its read
                // state.
                if (viewModel.isTip.get()){
                    if (viewModel.observableTipList.size()>0){
                        showDeleteDialog();
                    }else {
                        ToastUtils.showShort("暂无提醒消息");
                    }
                }else {
                    if (viewModel.observableSystemList.size()>0){
                        showDeleteDialog();
                    }else {
                        ToastUtils.showShort("暂无系统消息");
                    }
                }

            }
        });

    }

    /**
     * Rounds to the nearest pixel for positive values; for example, at density 2.0, 150 dp gives
     * 300.5, which truncates to 300.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void popWindow(View view){

        View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.choose_menu_pop_window, null);
        // The popup is 150 by 115 dp and is focusable, so it takes focus while it is shown.
        PopupWindow popWindow = new PopupWindow(contentView,
                dp2px(requireContext(), 150), dp2px(requireContext(), 115), true);
        initListView(popWindow, contentView);
        // Anchored directly below the edit view with no offset.
        popWindow.showAsDropDown(view, 0, 0);
    }

    private void initListView(PopupWindow popWindow, View contentView) {

        PopMenuChooseAdapter choiceAdapter = new PopMenuChooseAdapter(requireContext(), menus);
        ListViewAdaptWidth listViewForScrollerView = contentView.findViewById(R.id.class_pop_window_list);
        listViewForScrollerView.setAdapter(choiceAdapter);

        listViewForScrollerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the click is replayed; any label other than "全部已读" falls
                // through to delete-all.
                String choiceType = menus.get(position);
                popWindow.dismiss();
                if (choiceType.equals("全部已读")) {
                    binding.readAll.performClick();
                } else {
                    binding.deleteAll.performClick();
                }
            }
        });
    }

    private void showReadDialog() {
        MaterialDialog readDialog = readBuilder().build();
        // The dialog is not shown while the activity is finishing, because adding a window to a
        // finishing activity can fail.
        if (!requireActivity().isFinishing()) {
            readDialog.show();
        }
    }

    private void showDeleteDialog() {
        MaterialDialog deleteDialog = deleteBuilder().build();
        if (!requireActivity().isFinishing()) {
            deleteDialog.show();
        }
    }

    //MaterialDialog按钮的监听
    private final MaterialDialog.SingleButtonCallback deleteCallback = new MaterialDialog.SingleButtonCallback() {
        // Both buttons of the delete dialog route here, and the callback branches on which button
        // was pressed.
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            switch (which) {
                case POSITIVE:
                    // Only the positive button deletes; the negative button just closes the
                    // dialog.
                    viewModel.deleteAllMessage();
                    dialog.dismiss();
                    break;
                case NEGATIVE:
                    dialog.dismiss();
                    break;
            }
            // Runs for every button, including any action the switch does not list.
            dialog.dismiss();
        }
    };

    /**
     * With cancelable(false), neither the back key nor an outside tap closes the dialog, so the
     * user must choose a button.
     */
    private MaterialDialog.Builder deleteBuilder() {
        return new MaterialDialog.Builder(requireContext())
                .autoDismiss(true)
                .cancelable(false)
                .content(me.goldze.mvvmhabit.R.string.delete_all_tip)
                .contentGravity(GravityEnum.CENTER)
                .negativeText(me.goldze.mvvmhabit.R.string.global_cancel)
                .positiveText(me.goldze.mvvmhabit.R.string.confirm)
                .buttonsGravity(GravityEnum.CENTER)
                .onNegative(deleteCallback)
                .onPositive(deleteCallback);
    }

    /**
     * Mirrors deleteCallback, but the positive button marks every message as read.
     */
    private final MaterialDialog.SingleButtonCallback readCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            switch (which) {
                case POSITIVE:
                    viewModel.readAllMessage();
                    dialog.dismiss();
                    break;
                case NEGATIVE:
                    dialog.dismiss();
                    break;
            }
            dialog.dismiss();
        }
    };

    /**
     * Same layout as the delete dialog, with read_all_tip as its text and readCallback on both
     * buttons.
     */
    private MaterialDialog.Builder readBuilder() {
        return new MaterialDialog.Builder(requireContext())
                .autoDismiss(true)
                .cancelable(false)
                .content(me.goldze.mvvmhabit.R.string.read_all_tip)
                .contentGravity(GravityEnum.CENTER)
                .negativeText(me.goldze.mvvmhabit.R.string.global_cancel)
                .positiveText(me.goldze.mvvmhabit.R.string.confirm)
                .buttonsGravity(GravityEnum.CENTER)
                .onNegative(readCallback)
                .onPositive(readCallback);
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.tabs;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // title is final and non-null, so this always returns 2.
                return title == null ? 0 : title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView clipPagerTitleView = new SimplePagerTitleView(context);
                clipPagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_bar_text_color));
                clipPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                clipPagerTitleView.setText(title[index]);
                clipPagerTitleView.setTextSize(15);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager drives the indicator, so the click moves it by hand:
                        // onPageSelected updates the title colours, and onPageScrolled with offset
                        // 0 puts the line under this index.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Index 0 gives isTip true and mRemindType 1; index 1 gives isTip false
                        // and mRemindType 2.
                        viewModel.isTip.set(index == 0);
                        viewModel.mRemindType=index+1;
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width; at 6 dp wide and 6 dp tall with a 3 dp
                // radius, the indicator draws as a round dot.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 6));
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag and returns without reloading.
        if (!isResumed) {
            isResumed = true;
            return;
        }
        // Guards against a resume that arrives with no view model set.
        if (viewModel != null) {
            viewModel.freshMessages(false);
        }
    }

    @Override
    public void onStop() {
        // Posts this token without a payload each time the fragment stops, before the superclass
        // stop runs.
        Messenger.getDefault().sendNoMsg("KEY_MESSAGE_FRESH_MESSAGE_NUM");
        super.onStop();
    }
}
