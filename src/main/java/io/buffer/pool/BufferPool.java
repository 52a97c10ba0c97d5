/*
 * Keeps a bounded free list of 32 KiB PooledBuffer objects shared across threads, guarded by the
 * class lock. obtain first reuses a free buffer. Otherwise it creates one while the created total
 * stays within MAX_TOTAL_BUFFER_SIZE, and past that it waits until release pushes one back and
 * notifies.
 */
package io.buffer.pool;

public final class BufferPool {
    private BufferPool() {

    }

    /**
     * 6291456 bytes, which is 192 buffers of 32768 bytes.
     */
    public static final int MAX_TOTAL_BUFFER_SIZE = 192 * 32 * 1024;
    public static PooledBuffer head;
    /**
     * Counts the bytes of every buffer ever created; release never lowers it, so once 192 exist
     * all further buffers come from reuse.
     */
    public static long totalBytes;

    public static void release(PooledBuffer pooledBuffer) {
        synchronized (BufferPool.class) {
            // Length and offset are reset so that a reused buffer starts empty.
            pooledBuffer.length = 0;
            pooledBuffer.offset = 0;
            pooledBuffer.next = head;
            head = pooledBuffer;
            // Each released buffer wakes one waiting obtain.
            BufferPool.class.notify();
        }
    }

    private static PooledBuffer pollHead() {
        PooledBuffer pooledBuffer = head;
        if (pooledBuffer == null) {
            return null;
        }
        head = pooledBuffer.next;
        pooledBuffer.next = null;
        return pooledBuffer;
    }

    public static PooledBuffer obtain() throws InterruptedException {
        synchronized (BufferPool.class) {
            if (head != null) {
                return pollHead();
            }
            // For example, with 192 buffers created, 6291456 + 32768 exceeds the cap, so the
            // caller blocks.
            if (totalBytes + PooledBuffer.BUFFER_SIZE > MAX_TOTAL_BUFFER_SIZE) {
                // Pool limit reached: wait until a buffer is released
                PooledBuffer pooledBuffer;
                for (; ; ) {
                    pooledBuffer = pollHead();
                    if (pooledBuffer != null) {
                        return pooledBuffer;
                    }
                    // wait gives up the lock so release can run; the loop rechecks because a
                    // wakeup does not guarantee a free buffer.
                    BufferPool.class.wait();
                }
            } else {
                PooledBuffer pooledBuffer = new PooledBuffer();
                totalBytes += PooledBuffer.BUFFER_SIZE;
                return pooledBuffer;
            }
        }
    }
}
