/*
 * Maps each post object in a JSON reply to four string fields, with Gson matching keys through the
 * SerializedName values.
 */
package in.gov.dravevik.bloapp.model.network_model;

import com.google.gson.annotations.SerializedName;

public class PostsResponse {
    @SerializedName("userId")
    public String userId;

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("body")
    public String body;
}
