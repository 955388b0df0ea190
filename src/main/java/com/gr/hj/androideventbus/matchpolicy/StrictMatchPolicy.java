package com.gr.hj.androideventbus.matchpolicy;

import com.gr.hj.androideventbus.EventType;

import java.util.LinkedList;
import java.util.List;

/**
 * MatchPolicy which only matches same class and same tag.
 *
 */
public class StrictMatchPolicy implements MatchPolicy {
	@Override
	public List<EventType> findMatchEventTypes(EventType type, Object event) {
		List<EventType> result = new LinkedList<EventType>();
		// Only the given type is returned; the event's runtime class is never consulted.
		result.add(type);
		return result;
	}
}
