/*
 * String keys, compared with equals, that pick the transliteration mode.
 */
package in.gov.dravevik.bloapp.utils;

public final class Constants {

    /**
     * Modes of FormsMethod.translitrationAutoCompleteTextView. Names drop digits, addresses keep
     * them.
     */
    public static final String transliterationName = "name";
    /**
     * Any mode other than "name", this one included, keeps digits.
     */
    public static final String transliterationAddress = "address";

    private Constants() {
    }
}
