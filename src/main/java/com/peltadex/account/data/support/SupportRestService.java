/*
 * Retrofit interface. uploadTicket POSTs the raw body to the relative path in its annotation,
 * sends the token as the Authorization header, and returns a Call that runs only when it is
 * executed or enqueued.
 */
package com.peltadex.account.data.support;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface SupportRestService {

  @POST("tickets")
  Call<TicketResponse> uploadTicket(@Header("Authorization") String token,
                                    @Body RequestBody json);

}
