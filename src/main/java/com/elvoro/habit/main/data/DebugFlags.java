/*
 * A compile-time constant fixed at false that any debug branch can test.
 */
package com.elvoro.habit.main.data;

public class DebugFlags
{
	public static final boolean enabled = false;
}
