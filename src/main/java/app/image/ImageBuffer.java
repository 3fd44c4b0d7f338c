package app.image;

import app.camera.t1_2;

import java.util.ArrayDeque;

import app.ocr.a1_2;

/**
 * Keeps at most three images, with the newest at the front.
 */
public final class ImageBuffer {

    public final Object lock;

    public final ArrayDeque<a1_2> images;

    public final t1_2 processor;

    public ImageBuffer(t1_2 processor) {
        lock = new Object();
        images = new ArrayDeque(3);
        this.processor = processor;
    }

    public final void offer(a1_2 image) {
        Object removed;
        synchronized (lock) {
            boolean full = this.images.size() >= 3;
            removed = full ? this.takeOldest() : null;
            images.addFirst(image);
        }

        // The evicted image is closed outside the lock, and only when a processor is set.
        if (this.processor != null && removed != null) {
            ((a1_2) removed).close();
        }

    }


    /**
     * ArrayDeque.removeLast throws NoSuchElementException when the deque is empty.
     */
    public final Object takeOldest() {
        a1_2 oldest;
        synchronized (this.lock) {
            oldest = this.images.removeLast();
        }
        return oldest;
    }

}
