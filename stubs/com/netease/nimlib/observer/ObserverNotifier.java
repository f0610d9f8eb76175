// Stand-in for the NetEase IM SDK (not served): observers by event name
// ("TeamServiceObserver/observeTeamUpdate" and the like), told at once.
package com.netease.nimlib.observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverNotifier {
    public interface Observer {
        void onEvent(Object data);
    }

    private static final Map<String, List<Observer>> OBSERVERS = new ConcurrentHashMap<>();

    public static void observe(String event, Observer observer, boolean register) {
        List<Observer> list = OBSERVERS.computeIfAbsent(event, key -> new CopyOnWriteArrayList<>());
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    public static void notifyObservers(String event, Object data) {
        List<Observer> list = OBSERVERS.get(event);
        if (list != null) {
            for (Observer observer : list) {
                observer.onEvent(data);
            }
        }
    }
}
