package com.gr.hj.androideventbus;

/**
 * Key of a subscription: the class of the event parameter and the tag it was posted with.
 */
public final class EventType {
	public static final String DEFAULT_TAG = "default_tag";

	public Class<?> paramClass;
	public String tag = DEFAULT_TAG;

	public EventType(Class<?> paramClass, String tag) {
		this.paramClass = paramClass;
		this.tag = tag;
	}

	@Override
	public int hashCode() {
		return 31 * (paramClass == null ? 0 : paramClass.hashCode()) + (tag == null ? 0 : tag.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof EventType)) {
			return false;
		}
		EventType other = (EventType) obj;
		return paramClass == other.paramClass && (tag == null ? other.tag == null : tag.equals(other.tag));
	}
}
