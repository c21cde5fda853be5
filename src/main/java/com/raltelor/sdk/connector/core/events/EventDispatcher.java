/*
 * Delivers serialized events over HTTP from a single background thread, and uses a RequestSender
 * to keep requests whose delivery failed. trackEvent builds a request and either queues it in
 * memory or, when the last send failed, stores it directly. It then schedules a processQueue pass
 * on the executor that start() creates, so start() must run before any event is tracked. Each pass
 * flushes stored requests, drains the memory queue, then flushes storage again. The offline flag
 * is shared between calling threads and the worker, and sendWithRetry sets and clears it.
 */
package com.raltelor.sdk.connector.core.events;

import com.raltelor.sdk.connector.network.http.NetworkClient;
import com.raltelor.sdk.connector.network.http.RequestSender;
import com.raltelor.sdk.connector.network.http.RequestSenderFactory;
import com.raltelor.sdk.connector.network.model.HttpRequest;
import com.raltelor.sdk.connector.utils.CollectionUtils;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.Logger;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class EventDispatcher implements Runnable {

    private static final EventDispatcher INSTANCE = new EventDispatcher();
    private ExecutorService executor = null;
    private RequestSender sender = RequestSenderFactory.getSender();
    private NetworkClient client;
    private AtomicBoolean offline = new AtomicBoolean(false);
    // 待发送的请求队列
    private LinkedBlockingQueue<HttpRequest> pendingRequests = new LinkedBlockingQueue<>();

    //单例模式(private构造方法)
    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Tries up to five times. After each failure it sleeps 1000·n² ms, where n is the attempt
     * number: 1s, 4s, 9s, 16s and 25s, which is 55s in all. The last sleep happens before the loop
     * exits with false. On success it clears the offline flag and deletes the stored copy, if the
     * request has one.
     */
    private boolean sendWithRetry(HttpRequest request) throws Exception {
        int retryCount = 1;
        boolean result = false;
        for (; ; ) {

            try {
                client.send(request);
                offline.set(false);

                if (request.getId() != null) {
                    sender.delete(request);
                }
                result = true;
                break;
            } catch (IOException e) {
                Logger.logException(e);
                offline.set(true);
                if (request.getId() == null) {
                    // A request only gets an id once it is stored. That id is what lets a later
                    // successful send delete the stored copy.
                    request.setId(sender.save(request));
                }

                HttpRequest pendingRequest;

                // Once offline, everything still queued in memory is moved into storage, so it is
                // kept for a later flush instead of being retried one by one.
                for (Iterator<HttpRequest> iterator = this.pendingRequests.iterator(); iterator.hasNext(); sender.save(pendingRequest)) {
                    pendingRequest = iterator.next();
                    iterator.remove();
                }

                int time = retryCount++;
                Thread.sleep((long) (1000.0D * Math.pow(time, 2.0D)));
                if (retryCount > 5) {
                    break;
                }
            }
        }

        return result;
    }

    private synchronized boolean isStarted() {
        return this.executor != null;
    }

    /**
     * Returns true only when every stored request was sent. It stops at the first request whose
     * retries run out, and it returns false when storage is empty.
     */
    private boolean sendPendingRequests() throws Exception {
        List<HttpRequest> httpRequests = sender.loadAll();
        boolean result = false;
        if (CollectionUtils.isNotEmpty(httpRequests)) {
            Iterator<HttpRequest> iterator = httpRequests.iterator();

            do {
                if (!iterator.hasNext()) {
                    result = true;
                    break;
                }
            } while (this.sendWithRetry(iterator.next()));
        }
        return result;
    }

    public String trackEvent(BaseEvent baseEvent) {
        String tradeSequence = null;
        try {

            JSONObject eventJson = baseEvent.toJson();
            HttpRequest request = new HttpRequest(HhyjDefines.RequestPath.GetLogEventUrl.getUrl());
            request.setBody(eventJson);
            // Offline here means the most recent send failed, so new requests skip the memory
            // queue and go straight to storage.
            if (this.offline.get()) {
                // 离线时,交给sender缓存请求
                this.sender.save(request);
            } else {
                this.pendingRequests.offer(request);
            }
            // 执行请求队列等待的事件
            this.executor.execute(this);
            // Returns the event's trade sequence, or null when building or scheduling the request
            // threw.
            tradeSequence = baseEvent.getTradeSequence();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return tradeSequence;
    }

    /**
     * Synchronized like isStarted, so concurrent calls create at most one executor. The first run
     * flushes requests stored by earlier sessions.
     */
    public synchronized void start() {
        if (!isStarted()) {
            this.executor = Executors.newSingleThreadExecutor();
            this.client = NetworkClient.getInstance();
            this.executor.execute(this);
        }
    }

    public void processQueue() {
        try {
            this.sendPendingRequests();
            while (!this.pendingRequests.isEmpty()) {
                this.sendWithRetry(this.pendingRequests.take());
            }
            // The second flush picks up requests that sendWithRetry moved into storage while the
            // memory queue was being drained.
            this.sendPendingRequests();
        } catch (Exception e) {
            // An interruption from take() or from the retry sleep ends up here. Queued requests
            // that were not sent are stored, and the interrupt flag is restored for the executor
            // thread.
            Logger.logWarn("Command executor got interrupted.", e);
            if (!this.pendingRequests.isEmpty()) {
                Iterator<HttpRequest> iterator = this.pendingRequests.iterator();

                while (iterator.hasNext()) {
                    HttpRequest request = iterator.next();
                    iterator.remove();
                    this.sender.save(request);
                }
            }
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        this.processQueue();
    }
}
