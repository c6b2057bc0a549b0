/*
 * Two static lookups drive the code: state code to language tag, then the tag's two-letter prefix
 * to an ICU script name, which picks the "Latin-<script>" transliterator. The text is cleaned for
 * the mode, transliterated if a script was found, and then set on the field from the UI thread.
 */
package in.gov.dravevik.bloapp.languagetransliteration;

import android.app.Activity;
import android.icu.text.Transliterator;
import android.widget.EditText;

import in.gov.dravevik.bloapp.utils.Constants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Fills a form's official-language fields from what the officer typed in English, using the
 * platform's ICU transliterators.
 */
public final class FormsMethod {

    /**
     * Keys are upper-case state codes; values are tags such as "hi_in".
     */
    private static final Map<String, String> STATE_LANGUAGES = new HashMap<>();
    /**
     * A prefix missing here, such as "en", means the text is kept as typed.
     */
    private static final Map<String, String> SCRIPTS = new HashMap<>();

    static {
        String[][] states = {
                {"S01", "te_in"}, {"S02", "en_in"}, {"S03", "as_in"}, {"S04", "hi_in"}, {"S05", "mr_in"},
                {"S06", "gu_in"}, {"S07", "hi_in"}, {"S08", "hi_in"}, {"S10", "kn_in"}, {"S11", "ml_in"},
                {"S12", "hi_in"}, {"S13", "mr_in"}, {"S14", "en_in"}, {"S15", "en_in"}, {"S16", "en_in"},
                {"S17", "en_in"}, {"S18", "or_in"}, {"S19", "pa_in"}, {"S20", "hi_in"}, {"S21", "en_in"},
                {"S22", "ta_in"}, {"S23", "bn_in"}, {"S24", "hi_in"}, {"S25", "bn_in"}, {"S26", "hi_in"},
                {"S27", "hi_in"}, {"S28", "hi_in"}, {"S29", "te_in"}, {"U01", "hi_in"}, {"U02", "en_in"},
                {"U03", "gu_in"}, {"U05", "hi_in"}, {"U06", "ml_in"}, {"U07", "ta_in"}, {"U08", "ur_in"},
                {"U09", "en_in"}};
        for (String[] state : states) {
            STATE_LANGUAGES.put(state[0], state[1]);
        }
        String[][] scripts = {
                {"hi", "Devanagari"}, {"mr", "Devanagari"}, {"bn", "Bengali"}, {"as", "Bengali"},
                {"gu", "Gujarati"}, {"pa", "Gurmukhi"}, {"or", "Oriya"}, {"ta", "Tamil"},
                {"te", "Telugu"}, {"kn", "Kannada"}, {"ml", "Malayalam"}, {"ur", "Arabic"}};
        for (String[] script : scripts) {
            SCRIPTS.put(script[0], script[1]);
        }
    }

    private FormsMethod() {
    }

    /**
     * The official language of a state code such as "S22", in the form "ta_in". An unknown or
     * null code gives "en_in".
     */
    public static String getLocale(String stateCode) {
        // Upper-casing lets "s04" find "S04" and return "hi_in".
        String lang = stateCode == null ? null : STATE_LANGUAGES.get(stateCode.toUpperCase(Locale.ROOT));
        return lang == null ? "en_in" : lang;
    }

    /**
     * Writes text, transliterated from Latin into the script of lang ("hi_in", "ta_in"...), into
     * view. In name mode digits are dropped. English, or a language with no script here, is
     * written as typed.
     */
    public static void translitrationAutoCompleteTextView(Activity activity, String text, EditText view, String lang, String mode) {
        // Digits go before trimming: "Ram 2 " becomes "Ram  " and then "Ram". Any other mode, null
        // included, keeps the text unchanged.
        String result = Constants.transliterationName.equals(mode) ? text.replaceAll("[0-9]", "").trim() : text;
        // Only the first two letters count: "ta_in" looks up "ta" and gets Tamil. A null or
        // one-letter lang gets no script.
        String script = lang == null || lang.length() < 2 ? null : SCRIPTS.get(lang.substring(0, 2));
        if (script != null) {
            // The transliterator is built anew on each call, and the input is lower-cased first.
            result = Transliterator.getInstance("Latin-" + script).transliterate(result.toLowerCase(Locale.ROOT));
        }
        // The lambda needs an effectively final copy of result, which was reassigned above.
        String output = result;
        // Lets callers run this from a worker thread; on the UI thread it runs at once.
        activity.runOnUiThread(() -> view.setText(output));
    }
}
