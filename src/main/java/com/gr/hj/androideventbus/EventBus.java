/*
 * Keeps a map from event key (parameter class plus tag) to the subscriptions for that key;
 * register fills it and unregister empties it. post asks the match policy which keys an event can
 * reach, looks each one up, and hands every subscription found to the handler picked by its thread
 * mode. register and unregister lock the bus, but post reads without a lock. The copy-on-write
 * lists let a post iterate a snapshot while subscriptions are added or removed.
 */
package com.gr.hj.androideventbus;

import com.gr.hj.androideventbus.handler.AsyncEventHandler;
import com.gr.hj.androideventbus.handler.DefaultEventHandler;
import com.gr.hj.androideventbus.handler.EventHandler;
import com.gr.hj.androideventbus.handler.UIThreadEventHandler;
import com.gr.hj.androideventbus.matchpolicy.DefaultMatchPolicy;
import com.gr.hj.androideventbus.matchpolicy.MatchPolicy;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers posted events to the methods marked with {@link Subscriber} whose tag equals the posted
 * tag and whose parameter accepts the event (its class, a superclass or an interface of it).
 */
public final class EventBus {

	/**
	 * The single shared bus that getDefault returns.
	 */
	private static final EventBus sDefaultBus = new EventBus();

	/**
	 * A concurrent map, so post can look up keys while register is adding new ones.
	 */
	private final Map<EventType, CopyOnWriteArrayList<Subscription>> mSubscriberMap =
			new ConcurrentHashMap<EventType, CopyOnWriteArrayList<Subscription>>();

	private final MatchPolicy mMatchPolicy = new DefaultMatchPolicy();
	private final EventHandler mUIThreadHandler = new UIThreadEventHandler();
	private final EventHandler mPostThreadHandler = new DefaultEventHandler();
	/**
	 * Each handler is created once per bus; this one owns a thread pool.
	 */
	private final EventHandler mAsyncHandler = new AsyncEventHandler();

	public static EventBus getDefault() {
		return sDefaultBus;
	}

	/**
	 * Registers every @Subscriber method of the object's class and its superclasses. Registering
	 * the same object twice adds nothing, nor does a method its subclass overrides.
	 */
	public void register(Object subscriber) {
		if (subscriber == null) {
			return;
		}
		synchronized (this) {
			Class<?> clazz = subscriber.getClass();
			// The walk stops at framework classes. For a screen extending android.app.Activity,
			// only the app's own classes in its hierarchy are scanned.
			while (clazz != null && !isSystemClass(clazz.getName())) {
				for (Method method : clazz.getDeclaredMethods()) {
					Subscriber annotation = method.getAnnotation(Subscriber.class);
					Class<?>[] params = method.getParameterTypes();
					// Annotated methods with zero parameters or more than one are skipped
					// silently.
					if (annotation == null || params.length != 1) {
						continue;
					}
					// post builds its key from event.getClass(), which is never primitive. So a
					// method taking int is stored under Integer, and posting the value 5 still
					// reaches it.
					EventType type = new EventType(boxed(params[0]), annotation.tag());
					TargetMethod target = new TargetMethod(method, type, annotation.mode());
					subscribe(type, new Subscription(subscriber, target));
				}
				clazz = clazz.getSuperclass();
			}
		}
	}

	private void subscribe(EventType type, Subscription subscription) {
		CopyOnWriteArrayList<Subscription> list = mSubscriberMap.get(type);
		if (list == null) {
			list = new CopyOnWriteArrayList<Subscription>();
			mSubscriberMap.put(type, list);
		}
		// The same object with the same method name under this key counts as already subscribed.
		// The walk meets a subclass override first, so the superclass method of that name is
		// dropped.
		for (Subscription sub : list) {
			if (sub.subscriber.get() == subscription.subscriber.get()
					&& sub.targetMethod.getName().equals(subscription.targetMethod.getName())) {
				return;
			}
		}
		list.add(subscription);
	}

	public void unregister(Object subscriber) {
		if (subscriber == null) {
			return;
		}
		synchronized (this) {
			// Also removes entries whose subscriber has been collected. Removing inside the loop
			// works because each copy-on-write list iterates over a snapshot.
			for (CopyOnWriteArrayList<Subscription> list : mSubscriberMap.values()) {
				for (Subscription sub : list) {
					Object obj = sub.subscriber.get();
					if (obj == null || obj == subscriber) {
						list.remove(sub);
					}
				}
			}
		}
	}

	/**
	 * Posts the event to the subscribers of this tag, each on the thread its mode names.
	 */
	public void post(Object event, String tag) {
		if (event == null) {
			return;
		}
		// Keys the policy returns that have no subscriptions are skipped.
		List<EventType> types = mMatchPolicy.findMatchEventTypes(new EventType(event.getClass(), tag), event);
		for (EventType type : types) {
			List<Subscription> subscriptions = mSubscriberMap.get(type);
			if (subscriptions == null) {
				continue;
			}
			for (Subscription sub : subscriptions) {
				// For handlers other than the post-thread one, the method may run after post
				// returns.
				handlerFor(sub.threadMode).handleEvent(sub, event);
			}
		}
	}

	private EventHandler handlerFor(ThreadMode mode) {
		// Every mode other than POST and ASYNC, MAIN included, goes to the UI-thread handler.
		if (mode == ThreadMode.POST) {
			return mPostThreadHandler;
		}
		if (mode == ThreadMode.ASYNC) {
			return mAsyncHandler;
		}
		return mUIThreadHandler;
	}

	private static boolean isSystemClass(String name) {
		return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
				|| name.startsWith("androidx.");
	}

	/**
	 * After the seven checks, char is the only primitive left that a parameter can have.
	 */
	private static Class<?> boxed(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) return Integer.class;
		if (type == boolean.class) return Boolean.class;
		if (type == long.class) return Long.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		return Character.class;
	}
}
