// Stand-in for me.goldze.mvvmhabit.base.ItemViewModel (this app's MVVMHabit fork, not served): the view model of
// one list row, holding the view model of its list.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> extends BaseViewModel {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        super(viewModel.getApplication());
        this.viewModel = viewModel;
    }
}
