// Stand-in for me.goldze.mvvmhabit.base.MultiItemViewModel (MVVMHabit, not served): a row view model with a type.
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(Object multiType) {
        this.multiType = multiType;
    }
}
