package com.gr.hj.androideventbus;

/**
 * Chooses where a subscriber runs: the main thread, the posting thread, or a new thread.
 */
public enum ThreadMode {
	/*
	 * main thread
	 */
	MAIN,

	/*
	 * post thread
	 */
	POST,
	/*
	 * new thread
	 */
	ASYNC,
}
