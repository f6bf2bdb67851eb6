/*
 * Offers a web link for sharing to WeChat, WeChat Moments, QQ or QZone, with a title, description
 * and bundled thumbnail. initData must run first: it fills the four list rows and obtains the
 * UMShareAPI that the click handler relies on. onCreate makes the adapter refresh on every list
 * change. It also listens on Messenger for clicked positions under KEY_CLICK_POSITION. For each
 * click it checks runtime permissions, then platform support, then client installation, before
 * recording shareType and calling postShare. Share success, error and cancel all finish the
 * screen. The cancel command and unknown positions set isGoBack instead.
 */
package com.velmemex.base.viewModel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.utils.UserInfoUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShareViewModel extends BaseViewModel{

    /**
     * Set just before each share: 3 for WeChat, 4 for Moments, 1 for QQ and 2 for QZone. It is
     * public and is not read inside this class.
     */
    public int shareType;
    private UMShareAPI mShareAPI;
    public int code;
    /**
     * Must be an Activity, because it is cast to Activity for the install and support checks, the
     * permission request and ShareAction. It is also the token used to register with Messenger.
     */
    private Context mContext;
    /**
     * Read from R.array.shares_open; the array needs at least ICON_RES.length (4) entries, or
     * initData throws ArrayIndexOutOfBoundsException.
     */
    private String[] shareNames;
    private static final int[] ICON_RES = new int[]{
            R.drawable.ic_weixin,
            R.drawable.ic_friend,
            R.drawable.ic_qq,
            R.drawable.ic_zone
    };
    /**
     * Senders of click positions must use this exact key and an Integer payload to reach the
     * handler registered in onCreate.
     */
    static final String KEY_CLICK_POSITION = "key_click_positon";

    // 加载adapter的渲染
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        // Every row gets the same variable and layout whatever its position.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            //每个item使用同一布局
            itemBinding.set(BR.shareItemViewModel, R.layout.item_share_open);
        }
    });
    // 分享列表的adapter
    public BindingRecyclerViewAdapter<ItemViewModel> shareAdapter = new BindingRecyclerViewAdapter<>();

    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Switched to true to ask the view to go back; nothing in this class resets it to false.
     */
    public ObservableBoolean isGoBack = new ObservableBoolean(false);

    public ShareViewModel(Application application, Context context) {
        super(application);
        this.mContext = context;
    }
    /**
     * Pairs ICON_RES[i] with shareNames[i] for i = 0..3, so row order equals the position the
     * click handler switches on. Calling it twice appends another four rows.
     */
    public void initData(String title,String content,String url){
        this.title = title;
        this.content = content;
        this.link = url;
        shareNames = mContext.getResources().getStringArray(R.array.shares_open);
        for (int i = 0; i < ICON_RES.length; i++) {
            ShareItemViewModel viewModel = new ShareItemViewModel(this, ICON_RES[i], shareNames[i]);
            observableList.add(viewModel);
        }
        mShareAPI = UMShareAPI.get(mContext);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Every kind of list change, even a single insert, triggers a full notifyDataSetChanged on
        // shareAdapter.
        observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemViewModel> sender) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemViewModel> sender, int fromPosition, int toPosition, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }
        });

        // Runs on every row click. If any permission is missing, the click is dropped after the
        // request is made, so the user must tap again once the permissions are granted.
        Messenger.getDefault().register(mContext, KEY_CLICK_POSITION, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {

                    if(checkPermission(permissions)){

                        // Position 0 shares to WeChat. An unsupported platform or a missing client
                        // each show a toast and return before shareType is set.
                        if(position.intValue()==0){
                            if (CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN))
                            {
                                if (!isClientInstalled(SHARE_MEDIA.WEIXIN)) {
                                    ToastUtils.showShort("您还没有安装微信");
                                    return;
                                }

                                shareType = 3;
                                postShare(SHARE_MEDIA.WEIXIN);
                            }else{
                                ToastUtils.showShort("暂不支持微信分享");
                                return;
                            }

                        }else if(position.intValue()==1){

                            // Position 1 uses the Moments platform for the support check but shows
                            // the same "not installed" message as WeChat.
                            if (CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN_CIRCLE))
                            {
                                if (!isClientInstalled(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                                    ToastUtils.showShort("您还没有安装微信");
                                    return;
                                }
                                shareType =4;
                                postShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                            }else{
                                ToastUtils.showShort("暂不支持微信朋友圈分享");
                                return;
                            }

                        }else if(position.intValue()==2){
                            if (CheckMetaDataAvailable(SHARE_MEDIA.QQ))
                            {
                                if (!isClientInstalled(SHARE_MEDIA.QQ)) {
                                    ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                                    return;
                                }
                                shareType =1;
                                postShare(SHARE_MEDIA.QQ);
                            }else{
                                ToastUtils.showShort("暂不支持QQ分享");
                                return;
                            }

                        }else if(position.intValue()==3){

                            if (CheckMetaDataAvailable(SHARE_MEDIA.QZONE))
                            {
                                // The QZone branch checks whether the QQ client is installed, not
                                // QZone itself, so it goes ahead whenever QQ is reported
                                // installed.
                                if (!isClientInstalled(SHARE_MEDIA.QQ)) {
                                    ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                                    return;
                                }
                                shareType = 2;
                                postShare(SHARE_MEDIA.QZONE);
                            }else{
                                ToastUtils.showShort("暂不支持QQ空间分享");
                                return;
                            }

                        }else{
                            // Any position outside 0..3 skips sharing and just signals going back.
                            isGoBack.set(true);
                        }
                    }else{
                        getAppPermission();
                    }

            }
        });
    }
    /*
     * 检查权限
     * */
    private  boolean checkPermission (String... permissions) {
        // Below API 23, permissions are granted at install, so the runtime check always passes
        // there.
        if (Build.VERSION.SDK_INT < 23)//6.0才用动态权限
        {
            return true;
        }
        //检查是否有这些权限
        for (String permission : permissions) {
            // Returns at the first permission that is not granted. For example, if read is granted
            // but write is denied, it returns false and all three are then requested together.
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same array is used for both the check and the request, so adding a permission here
     * affects both.
     */
    private String[] permissions= new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE
    };

    /**
     * 查看客户端是否安装
     */
    private Boolean isClientInstalled(SHARE_MEDIA platform){
        return mShareAPI.isInstall((Activity) mContext, platform);
    }
    //判断qq客户端是否存在的方法
    private static boolean isQQClientAvailable(Context context) {
        // Lists every installed package and matches either of two package names
        // case-insensitively; it returns false when the list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports whether the share SDK supports the platform for this Activity; this check runs
     * before the install check in every branch.
     */
    private  boolean CheckMetaDataAvailable(SHARE_MEDIA platform){
        return mShareAPI.isSupport((Activity) mContext,platform);
    }

    /*
    * 请求权限
    * */
    private boolean getAppPermission(){

        // The grant result goes to the Activity's onRequestPermissionsResult under request code
        // 20002, so this view model never sees it.
        ActivityCompat.requestPermissions((Activity) mContext, permissions, 20002);

        return true;
    }

    /**
     * Success, error and cancel all call finish(), while onStart does nothing, so the screen
     * closes whatever the outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
            finish();
            // The error message is logged only when a throwable is supplied, and this happens
            // after finish() has been called.
            if(throwable!=null){
                Log.d("throw","throw:"+throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            finish();
        }
    };
    /**
     * These fields start empty until initData overwrites title, content and link.
     */
    private String title ="";
    private String content = "";
    private String link = "";
    private String imgUrl = "";

    /*
     * 网页分享
     * */
    private void postShare(SHARE_MEDIA format) {
        //设置分享图片
        KLog.e("Mernake:Share:ImageUrl:"+ UserInfoUtils.getShareLogoURL());
        // The thumbnail always comes from the bundled share_logo resource encoded as PNG; the URL
        // logged just above is not used for the image.
        UMImage image = new UMImage(mContext, R.mipmap.share_logo);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(link);
        web.setTitle(title);//标题
        web.setDescription(content);//描述

        web.setThumb(image);  //缩略图


        // The share runs on the Activity, and its outcome comes back only through umShareListener.
        new ShareAction((Activity) mContext).setPlatform(format)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Unlike the share callbacks, cancel only sets isGoBack and does not call finish().
     */
    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isGoBack.set(true);
        }
    });
}
