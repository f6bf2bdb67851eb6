// Part of the MVVMHabit stand-in (in the library, BaseActivity/BaseFragment get this from rxlifecycle-components'
// RxAppCompatActivity/RxFragment, which are built on the support library): a LifecycleProvider over androidx
// lifecycle events.
package me.goldze.mvvmhabit.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

final class LifecycleEvents implements LifecycleProvider<Lifecycle.Event> {
    private static final Function<Lifecycle.Event, Lifecycle.Event> CORRESPONDING_EVENTS =
            new Function<Lifecycle.Event, Lifecycle.Event>() {
                @Override
                public Lifecycle.Event apply(Lifecycle.Event event) {
                    switch (event) {
                        case ON_CREATE:
                            return Lifecycle.Event.ON_DESTROY;
                        case ON_START:
                            return Lifecycle.Event.ON_STOP;
                        case ON_RESUME:
                            return Lifecycle.Event.ON_PAUSE;
                        case ON_PAUSE:
                            return Lifecycle.Event.ON_STOP;
                        // A stream bound while stopped ends at ON_DESTROY. For a fragment,
                        // rxlifecycle's RxFragment ends it at DESTROY_VIEW instead. This stub has
                        // no view-lifecycle events.
                        case ON_STOP:
                            return Lifecycle.Event.ON_DESTROY;
                        default:
                            throw new OutsideLifecycleException("Cannot bind to lifecycle after " + event);
                    }
                }
            };

    private final BehaviorSubject<Lifecycle.Event> subject = BehaviorSubject.create();

    LifecycleEvents(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> subject.onNext(event));
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return subject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(subject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(subject, CORRESPONDING_EVENTS);
    }
}
