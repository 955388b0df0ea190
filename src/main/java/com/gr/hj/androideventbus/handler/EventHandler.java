/*
 * Delivers one event to one subscription; each implementation decides where delivery runs.
 */
package com.gr.hj.androideventbus.handler;

import com.gr.hj.androideventbus.Subscription;

/**
 * Event handler.
 */
public interface EventHandler {
	void handleEvent(Subscription sub, Object event);
}
