/*
 * A long-lived Android Service that feeds its lifecycle callbacks into the SDK Core's event log
 * and counters, and tracks whether the system has bound it with the carrier-service action.
 * Core.instance is read and null-checked on each callback, so callbacks that arrive while no Core
 * exists do only the platform's own handling. Static helpers start or bind the service and expose
 * the Application of the last created instance. On destroy it also notifies Core and posts a
 * service-down message to Core's communicator.
 */
package com.ixvoza.netperform.runtime;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import sdk.core.events.RuntimeEvent;
import sdk.core.runtime.Communicator;
import sdk.core.runtime.Core;
import sdk.core.runtime.Counters;

public class NetPerformService extends Service {
    /**
     * Set on bind and cleared on unbind, but only for intents with the carrier-service action;
     * other binds leave it unchanged.
     */
    public static boolean carrierBound = false;
    public static NetPerformService instance;

    /**
     * The platform creates the service through this no-arg constructor. Storing this lets the
     * static getApplicationFromService reach it. instance is never cleared, so it still points at
     * the last created service after onDestroy.
     */
    public NetPerformService(){
        instance = this;
    }

    public static boolean isCarrierServiceIntent(Intent intent) {
        // A null action returns false instead of throwing. The match is exact and case-sensitive.
        return ((intent.getAction() != null) && intent.getAction().equals("android.service.carrier.CarrierService"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (isCarrierServiceIntent(intent)){
            carrierBound = true;
        }
        // A plain Binder exposes no methods, so a client gets a connection but nothing to call on
        // it.
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        reportLifecycleEvent(RuntimeEvent.Type.OnCreate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportLifecycleEvent(RuntimeEvent.Type.OnDestroy);
        // Core.instance is read once into a local, so the null check and the calls use the same
        // object even if the static changes in the meantime.
        Core core = Core.instance;
        if (core != null) {
            core.onServiceDestroyed();
            Communicator communication = core.communicator;
            if (communication != null) {
                try {
                    // Any exception from sending, such as a null handler, is swallowed so teardown
                    // still completes.
                    communication.handler.sendEmptyMessage(Communicator.MSG_SERVICE_DOWN);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        reportLifecycleEvent(RuntimeEvent.Type.OnLowMemory);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        reportLifecycleEvent(RuntimeEvent.Type.OnStartCommand);
        // START_STICKY asks the system to recreate the service after its process is killed. In
        // that case onStartCommand is called again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        reportLifecycleEvent(RuntimeEvent.Type.OnTaskRemoved);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Core core = Core.instance;
        if (core != null) {
            Counters communication = core.counters;
            if (communication != null)
                communication.trimMemoryCount++;
        }

        RuntimeEvent.Type event = RuntimeEvent.Type.OnTrimMemory;
        // The level is passed as decimal text in the event's extra; for example, 20 becomes "20".
        String eventExtra = Integer.toString(level);
        Core current = Core.instance;
        if (current != null)
            current.eventLog.record(event, eventExtra);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (isCarrierServiceIntent(intent)){
            carrierBound = false;
        }
        return super.onUnbind(intent);
    }

    public static void bind(Context context){

        Intent intent = new Intent(context, NetPerformService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The intent has no action, so
        // this bind does not set carrierBound. The connection's callbacks are empty, so the bind
        // only keeps the service alive while it lasts.
        context.bindService(intent, carrierConnection, Context.BIND_AUTO_CREATE);
    }

    public static ServiceConnection carrierConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {}
        @Override
        public void onServiceDisconnected(ComponentName name) {}
    };

    public static void start(Context context){
        Intent intent = new Intent(context, NetPerformService.class);
        context.startService(intent);
    }

    public static Application getApplicationFromService(){
        // Returns null until the service has been created at least once.
        if (instance != null)
            return instance.getApplication();
        return null;
    }

    public static boolean isCarrierServiceBound() {
        return carrierBound;
    }

    public final void reportLifecycleEvent(RuntimeEvent.Type event){
        Core core = Core.instance;
        // The event is recorded with an empty extra and skipped while Core does not exist.
        if (core != null)
            core.eventLog.record(event, "");
    }

}
