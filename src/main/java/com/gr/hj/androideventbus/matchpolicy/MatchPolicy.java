package com.gr.hj.androideventbus.matchpolicy;

import com.gr.hj.androideventbus.EventType;

import java.util.List;

/**
 * This interface defines the methods for finding matched event types.<br>
 */
public interface MatchPolicy {
	/**
	 * Calculates the event types which are subscribing by the given event subscriber's class.
	 * 
	 * @param type
	 * @param event
	 * @return a list of event types. Normally only one type is returned.
	 */
	List<EventType> findMatchEventTypes(EventType type, Object event);
}
