package com.applovin.exoplayer2.a;

import camera.CaptureOptions;

import capture.ImageSink;

import com.applovin.exoplayer2.l.p_2;

import futures.FutureAdapter;

import imaging.ImageReader;

import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

import pipeline.CaptureProcessorPipeline;
import pipeline.Image;
import pipeline.Logger;
import pipeline.ProcessTask;
import pipeline.QueuedReader;

import tasks.OptionsTask;

import threads.ThreadChecks;

public final class r0_2 implements p_2.a_2, FutureAdapter.ResultCallback, ImageReader.Listener {

    public final int c;

    public final Object d;

    /**
     * Kind is the second parameter but the first field.
     */
    public r0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 0 dispatches q, and any other kind dispatches c0.
        switch (this.c) {
            case 0:
                a_2.q((b_2.a_2) this.d, (b_2) listener);
                break;
            default:
                a_2.c0((b_2.a_2) this.d, (b_2) listener);
                break;
        }
    }

    @Override
    public String attach(FutureAdapter.ResultListener resultListener) {
        CaptureOptions options = (CaptureOptions) this.d;
        options.getClass();
        options.executor.execute(new OptionsTask(options, 1, resultListener));
        return "addCaptureRequestOptions";
    }

    @Override
    public void onImage(ImageReader reader) {
        switch (this.c) {
            case 0:
                CaptureProcessorPipeline processor = (CaptureProcessorPipeline) this.d;
                processor.getClass();
                Image image = reader.next();
                // If the executor rejects the task, the image is closed here because no task will
                // receive it.
                try {
                    processor.executor.execute(new ProcessTask(processor, 0, image));
                    return;
                } catch (RejectedExecutionException unused) {
                    Logger.error("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                    image.close();
                    return;
                }
            case 1:
                QueuedReader queuedReader = (QueuedReader) this.d;
                // The count is raised under the lock before process(reader) is called, never
                // after.
                synchronized (queuedReader.lock) {
                    queuedReader.count++;
                }
                queuedReader.process(reader);
                return;
            default:
                ImageSink sink = (ImageSink) this.d;
                sink.getClass();
                Objects.requireNonNull(reader.next());
                ThreadChecks.check();
                sink.getClass();
                sink.getClass();
                throw null;
        }
    }
}
