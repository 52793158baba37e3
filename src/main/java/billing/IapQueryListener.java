package billing;

import android.util.Log;

import callbacks.PurchasesCallback;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.ads.xo;

import io.sentry.p2_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import logging.BillingLogger;

import tasks.PendingTask;
import tasks.TaskCallback;

import workers.WorkerExecutors;

public final class IapQueryListener implements PurchasesCallback, TaskCallback {
    public final Object target;

    public IapQueryListener(Object obj) {
        this.target = obj;
    }

    /**
     * The error log below says "subs" even though this path handles in-app purchases.
     */
    @Override // callbacks.PurchasesCallback
    public final void onPurchasesResult(BillingResult billingResult, List list) {
        EraBilling eraBilling = (EraBilling) this.target;
        BillingLogger.log(eraBilling, "Query purchases result iaps : " + billingResult.a);
        if (billingResult.a != 0) {
            BillingLogger.log(eraBilling, "Query purchases subs is not ok " + billingResult.b);
            Log.e("EraBilling", billingResult.b);
            return;
        }
        BillingLogger.log(eraBilling, "Query purchase iaps is ok");
        BillingLogger.log(eraBilling, "Found purchases:" + list.size());
        SaveIapStateLambda saveIapStateLambda = new SaveIapStateLambda(eraBilling, list, null);
        // Saving in-app purchase state is launched on the billing scope and is not awaited here.
        xo.g(eraBilling.scope, null, saveIapStateLambda, 3);
    }

    /**
     * Used only when target is a p2_2. When E is set, k() runs unless A is set and a() returns
     * false. When E is unset, i() runs only if the status flag a is set.
     */
    public final void finishIfReady() {
        p2_2 tracer = (p2_2) this.target;
        p2_2.b_2 status = tracer.B;
        if (tracer.E != null) {
            if (!tracer.A || tracer.a()) {
                tracer.k();
                return;
            }
            return;
        }
        if (status.a) {
            tracer.i(status.b);
        }
    }

    @Override // tasks.TaskCallback
    public final Object onTask(PendingTask task) {
        // Used only when target is a CountDownLatch. Each finished task releases one count,
        // whatever the task's result.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = WorkerExecutors.executor;
        countDownLatch.countDown();
        return null;
    }
}
