/*
 * Contract for an asynchronous file writer. init opens a file at an offset and returns a status
 * code, and write hands over a pooled buffer. Callback reports written byte counts, errors and
 * completion.
 */
package app.download.io;

import io.buffer.pool.PooledBuffer;

import java.io.File;
import java.io.IOException;

public interface FileWriter2 {
    interface Callback {
        void onProgress(int increment);

        void onError(int errorCode, String errorMessage);

        void onComplete();
    }

    int init(File file, long offset, Callback ioCallback);

    boolean write(PooledBuffer buffer);

    void closeAsync();
    String getErrorMessage();
    void seek2(long position) throws IOException;
}
