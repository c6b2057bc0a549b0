/*
 * Holds two constant base addresses for building REST clients; both end with a slash.
 */
package in.gov.dravevik.bloapp.network;

public class ApiEndPoints {

    public static final String LOGIN_BASE_URL = "https://jsonplaceholder.typicode.com/";

    public static final String HONBLE_COMMISSION_BASE_URL = "https://dravevik.gov.in/api/";

}
