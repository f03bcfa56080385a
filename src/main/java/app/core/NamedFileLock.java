/*
 * Serializes work on a named resource, optionally adding an OS file lock on name.lck in a given
 * directory. acquire takes the thread lock and then, if asked, the file lock. release closes the
 * channel and then unlocks, and it must run on the thread that acquired, as ReentrantLock
 * requires.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// One thread lock is shared per name; the optional file lock guards across processes.
public final class NamedFileLock {
    /**
     * Maps names to their shared locks. The map is guarded by synchronizing on it, and entries are
     * only ever added.
     */
    public static final HashMap lockRegistry = new HashMap<>();
    public FileChannel channel;
    public final boolean exclusive;
    public final File lockFile;
    public final Lock threadLock;

    public NamedFileLock(String name, File lockDir, boolean exclusive) {
        this.exclusive = exclusive;
        // Without a directory there is no lock file, and a file-locking acquire falls back to the
        // thread lock alone.
        this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;
        HashMap map = lockRegistry;
        synchronized (map) {
            Object reentrantLock = map.get(name);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                map.put(name, reentrantLock);
            }
            this.threadLock = (Lock) reentrantLock;
        }
    }

    /**
     * Any IOException, including a missing directory or a failed lock, is swallowed and leaves
     * channel null, so the caller then holds only the thread lock.
     */
    public final void acquire(boolean useFileLock) {
        this.threadLock.lock();
        if (useFileLock) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                try {
                    // Blocks until the lock is granted. On failure the channel is closed before
                    // the exception reaches the outer handler.
                    channel.lock();
                } catch (IOException e) {
                    channel.close();
                    throw e;
                }
                this.channel = channel;
            } catch (IOException unused) {
                this.channel = null;
            }
        }
    }

    /**
     * Closing the channel releases the file lock. A close error is ignored, so the thread lock is
     * still unlocked.
     */
    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException unused) {
        }
        this.threadLock.unlock();
    }
}
