package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxLife, which is not served: hands the results to the main thread and drops them once
 * the owner is destroyed.
 */
public final class RxLife {

    public static <T> ObservableConverter<T, Observable<T>> toMain(LifecycleOwner owner) {
        Observable<Object> destroyed = Observable.create(emitter -> owner.getLifecycle().addObserver(
                (LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.onNext(event);
                    }
                }));
        return upstream -> upstream.observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .takeUntil(destroyed);
    }
}
