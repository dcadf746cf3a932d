/*
 * post pushes each message into one static PublishSubject, and observe filters it by class with
 * ofType. Subscribers get only later messages of that type or its subtypes, none sent before they
 * subscribed.
 */
package com.evritro.store.ui.misc;

import com.evritro.store.data.rxjava.RxPlaceholder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 全局的，暴露出去的 一个订阅和发射器
 */

public class RxBus {
    private static final PublishSubject subject = PublishSubject.create();

    public static <T extends RxPlaceholder> void post(T message) {
        subject.onNext(message);
    }

    public static <T extends RxPlaceholder> Observable<T> observe(Class<T> clas) {
        return subject.ofType(clas);
    }
}
