package com.gr.hj.androideventbus;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * One subscriber object with one of its subscriber methods. The object is held weakly, so a
 * screen that forgets to unregister can still be collected.
 */
public class Subscription {
	public Reference<Object> subscriber;
	public Method targetMethod;
	public ThreadMode threadMode;
	public EventType eventType;

	public Subscription(Object subscriber, TargetMethod targetMethod) {
		this.subscriber = new WeakReference<Object>(subscriber);
		this.targetMethod = targetMethod.method;
		this.threadMode = targetMethod.threadMode;
		this.eventType = targetMethod.eventType;
	}
}
