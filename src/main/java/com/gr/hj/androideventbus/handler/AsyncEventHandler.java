/*
 * Hands each event to a pooled thread, which invokes the subscriber through a DefaultEventHandler,
 * so the same delivery rules apply as on the posting thread.
 */
package com.gr.hj.androideventbus.handler;

import com.gr.hj.androideventbus.Subscription;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the subscriber method on a background thread.
 */
public class AsyncEventHandler implements EventHandler {
	/**
	 * A cached pool creates threads as needed and reuses idle ones, so two events may run at the
	 * same time in no fixed order.
	 */
	private final ExecutorService mExecutor = Executors.newCachedThreadPool();

	DefaultEventHandler mEventHandler = new DefaultEventHandler();

	@Override
	public void handleEvent(final Subscription subscription, final Object event) {
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				mEventHandler.handleEvent(subscription, event);
			}
		});
	}
}
