/*
 * Fills one course-list row from a BuyClassListViewModel whose field holds a PayOrderBean: image,
 * name, fit-people intro, price and buyer count. Setting the model (bit 0x2), invalidating (0x4)
 * or a change to the observable field (0x1) marks mDirtyFlags and requests a rebind.
 * executeBindings reads the bean once and, since every input shares mask 0x7, rewrites all five
 * bound views on any change. The fire icon is located by id but is never updated.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.PayOrderBean;
import com.velmemex.base.viewModel.BuyClassListViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemBuyClassListBindingImpl extends ItemBuyClassListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fire icon has an id but no binding expression, so it is listed here under index 6 to
        // be located by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fire, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemBuyClassListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in total: root at 0, name at 1, image at 2, intro at 3, price at 4, buyer
        // count at 5 and fire at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBuyClassListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the model's field; the view casts follow
        // the index map, not the parameter order.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            );
        // Fire is absent from these clears because it was located by id and never carried a
        // binding tag.
        this.classImage.setTag(null);
        this.classIntro.setTag(null);
        this.className.setTag(null);
        this.classPeopleCount.setTag(null);
        this.classPrice.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the first pass binds every view.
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
        if (BR.buyClassModel == variableId) {
            setBuyClassModel((BuyClassListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyClassModel(@Nullable BuyClassListViewModel BuyClassModel) {
        this.mBuyClassModel = BuyClassModel;
        synchronized(this) {
            // Any of the three bits falls in 0x7, so a new model refreshes the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buyClassModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuyClassModelField((ObservableField<PayOrderBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications, as ObservableField's set sends, count; other field ids are
     * ignored.
     */
    private boolean onChangeBuyClassModelField(ObservableField<PayOrderBean> BuyClassModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so changes during binding trigger a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyClassListViewModel buyClassModel = mBuyClassModel;
        int defaultCourseImage = 0;
        java.lang.String stringPrice = null;
        java.lang.String buyClassModelFieldFitPeople = null;
        java.lang.String buyClassModelFieldGoodsImg = null;
        boolean buyClassModelFieldFitPeopleEmpty = false;
        PayOrderBean buyClassModelFieldGet = null;
        int buyClassModelFieldFitPeopleVisibility = 0;
        int buyClassModelFieldBuyCount = 0;
        java.lang.String buyClassModelFieldBuyCountLearn = null;
        java.lang.String buyClassModelFieldGoodsName = null;
        ObservableField<PayOrderBean> buyClassModelField = null;

        if ((dirtyFlags & 0x7L) != 0) {

                defaultCourseImage = com.velmemex.res.R.mipmap.top_default_live_course;

                if (buyClassModel != null) {
                    // read buyClassModel.field
                    buyClassModelField = buyClassModel.field;
                }
                // Moves the slot 0 listener to the current field object, or drops it when there is
                // no model.
                updateRegistration(0, buyClassModelField);


                if (buyClassModelField != null) {
                    // read buyClassModel.field.get()
                    buyClassModelFieldGet = buyClassModelField.get();
                }


                // With no bean the strings stay null and buyCount stays 0, so the count label
                // reads "0人学习".
                if (buyClassModelFieldGet != null) {
                    // read buyClassModel.field.get().price
                    stringPrice = buyClassModelFieldGet.getPrice();
                    // read buyClassModel.field.get().goodsImg
                    buyClassModelFieldGoodsImg = buyClassModelFieldGet.getGoodsImg();
                    // read buyClassModel.field.get().fitPeople
                    buyClassModelFieldFitPeople = buyClassModelFieldGet.getFitPeople();
                    // read buyClassModel.field.get().buyCount
                    buyClassModelFieldBuyCount = buyClassModelFieldGet.getBuyCount();
                    // read buyClassModel.field.get().goodsName
                    buyClassModelFieldGoodsName = buyClassModelFieldGet.getGoodsName();
                }


                // read ¥ + buyClassModel.field.get().price
                stringPrice = "¥" + stringPrice;
                // read StringUtils.isEmpty(buyClassModel.field.get().fitPeople)
                buyClassModelFieldFitPeopleEmpty = StringUtils.isEmpty(buyClassModelFieldFitPeople);
                // read (String.valueOf(buyClassModel.field.get().buyCount) + "人学习")
                buyClassModelFieldBuyCountLearn = (String.valueOf(buyClassModelFieldBuyCount) + "人学习");


                // 0x8 and 0x10 are local branch bits recording which side of the fit-people test
                // was taken; nothing below reads them.
                if((dirtyFlags & 0x7L) != 0) {
                    if(buyClassModelFieldFitPeopleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read StringUtils.isEmpty(buyClassModel.field.get().fitPeople) ? View.GONE : View.VISIBLE
                buyClassModelFieldFitPeopleVisibility = ((buyClassModelFieldFitPeopleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the default course image resource along with the goods image address.
            ViewAdapter.setImageUri(this.classImage, buyClassModelFieldGoodsImg, defaultCourseImage);
            // The intro text is set even when it is hidden, so a later non-empty value only needs
            // to flip visibility.
            TextViewBindingAdapter.setText(this.classIntro, buyClassModelFieldFitPeople);
            this.classIntro.setVisibility(buyClassModelFieldFitPeopleVisibility);
            TextViewBindingAdapter.setText(this.className, buyClassModelFieldGoodsName);
            TextViewBindingAdapter.setText(this.classPeopleCount, buyClassModelFieldBuyCountLearn);
            TextViewBindingAdapter.setText(this.classPrice, stringPrice);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
