package com.gr.hj.androideventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method as receiving events posted with this tag; mode says on which
 * thread it runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
	String tag() default EventType.DEFAULT_TAG;

	ThreadMode mode() default ThreadMode.MAIN;
}
