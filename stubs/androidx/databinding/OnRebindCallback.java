// Stand-in for androidx.databinding.OnRebindCallback (databinding-runtime, not served).
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returning false halts this rebind (then onCanceled is called). */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
