package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.util.Log;

import capture.CaptureFuture;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.MergeContinuation;
import config.RemoteConfig;

import configdata.ConfigResult;

import connector.AnalyticsConnector;
import connector.ListenerHandle;

import crashreport.AnalyticsBridge;
import crashreport.ConnectorListener;

import deferred.DeferredValue;
import deferred.ValueProvider;

import diagnostics.QueryLogger;

import events.EventReceiver;
import events.TimedEventLogger;

import futures.FutureAdapter;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import concurrency.ThreadPools;

import listeners.EventListener;

import logging.OriginEventLogger;

import metrics.DroppedEvent;

import persistence.EventStore;
import persistence.StoreFactory;

import sync.Guard;

/**
 * The single field c serves nine interfaces. Each method casts it to its own type, so an instance
 * is usable only through the interface matching what was passed in.
 */
public final class g0_2 implements p_2.a_2, DeferredValue.Handler, Continuation, SuccessContinuation, com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, FutureAdapter.ResultCallback, Guard.PermissionCallback, EventStore.Operation {

    public final Object c;

    public g0_2(Object target) {
        this.c = target;
    }

    @Override
    public Object execute() {
        return ((StoreFactory) this.c).create();
    }

    @Override
    public void handle(ValueProvider provider) {
        AnalyticsBridge bridge = (AnalyticsBridge) this.c;
        g_2 logger = g_2.e;
        logger.e("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        OriginEventLogger originLogger = new OriginEventLogger(analyticsConnector);
        ConnectorListener connectorListener = new ConnectorListener();
        // The "clx" origin is tried first and "crash" only as a fallback. A null handle means that
        // origin refused the listener.
        ListenerHandle handle = analyticsConnector.register("clx", connectorListener);
        if (handle == null) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.register("crash", connectorListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.e("Registered Firebase Analytics listener.");
            EventReceiver receiver = new EventReceiver();
            TimedEventLogger timedLogger = new TimedEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // The pending listeners are registered and all four fields assigned under one lock.
            // Code that also synchronizes on bridge sees either none or all of these changes.
            synchronized (bridge) {
                for (EventListener pending : (ArrayList<EventListener>) bridge.pendingListeners) {
                    receiver.register(pending);
                }
                connectorListener.receiver = receiver;
                connectorListener.logger = timedLogger;
                bridge.receiver = receiver;
                bridge.logger = timedLogger;
            }
        } else {
            // Reached only when both origins refused registration.
            logger.m("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public void releaseOutputBuffer(i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.c, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public void invoke(Object listener) {
        a_2.m((b_2.a_2) this.c, (b_2) listener);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.c).a(timeUs);
    }

    @Override
    public Object apply(Object obj) {
        EventStore dAO = (EventStore) this.c;
        Cursor cursor = (Cursor) obj;
        QueryLogger queryLogger = EventStore.queryLogger;
        // Throws NullPointerException early if the store is null.
        dAO.getClass();
        // One dropped record per row, taking column 0 as an int and column 1 as a string. An empty
        // cursor records nothing.
        while (cursor.moveToNext()) {
            dAO.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override
    public String attach(FutureAdapter.ResultListener resultListener) {
        ((CaptureFuture) this.c).listener = resultListener;
        return "CaptureCompleteFuture";
    }

    @Override
    public Task then(Object result) {
        RemoteConfig remoteConfig = (RemoteConfig) this.c;
        Void ignored = (Void) result;
        // Both loads start before any waiting. whenAllComplete finishes even when one load fails,
        // so the merge step receives both tasks whatever their outcome.
        Task<ConfigResult> firstTask = remoteConfig.primaryStore.load();
        final Task<ConfigResult> secondTask = remoteConfig.secondaryStore.load();
        return
                Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.executor, new MergeContinuation(remoteConfig, firstTask, secondTask));
    }

    @Override
    public Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.c;
        ExecutorService executorService = ThreadPools.executor;
        // Counts down whether the task succeeded or failed. The task itself is never read.
        countDownLatch.countDown();
        return null;
    }
}
