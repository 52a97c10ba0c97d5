/*
 * Writes downloaded data into a file from pooled buffers, using the shared single file-I/O thread.
 * After init opens the file and seeks to the start offset, write puts each buffer on that thread's
 * queue with this object as its listener. The thread runs the buffer, which calls onRelease; there
 * the bytes are written, progress is reported and the buffer goes back to the pool. closeAsync
 * queues a close task behind the pending buffers, so earlier writes finish before the file is
 * closed and onComplete fires. After the first write error, queued buffers are recycled without
 * being written.
 */
package app.download.io;

import android.os.Build;
import android.system.ErrnoException;
import android.text.TextUtils;

import app.util.LogUtil;
import io.buffer.pool.BufferPool;
import io.buffer.pool.PooledBuffer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DownloadFileWriter implements PooledBuffer.Listener, FileWriter2 {
    /**
     * Set on the I/O thread once the file is closed; write then refuses new buffers.
     */
    private boolean closed;

    private RandomAccessFile file;
    /**
     * Set by the first failed write, after which onRelease drops data; only init clears it.
     */
    private boolean errorOccurred;
    private Callback callback;
    private String fileName;
    private String errorMessage = "";
    /**
     * Process-wide singleton, so the buffers of every writer share one queue and one thread and
     * are written one at a time in posting order.
     */
    private FileIoThread ioThread = FileIoThread.getInstance();

    private void closeFile() {
        try {
            // Posting instead of closing here keeps the close behind any buffers already queued.
            ioThread.post(new Runnable() {
                @Override
                public void run() {
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            log("closeInIoThread", "raf close ioe:" + e.getMessage());
                            e.printStackTrace();
                        }
                        closed = true;
                    }

                    log("closeInIoThread", "callback fileIOComplete");
                    // onComplete sits outside the null check, so it is reached even when no file
                    // was opened.
                    callback.onComplete();
                }
            });
        } catch (InterruptedException e) {
            // If the post is interrupted, the interrupt flag is restored and completion is
            // reported at once on the caller's thread, without closing the file.
            Thread.currentThread().interrupt();
            log("closeInIoThread", "callback fileIoComplete in interrupted");
            callback.onComplete();
        }
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void closeAsync() {
        closeFile();
    }

    /**
     * Builds e.g. "[Writer][init][a.bin]seek to :0"; an empty or null detail leaves only the three
     * bracketed tags.
     */
    public void log(String action, String detail) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Writer]");
        builder.append("[");
        builder.append(action);
        builder.append("]");
        builder.append("[");
        builder.append(fileName);
        builder.append("]");
        if (!TextUtils.isEmpty(detail)) {
            builder.append(detail);
        }
        LogUtil.d(builder.toString());
    }


    @Override
    public boolean write(final PooledBuffer pooledBuffer) {
        // Once closed, the buffer is returned to the pool here because no queued task will recycle
        // it.
        if (closed) {
            log("write", "already closed");
            BufferPool.release(pooledBuffer);
            return false;
        }
        // With the listener set, the I/O thread's run of this buffer calls onRelease below.
        pooledBuffer.setListener(this);
        try {
            ioThread.post(pooledBuffer);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // The buffer never reached the queue, so it is recycled here, and false tells the
            // caller the data was not taken.
            recycleBuffer(pooledBuffer);
            return false;
        }
    }


    @Override
    public int init(File file, long startOffset, Callback callback) {
        this.callback = callback;
        try {
            // The name is taken before opening, so failure logs still carry it.
            fileName = file.getName();
            this.file = new RandomAccessFile(file, "rw");
            // Writes begin at startOffset, leaving any bytes before it as they are.
            this.file.seek(startOffset);
            log("init", "seek to :" + startOffset);
            errorOccurred = false;
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = "AFW init:" + e.getMessage();
            log("init", "ioe:" + e.getMessage());
            return 703;
        }
    }

    @Override
    public void onRelease(PooledBuffer pooledBuffer) {
        try {
            // After an error occurs process no data
            if (errorOccurred || closed) {
                log("onProcessData", "errorOccurred " + errorOccurred + " or closed:" + closed);
                return;
            }
            // Process data
            int len = pooledBuffer.length;
            if (len > 0) {
                // Only the first length bytes of the 32 KiB array hold data, and progress is
                // reported as that byte count.
                file.write(pooledBuffer.data, 0, len);
                callback.onProgress(len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The flag is set before the callback so that buffers still queued are skipped.
            errorOccurred = true;
            int errorCode = toErrorCode(e);
            errorMessage = "onPrcData:" + e.getMessage();
            callback.onError(errorCode, errorMessage);
        } finally {
            recycleBuffer(pooledBuffer);
        }
    }

    private void recycleBuffer(PooledBuffer pooledBuffer) {
        pooledBuffer.setListener(null);
        BufferPool.release(pooledBuffer);
    }

    /**
     * Maps a write failure to 701 when the device is out of space, and to 705 otherwise, including
     * for null.
     */
    public static int toErrorCode(IOException e) {
        if (e == null) {
            return 705;
        }
        // From API 21 the errno is read from an ErrnoException cause; below that the message is
        // searched for the ENOSPC text instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Throwable cause = e.getCause();
            // errno 28 is ENOSPC (no space left on device)
            if (cause instanceof ErrnoException && ((ErrnoException) cause).errno == 28) {
                return 701;
            }
        } else {
            String message = e.getMessage();
            if (message != null && message.contains("ENOSPC")) {
                return 701;
            }
        }
        return 705;
    }

    @Override
    public void seek2(long position) throws IOException {
        // Moves the file pointer directly on the caller's thread rather than through the queue.
        file.seek(position);
    }
}
