/*
 * Receives the result of the payment request for a FetchPaymentRunnable and reports it to the main
 * activity reached through holder.factory.activity. A failure prints the stack trace and posts the
 * activity's retry runnable on its handler 5 seconds later. A response stores its body as the
 * activity's payment response and removes any pending retry runnable from the same handler. A null
 * call, throwable or response ends in the Kotlin null-parameter exception.
 */
package app.payment.ui;

import com.elrora.watztracker.view.MainActivity;
import com.elrora.watztracker.vo.PaymentResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<PaymentResponse> {
    public final FetchPaymentRunnable holder;

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (t != null) {
            t.printStackTrace();
            // The 5000 ms delay is in milliseconds; onResponse removes this same runnable, so a
            // later success cancels a retry still waiting.
            MainActivity.getHandler(this.holder.factory.activity).postDelayed(MainActivity.getRetryRunnable(this.holder.factory.activity), 5000);
        } else {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response != null) {
            // Retrofit gives a null body for an unsuccessful HTTP status, and that null is stored
            // as it is.
            MainActivity.setPaymentResponse(this.holder.factory.activity, response.body());
            MainActivity.getHandler(this.holder.factory.activity).removeCallbacks(MainActivity.getRetryRunnable(this.holder.factory.activity));
        } else {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
    }

    public PaymentCallback(FetchPaymentRunnable fetchPaymentRunnable) {
        this.holder = fetchPaymentRunnable;
    }
}
