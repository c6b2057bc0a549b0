/*
 * Serves one canned JSON post from a local JDK HttpServer and checks that ApiInterface, built by
 * Retrofit with a Gson converter, turns the /posts reply into a list of PostsResponse. The server
 * starts before the client is built and stops in finally, so a failing assertion doesn't leave it
 * listening.
 */
package in.gov.dravevik.bloapp.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import in.gov.dravevik.bloapp.model.network_model.PostsResponse;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiInterfaceTest {

    @Test
    public void getPostsMapsWhatTheServerSent() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress() when the
        // base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = "[{\"userId\":1,\"id\":7,\"title\":\"t\",\"body\":\"b\"}]".getBytes(StandardCharsets.UTF_8);
        server.createContext("/posts", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ApiInterface api = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiInterface.class);
            Response<List<PostsResponse>> response = api.getPosts().execute();
            PostsResponse post = response.body().get(0);
            assertEquals(1, response.body().size());
            // userId and id are JSON numbers but are read into string fields, so 1 arrives as "1".
            assertEquals("1", post.userId);
            assertEquals("7", post.id);
            assertEquals("t", post.title);
            assertEquals("b", post.body);
        } finally {
            server.stop(0);
        }
    }
}
