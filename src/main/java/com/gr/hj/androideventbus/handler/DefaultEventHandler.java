/*
 * Performs the reflective call that ends each delivery, whether made directly here or through the
 * async handler.
 */
package com.gr.hj.androideventbus.handler;

import com.gr.hj.androideventbus.Subscription;

/**
 * Invokes the subscriber method on the calling thread.
 */
public class DefaultEventHandler implements EventHandler {

	@Override
	public void handleEvent(Subscription subscription, Object event) {
		Object subscriber = subscription.subscriber.get();
		// If the subscriber has already been collected, the event is dropped silently.
		if (subscriber == null) {
			return;
		}
		try {
			subscription.targetMethod.invoke(subscriber, event);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
