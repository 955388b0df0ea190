package com.gr.hj.androideventbus.matchpolicy;

import com.gr.hj.androideventbus.EventType;

import java.util.LinkedList;
import java.util.List;

/**
 * Default matching policy. The event is considered subscribing by a receiver if a super class / an implements interface of the event's class is the same
 * class of one subscription's event class of the subscriber.
 */
public class DefaultMatchPolicy implements MatchPolicy {

	@Override
	public List<EventType> findMatchEventTypes(EventType type, Object event) {
		// look up all superclass and interface
		Class<?> clazz = event.getClass();
		List<EventType> result = new LinkedList<EventType>();
		// Walks from the event's own class up to Object, so the exact class comes first. Each
		// class and its interfaces are added with the caller's tag.
		while (clazz != null) {
			result.add(new EventType(clazz, type.tag));
			addInterfaces(result, clazz, type.tag);
			clazz = clazz.getSuperclass();
		}
		return result;
	}

	/**
	 * Recurses so that interfaces extended by an interface are also collected.
	 */
	private void addInterfaces(List<EventType> in, Class<?> clazz, String tag) {
		if (clazz == null) {
			return;
		}

		for (Class<?> c : clazz.getInterfaces()) {
			EventType eventType = new EventType(c, tag);
			if (!in.contains(eventType)) {
				in.add(eventType);
				addInterfaces(in, c, tag);
			}
		}
	}

}
