/*
 * One row of the question list. content joins the nickname and the question with a full-width
 * colon, so "A" and "B" give "A：B", and countText prefixes the same-ask count, so 3 gives "同问 3".
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;

import com.velmemex.live.entity.SameAskEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 提问列表的一行
 */
public class SameAskItemViewModel extends ItemViewModel<LiveAskViewModel> {
    public String content;
    public String countText;

    public SameAskItemViewModel(@NonNull LiveAskViewModel viewModel, SameAskEntity ask) {
        super(viewModel);
        this.content = ask.getNickName() + "：" + ask.getContent();
        this.countText = "同问 " + ask.getSameCount();
    }
}
