package disposables;

public interface Disposable
{
	/**
	 * CompositeDisposable calls this on every element it drops, including one it refuses in add.
	 */
	public abstract void dispose();

	public abstract boolean isDisposed();
}
