/*
 * Keeps a set of Disposable resources in a ResourceTable and releases them together. Every change
 * to the table or to the disposed flag happens inside synchronized(this). Each method first reads
 * the volatile flag without the lock as a fast path, then reads it again once it holds the lock.
 * clear and dispose detach the table under the lock and pass it to disposeResources afterward, so
 * each resource's dispose call runs outside the lock.
 */
package disposables;

import WeakReferenceLists.ResourceTable;

import containers.DisposableContainer;

import app.util2.Validation;

import app.util3.BaseDataBinderMapper;

import executors.ExecutorHolder;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer
{
	/**
	 * The table is created on the first add and set back to null by clear and dispose; null means
	 * nothing is held.
	 */
	public ResourceTable resources;
	public volatile boolean disposed;

    public CompositeDisposable() {}

	/**
	 * Calls dispose on each Disposable slot and skips empty slots. When one throws, it carries on
	 * so that later resources are still released. Each caught error goes through rethrowFatal
	 * first and, if that returns, is queued. One queued error is rethrown through
	 * ExecutorHolder.propagate; two or more are wrapped in a single CompositeException. A null
	 * table does nothing.
	 */
	public static void disposeResources(ResourceTable collection) {
		List obj_list = null;

        if(collection != null)
        {
			for(Object resource : collection.slots)
			{
                if(!(resource instanceof Disposable))
                    continue;

				try
				{
					((Disposable)resource).dispose();
				}
				catch(Throwable error)
				{
	                BaseDataBinderMapper.rethrowFatal(error);

					if(obj_list == null)
						obj_list = new ArrayList();

					obj_list.add(error);
                }
            }
        }

		if(obj_list == null)
			return;

		if(((List)obj_list).size() == 1)
			throw ExecutorHolder.propagate((Throwable)((List)obj_list).get(0));

		throw new CompositeException((Iterable)obj_list);
    }

    @Override
    public final boolean add(Disposable disposable)
    {
		// Once the container is disposed, the argument is not stored but disposed at once and
		// false is returned, so a late add still releases its resource.
		if(!(disposed))
		{
			synchronized(this)
			{
				if(!(disposed))
                {
                    ResourceTable collection = resources;
                    if(collection == null)
                    {
						collection = new ResourceTable();

						// capacity is the next power of two above 15
						int n = 15;
						// For n = 15, numberOfLeadingZeros is 28 and exponent is 4, giving 16
						// slots, mask 15 and threshold 12.
						int exponent = 32 - Integer.numberOfLeadingZeros(n);

                        /* mask = */collection.mask = (1 << exponent) - 1;
                        /* threshold = */collection.threshold = (int)(0.75F * (float)(1 << exponent));
                        /* slots = */collection.slots = new Object[1 << exponent];

                        resources = collection;
                    }
					collection.insert(disposable);
					return true;
				}
			}
		}
		disposable.dispose();
		return false;
    }

	/**
	 * Disposes the argument only if delete found it and took it out; an absent resource is left
	 * untouched.
	 */
	@Override
	public final boolean remove(Disposable disposable) {
		if(!delete(disposable))
			return false;

		disposable.dispose();
		return true;
	}

	/**
	 * Releases everything held but, unlike dispose, leaves disposed false, so later adds are still
	 * stored.
	 */
	public final void clear()
	{
		if(disposed)
			return;

		ResourceTable collection;
        synchronized(this)
        {
			if(disposed)
				return;

			collection = resources;
            resources = null;
        }
		disposeResources(collection);
    }

	@Override
    public final void dispose()
    {
		if(disposed)
			return;

		ResourceTable collection;
        synchronized(this)
        {
			if(disposed)
				return;

            // The flag is set before the table is detached, so an add waiting on the lock sees it
            // and disposes its argument instead of inserting it.
            disposed = true;

			collection = resources;
            resources = null;
        }
		disposeResources(collection);
	}

	@Override
    public final boolean isDisposed() {
		return disposed;
	}

	/**
	 * Takes the resource out without disposing it. Returns false when the container is disposed,
	 * has no table, or lacks the resource. A null argument fails checkNotNull.
	 */
	@Override
    public final boolean delete(Disposable disposable)
    {
		Validation.checkNotNull(disposable, "disposables is null");
		if(disposed)
			return false;

		synchronized(this)
		{
            if(!disposed)
            {
                ResourceTable collection = resources;
                if(collection != null)
                {
					boolean flag = false;

                    Object[] resources = collection.slots;
					int n = collection.mask;
                    int hash_code = disposable.hashCode();

					// open addressing lookup with linear probing
					int i = hash_code * -1640531527;
					// The hash is multiplied and its high half folded into the low half, then
					// masked to a start slot in 0..mask. Probing then steps one slot at a time,
					// wrapping through the mask, until it finds a match or an empty slot, which
					// returns false.
					int index = (i ^ i >>> 16) & n;
					Object resource = resources[index];
                    if(resource != null)
                    {
						if(resource.equals(disposable))
							flag = true;
                        else
                        {
                            do
                            {
                                index = index + 1 & n;

                                resource = resources[index];
                                if(resource == null)
                                    return false;
                            }
							while(!(resource.equals(disposable)));

							flag = true;
                        }
                        if(flag)
                        {
                            collection.shiftRemove(resources, index, n);
                            return true;
                        }
                    }
                }
                return false;
            }
        }
		return false;
	}
}
