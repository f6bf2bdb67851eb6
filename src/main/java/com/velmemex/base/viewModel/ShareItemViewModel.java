/*
 * Item view model for one entry of ShareViewModel's list, holding an icon resource and a label.
 */
package com.velmemex.base.viewModel;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * One share target: its icon and name; a tap posts the target's position to ShareViewModel.
 */
public class ShareItemViewModel extends ItemViewModel<ShareViewModel> {
    public int icon;
    public String name;

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The position is looked up at tap time rather than stored, so it follows later
            // changes to the list; an item no longer in the list sends -1.
            int position = viewModel.observableList.indexOf(ShareItemViewModel.this);
            Messenger.getDefault().send(position, ShareViewModel.KEY_CLICK_POSITION);
        }
    });

    public ShareItemViewModel(@NonNull ShareViewModel viewModel, int icon, String name) {
        super(viewModel);
        this.icon = icon;
        this.name = name;
    }
}
