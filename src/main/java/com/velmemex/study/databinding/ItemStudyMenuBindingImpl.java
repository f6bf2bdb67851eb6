/*
 * Binds a study-menu item to a HomeMenuIcons entry and a click listener: an image loaded from the
 * entry's picUrl, its name, and an unread-count badge that appears only when the entry asks for
 * it. The entry is read through plain getters, so there are no listener slots, and only
 * setMenuIcon or invalidateAll cause the views to be re-read. Clicks on the root go through a
 * callback object with id 1 into _internalCallbackOnClick. That method reads the current listener
 * and entry at click time, so setListener changes no view.
 */
package com.velmemex.study.databinding;

import com.velmemex.study.R;
import com.velmemex.study.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemStudyMenuBindingImpl extends ItemStudyMenuBinding implements com.velmemex.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStudyMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the RelativeLayout root, the ImageView and two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, because nothing in this layout observes a field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velmemex.study.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll so that the first pass can attach it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it is also part of
                // mask 0x5, so this rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other id returns false.
        if (BR.menuIcon == variableId) {
            setMenuIcon((com.velmemex.study.entity.HomeMenuIcons) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.velmemex.study.entity.HomeMenuIcons.MenuIconListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuIcon(@Nullable com.velmemex.study.entity.HomeMenuIcons MenuIcon) {
        this.mMenuIcon = MenuIcon;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5, so a new entry rewrites the image, both texts and the
            // badge visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuIcon);
        super.requestRebind();
    }
    public void setListener(@Nullable com.velmemex.study.entity.HomeMenuIcons.MenuIconListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the click handler reads mListener
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.entity.HomeMenuIcons menuIcon = mMenuIcon;
        java.lang.String menuIconPicUrl = null;
        java.lang.String menuIconIconName = null;
        boolean menuIconNeedShowNoReadCount = false;
        int menuIconNeedShowNoReadCountViewVISIBLEViewGONE = 0;
        java.lang.String menuIconStringNoReadCount = null;

        // Mask 0x5 is a new entry or full invalidation. With a null entry the URL and texts stay
        // null and the flag stays false, so the badge becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // All four values come from the same entry in one step, so the texts and the badge
                // stay consistent with each other.
                if (menuIcon != null) {
                    // read menuIcon.picUrl
                    menuIconPicUrl = menuIcon.getPicUrl();
                    // read menuIcon.iconName
                    menuIconIconName = menuIcon.getIconName();
                    // read menuIcon.needShowNoReadCount()
                    menuIconNeedShowNoReadCount = menuIcon.needShowNoReadCount();
                    // read menuIcon.stringNoReadCount()
                    menuIconStringNoReadCount = menuIcon.stringNoReadCount();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(menuIconNeedShowNoReadCount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read menuIcon.needShowNoReadCount() ? View.VISIBLE : View.GONE
                menuIconNeedShowNoReadCountViewVISIBLEViewGONE = ((menuIconNeedShowNoReadCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The image is set from picUrl, with the mine_default_head mipmap from the res module
        // passed along.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, menuIconPicUrl, com.velmemex.res.R.mipmap.mine_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuIconIconName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, menuIconStringNoReadCount);
            // The badge text is set even when it is hidden; visibility alone decides whether it
            // shows.
            this.mboundView3.setVisibility(menuIconNeedShowNoReadCountViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // menuIcon
        com.velmemex.study.entity.HomeMenuIcons menuIcon = mMenuIcon;
        // listener
        com.velmemex.study.entity.HomeMenuIcons.MenuIconListener listener = mListener;



        // The listener is called only when it is non-null. The entry passed can still be null if
        // no menuIcon has been set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(menuIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuIcon
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): menuIcon.needShowNoReadCount() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): menuIcon.needShowNoReadCount() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
