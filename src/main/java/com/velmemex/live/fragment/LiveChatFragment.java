/*
 * Runs the chat page of the player screen. The owner drives it through public setters that only
 * store state and call show(). show() redraws the whole page from that state when a view exists
 * and does nothing otherwise, so calls made before creation appear once initData calls show().
 * messages is the one list behind the adapter: new messages append to its end, and history goes in
 * at its front. send() turns the input into a MessageModel, writes it as JSON into a text element
 * and sends it to the group conversation whose id is LiveId as a string.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePlayChatBinding;
import com.velmemex.live.entity.MessageModel;
import com.velmemex.live.request.LiveIdRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 直播聊天: the room's chat (history from the server, new messages as the room delivers them), the pinned teacher message,
 * the member count and the input. The player screen sets its state before this page has a view, so every setter keeps
 * the state and the view shows it once created. A sent message goes to the room and shows when the room hands it back.
 */
public class LiveChatFragment extends BaseFragment<LivePlayChatBinding, LivePlayChatViewModel> {
    /**
     * Must be set before send or lookMoreRecords; the default 0 would address group "0" and ask
     * for live 0.
     */
    public int LiveId;

    /**
     * ChatAdapter reads this list directly, so every change is followed by show(), whose
     * notifyDataSetChanged keeps the rows in step.
     */
    private final List<MessageModel> messages = new ArrayList<>();
    private final ChatAdapter adapter = new ChatAdapter();
    private boolean editEnable;
    private boolean noLiveShow;
    private MessageModel topMessage;
    private long memberNum;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_play_chat;
    }

    @Override
    public int initVariableId() {
        return BR.livePlayChatViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.fragmentLiveChatMessageRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentLiveChatMessageRlv.setAdapter(adapter);
        binding.fragmentLiveChatSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        binding.fragmentLiveCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field as well as hiding the bar keeps a later show() from bringing
                // the pinned message back.
                topMessage = null;
                binding.fragmentLiveTopRl.setVisibility(View.GONE);
            }
        });
        // Applies whatever the setters stored before the view existed.
        show();
    }

    private boolean hasView() {
        // Setters and network callbacks can run before the view is created or after it is gone,
        // when binding or getView() is missing.
        return binding != null && getView() != null;
    }

    private void show() {
        if (!hasView()) {
            return;
        }
        binding.fragmentLiveChatContentEt.setEnabled(editEnable);
        binding.fragmentLiveChatSendTv.setEnabled(editEnable);
        binding.fragmentLiveChatNoLiveLl.setVisibility(noLiveShow ? View.VISIBLE : View.GONE);
        binding.fragmentLiveChatMemberTv.setText(String.valueOf(memberNum));
        if (topMessage == null) {
            binding.fragmentLiveTopRl.setVisibility(View.GONE);
        } else {
            binding.fragmentLiveTopRl.setVisibility(View.VISIBLE);
            binding.fragmentLiveUserName.setText(topMessage.getNickName());
            binding.fragmentLiveTopContentTv.setText(topMessage.getMessage());
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the newest row, e.g. index 4 with 5 messages; an empty list is skipped
        // because index -1 is not a position.
        if (!messages.isEmpty()) {
            binding.fragmentLiveChatMessageRlv.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Input on or off; statusCode is the live state that caused it (7 = not live).
     */
    public void setEditEnable(boolean enable, int statusCode) {
        editEnable = enable;
        show();
    }

    public void setNoLiveShow(boolean show) {
        noLiveShow = show;
        show();
    }

    public void showTopMessage(MessageModel model) {
        topMessage = model;
        show();
    }

    public void hideTopMessage() {
        topMessage = null;
        show();
    }

    public void setMemberTv(long num) {
        memberNum = num;
        show();
    }

    public void addListMember(MessageModel model) {
        // Appends at the end, which is where show() scrolls to.
        messages.add(model);
        show();
    }

    /**
     * Codes 2 and 3 turn the input off and on again (the teacher mutes or unmutes the room).
     */
    public void setEditStyle(MessageModel model) {
        // Only type "2" turns the input off; "3", any other code and a null type turn it on, since
        // "2".equals(null) is false.
        editEnable = !"2".equals(model.getType());
        show();
    }

    /**
     * Loads the room's earlier messages; they go before anything already shown.
     */
    public void lookMoreRecords() {
        LiveIdRequest request = new LiveIdRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setLiveId(LiveId);
        RetrofitClient.getInstance().create(LiveService.class).getChatMessages(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<MessageModel>>(null) {
                    @Override
                    public void onSuccess(List<MessageModel> history) {
                        // Inserting at index 0 puts the server's history ahead of the current rows
                        // in its own order: history [a, b] before shown [c] gives [a, b, c]. If
                        // the view is gone, the list still keeps the history for the next show().
                        messages.addAll(0, history);
                        show();
                    }
                });
    }

    private void send() {
        // The null check covers an input with no text; trimming makes a blank input such as three
        // spaces count as empty.
        String text = binding.fragmentLiveChatContentEt.getText() == null ? ""
                : binding.fragmentLiveChatContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入聊天内容");
            return;
        }
        MessageModel model = new MessageModel();
        model.setType("0");
        model.setMessage(text);
        // Falls back to the phone number when the real name is empty, so a sender without a real
        // name is labelled by phone.
        model.setNickName(TextUtils.isEmpty(UserInfoUtils.getRealName()) ? UserInfoUtils.getPhone() : UserInfoUtils.getRealName());
        model.setHeadImg(UserInfoUtils.getPicUrl());
        TIMTextElem elem = new TIMTextElem();
        // The whole model goes out as JSON, so receivers can rebuild the type, nickname and
        // avatar, not just the text.
        elem.setText(JSON.toJSONString(model));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.Group, String.valueOf(LiveId))
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        // On failure the input is left as typed, so the user can send it again.
                        KLog.e("发送消息失败: " + code + " " + desc);
                        ToastUtils.showShort("发送失败");
                    }

                    @Override
                    public void onSuccess(TIMMessage data) {
                        // Clears the input only if the view is still present when the reply
                        // arrives.
                        if (hasView()) {
                            binding.fragmentLiveChatContentEt.setText("");
                        }
                    }
                });
    }

    /**
     * Inner, not static, so it reads the fragment's messages list directly.
     */
    private class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView content;

            Holder(View v) {
                super(v);
                // Views are looked up once per holder and reused for every row bound to it.
                name = v.findViewById(R.id.live_chat_item_name);
                content = v.findViewById(R.id.live_chat_item_content);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_chat_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MessageModel m = messages.get(position);
            // A null nickname shows as empty; otherwise a full-width colon follows, so "X" becomes
            // "X：".
            holder.name.setText(m.getNickName() == null ? "" : m.getNickName() + "：");
            holder.content.setText(m.getMessage());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
