/*
 * A thread whose run() behaviour depends on which constructor built it: each constructor stores a
 * fixed code in priority, and run() switches on it. Code 0 idles at Android's lowest thread
 * priority until interrupted. Code 2 drains a shared queue guarded by QueueEntry.lock. Code 3 sets
 * priority 9 before running the Runnable. Code 1 just runs the Runnable.
 */
package app.ipc;

import java.util.concurrent.locks.ReentrantLock;

import app.account.PlatformServices;
import timeout.QueueEntry;

public final class PriorityThread extends Thread {

    // Selects the behaviour of run(); set by the constructor used.
    public final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        priority = 3;
    }

    public PriorityThread(String name) {
        super(name);
        priority = 2;
    }

    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
        priority = 1;
    }

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        priority = 0;
    }

    @Override
    public void run() {
        switch (priority) {
            case 0: {
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // The loop waits again after any notify or spurious wakeup, so only an
                        // interrupt leaves it.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            }
            case 2: {
                // Runs queued entries until the head entry is taken again.
                while (true) {
                    try {
                        ReentrantLock lock = QueueEntry.lock;
                        ReentrantLock tail = QueueEntry.lock;
                        tail.lock();
                        QueueEntry head;
                        try {
                            head = PlatformServices.takeHead();
                            QueueEntry sentinel = QueueEntry.HEAD;
                            // Taking the sentinel clears QueueEntry.HEAD while the lock is still
                            // held, then ends the thread.
                            if (head == sentinel) {
                                QueueEntry.HEAD = null;
                                return;
                            }
                        } finally {
                            tail.unlock();
                        }
                        // The entry runs after the lock is released, so other holders of
                        // QueueEntry.lock are not blocked meanwhile; a null take simply loops.
                        if (head != null) {
                            head.execute();
                        }
                    } catch (InterruptedException e) {
                    }
                }
            }
            case 3: {
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            }
            default: {
                super.run();
                return;
            }
        }
    }
}
