package com.velmemex.study.adapter;

import com.velmemex.study.viewmodel.MessageItemViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Message list adapter whose rows have a menu (删除) that one row at a time may show. The
 * scrolling menu is the row being moved; the list scrolling drops it and closes the open one.
 */
public class MessageAdapter extends BindingRecyclerViewAdapter<ItemViewModel> {

    private MessageItemViewModel scrollingMenu;
    private MessageItemViewModel openMenu;

    public void setScrollingMenu(MessageItemViewModel scrollingMenu) {
        this.scrollingMenu = scrollingMenu;
    }

    /**
     * Shows the row's menu and closes the one open before.
     */
    public void openMenu(MessageItemViewModel item) {
        closeOpenMenu();
        item.menuVisible.set(true);
        openMenu = item;
    }

    public void closeOpenMenu() {
        if (openMenu != null) {
            openMenu.menuVisible.set(false);
            openMenu = null;
        }
    }
}
