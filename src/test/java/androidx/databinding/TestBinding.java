package androidx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** A binding in the generated form over material's one-TextView layout: variable 1 is a Titled, its title shows. */
public class TestBinding extends ViewDataBinding {
    public static final int LAYOUT = com.google.android.material.R.layout.text_view_without_line_height;

    public interface Titled {
        ObservableField<String> title();
    }

    public final TextView text;
    private Titled mModel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        mapBindings(bindingComponent, root, 1, null, null);
        this.text = (TextView) root;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        mModel = (Titled) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableField<String> title = mModel == null ? null : mModel.title();
        updateRegistration(0, title);
        TextViewBindingAdapter.setText(text, title == null ? null : title.get());
    }

    /** Adds a mapper for LAYOUT to the one DataBindingUtil asks. */
    public static void register() throws ReflectiveOperationException {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                return layoutId == LAYOUT ? new TestBinding(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }

            @Override
            public List<DataBinderMapper> collectDependencies() {
                return Collections.emptyList();
            }
        });
    }
}
