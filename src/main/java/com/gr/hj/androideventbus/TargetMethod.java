/*
 * Pairs a reflected method with the event type and thread mode it handles. Equality and hashing
 * use only the event type and the method name, so two entries with the same name and event type
 * count as equal whatever their declaring class, parameters or thread mode.
 */
package com.gr.hj.androideventbus;

import java.lang.reflect.Method;

class TargetMethod {
	public TargetMethod(Method targetMethod, EventType eventType, ThreadMode threadMode) {
		this.method = targetMethod;
		// Lets later reflective calls reach the method even when it is not public.
		this.method.setAccessible(true);
		this.eventType = eventType;
		this.threadMode = threadMode;
	}

	public Method method = null;
	public EventType eventType = null;
	public ThreadMode threadMode = null;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((eventType == null) ? 0 : eventType.hashCode());
		// Hashes the method name rather than the Method object, so the hash agrees with equals.
		result = prime * result + ((method == null) ? 0 : method.getName().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		TargetMethod other = (TargetMethod) obj;
		if (eventType == null) {
			if (other.eventType != null) {
				return false;
			}
		} else if (!eventType.equals(other.eventType)) {
			return false;
		}
		if (method == null) {
			if (other.method != null) {
				return false;
			}
		} else if (!method.getName().equals(other.method.getName())) {
			return false;
		}
		return true;
	}
}
