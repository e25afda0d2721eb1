/*
 * Runnable that cancels the stored ListenableFuture when run, passing true so a task already
 * running may be interrupted.
 */
package app.camera.config;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCanceller implements Runnable {

    public final ListenableFuture future;

    public FutureCanceller(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}
