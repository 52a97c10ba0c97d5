/*
 * A fixed 32 KiB byte buffer that links into BufferPool's free list through next and can be queued
 * as a Runnable. Running it passes the buffer to its listener, or does nothing when no listener is
 * set.
 */
package io.buffer.pool;

public final class PooledBuffer implements Runnable {
    private Listener listener;
    public PooledBuffer next;
    public int length;
    public int offset;
    public static final int BUFFER_SIZE = 32 << 10;
    public final byte[] data = new byte[BUFFER_SIZE];

    private void notifyListener() {
        if (listener != null) {
            listener.onRelease(this);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onRelease(PooledBuffer pooledBuffer);
    }

    @Override
    public void run() {
        notifyListener();
    }
}
