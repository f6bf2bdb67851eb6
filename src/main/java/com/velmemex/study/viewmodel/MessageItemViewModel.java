/*
 * Holds the bound text and unread flag for one message row. It routes the row's taps back to the
 * owning MessageViewModel: open detail, toggle the swipe menu through the shared MessageAdapter,
 * or delete. The fields are copied from MessageInfo once in the constructor. Later read-state
 * changes must be written both to messageInfo and to unread, as MessageViewModel.readAllMessage
 * does.
 */
package com.velmemex.study.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.study.entity.MessageInfo;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One message row.
 */
public class MessageItemViewModel extends ItemViewModel<MessageViewModel> {

    /**
     * Public and not final, because the owning view model reads it for the id and type and flips
     * its read flag.
     */
    public MessageInfo messageInfo;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableBoolean unread = new ObservableBoolean();
    public ObservableBoolean menuVisible = new ObservableBoolean(false);

    public MessageItemViewModel(@NonNull MessageViewModel viewModel, MessageInfo messageInfo) {
        super(viewModel);
        this.messageInfo = messageInfo;
        title.set(messageInfo.getTitle());
        content.set(messageInfo.getContent());
        time.set(messageInfo.getCreateTime());
        // Unread is the inverse of the server's read flag, copied once; the field does not follow
        // later changes to messageInfo.
        unread.set(!messageInfo.isHasRead());
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.openDetail(MessageItemViewModel.this);
        }
    });

    public BindingCommand menuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // menuVisible is only read here. The adapter's openMenu and closeOpenMenu are what
            // show or hide a row's menu.
            if (menuVisible.get()) {
                viewModel.mMessageAdapter.closeOpenMenu();
            } else {
                viewModel.mMessageAdapter.openMenu(MessageItemViewModel.this);
            }
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.deleteMessage(MessageItemViewModel.this);
        }
    });
}
