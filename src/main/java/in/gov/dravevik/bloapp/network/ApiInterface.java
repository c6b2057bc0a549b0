/*
 * Declares a Retrofit GET on the relative path posts; it returns an unexecuted Call that yields
 * the parsed list.
 */
package in.gov.dravevik.bloapp.network;

import in.gov.dravevik.bloapp.model.network_model.PostsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {


    @GET("posts")
    Call<List<PostsResponse>> getPosts();

}
