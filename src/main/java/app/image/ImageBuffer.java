/*
 * Keeps up to three camera frames in a deque, newest at the front and oldest at the back. All
 * deque access goes through one lock, and takeOldest can run inside offer because Java monitors
 * are reentrant.
 */
package app.image;

import androidx.camera.core.ImageProcessor;

import java.util.ArrayDeque;

import androidx.camera.core.ImageProxy;

public final class ImageBuffer {

    public final Object lock;

    public final ArrayDeque<ImageProxy> images;

    public final ImageProcessor processor;

    public ImageBuffer(ImageProcessor processor) {
        lock = new Object();
        images = new ArrayDeque(3);
        this.processor = processor;
    }

    public final void offer(ImageProxy image) {
        Object removed;
        synchronized (lock) {
            boolean full = this.images.size() >= 3;
            // With three frames already held, the oldest is removed before the new one goes in, so
            // the size never passes three.
            removed = full ? this.takeOldest() : null;
            images.addFirst(image);
        }

        // The evicted frame is closed outside the lock, and only when a processor was supplied.
        if (this.processor != null && removed != null) {
            ((ImageProxy) removed).close();
        }

    }


    public final Object takeOldest() {
        ImageProxy oldest;
        synchronized (this.lock) {
            // removeLast throws NoSuchElementException when the deque is empty.
            oldest = this.images.removeLast();
        }
        return oldest;
    }

}
