/*
 * Verhoeff accepts a number whose check digit fits and rejects it once the adjacent 6 and 7 are
 * swapped.
 */
package in.gov.dravevik.bloapp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerhoeffTest {

    @Test
    public void acceptsValidAadhaarAndRejectsSwappedDigits() {
        assertTrue(Verhoeff.validateVerhoeff("234567890124"));
        assertFalse(Verhoeff.validateVerhoeff("234576890124"));
    }
}
