/*
 * Moves event delivery onto the main thread by posting each call to a main-looper Handler, where a
 * DefaultEventHandler does the actual handling. handleEvent returns before delivery has run.
 */
package com.gr.hj.androideventbus.handler;

import android.os.Handler;
import android.os.Looper;

import com.gr.hj.androideventbus.Subscription;

/**
 * Event handler which is running in UI thread.
 */
public class UIThreadEventHandler implements EventHandler {
	private final Handler mUIHandler = new Handler(Looper.getMainLooper());

	DefaultEventHandler mEventHandler = new DefaultEventHandler();

	@Override
	public void handleEvent(final Subscription subscription, final Object event) {
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				mEventHandler.handleEvent(subscription, event);
			}
		});
	}

}
