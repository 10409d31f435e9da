/*
 * Retrofit endpoint that loads the payment settings with a GET on payment.asp.
 */
package app.payment.api;

import com.elrora.watztracker.vo.PaymentResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PaymentService {
    @GET("payment.asp")
    Call<PaymentResponse> fetchPayment();
}
