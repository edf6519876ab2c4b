/*
 * A listener with one method, invoked when work is complete.
 */
package net.melsatia;

public interface Callback
{
	/**
	 * 完成提示
	 */
	public void onComplete();
	
}
