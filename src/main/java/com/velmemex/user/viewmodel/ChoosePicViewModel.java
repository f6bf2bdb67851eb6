/*
 * Offers three choices for the avatar: take a photo, pick one from the gallery, or cancel. Both
 * pickers are started from the host fragment, so their results return there tagged with
 * REQUEST_CAMERA or REQUEST_ALBUM. A uri string handed to onPicture is shown at once and then sent
 * as the new picture through the shared profile update.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.request.UpdateUserInfoRequest;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 选择头像: a photo from the camera or the album becomes the new avatar.
 */
public class ChoosePicViewModel extends UpdateUserInfoViewModel {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;

    /**
     * Must be set through setFragment before either picker command runs, because both commands
     * start their activities from it.
     */
    private Fragment fragment;
    public ObservableField<String> picUrl = new ObservableField<>("");

    public ChoosePicViewModel(@NonNull Application application) {
        super(application);
        picUrl.set(UserInfoUtils.getPicUrl());
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public BindingCommand takePhotoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ACTION_IMAGE_CAPTURE is sent without extras; the request code lets the result
            // handler tell the camera apart from the album.
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    });

    public BindingCommand albumCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, REQUEST_ALBUM);
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The picture the camera or album returned, as a uri string.
     */
    public void onPicture(String uri) {
        // The preview updates before the server answers, and whatever uri arrives is sent
        // unchanged.
        picUrl.set(uri);
        UpdateUserInfoRequest request = new UpdateUserInfoRequest(UserInfoUtils.getToken());
        request.setPicUrl(uri);
        update(request);
    }
}
