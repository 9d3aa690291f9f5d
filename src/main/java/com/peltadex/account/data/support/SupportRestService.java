package com.peltadex.account.data.support;

import j.G;

import retrofit2.b.a_2;
import retrofit2.b.i_2;
import retrofit2.b.n;
import retrofit2.Call;

public interface SupportRestService {

  /**
   * Returns a Retrofit Call, so nothing is sent until the caller executes or enqueues it.
   */
  @n("tickets")
  Call<TicketResponse> uploadTicket(@i_2("Authorization") String token,
                                    @a_2 G json);

}
