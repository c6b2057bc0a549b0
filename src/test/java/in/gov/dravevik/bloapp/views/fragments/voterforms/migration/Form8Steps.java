/*
 * Helpers that push a Form 8 migration fragment forward in a Robolectric test by working its
 * views, then idle the main looper or read the shadow activity's started intents to see the
 * result. toApplicationStep suits a new form and toPreview a form already at the declaration step;
 * nothing is kept between calls.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;

import org.robolectric.shadows.ShadowDialog;

/** Moves a Form 8 opened by AppTestSupport.openForm8 through its steps. */
final class Form8Steps {

    private Form8Steps() {
    }

    /**
     * Takes a new form, once its reference number has arrived, past the state step and the
     * personal step (as prefilled, Aadhaar not given) to the application step.
     */
    static void toApplicationStep(MigrationCorrection form) {
        AppTestSupport.waitFor(() -> form.referenceNumber != null);
        View next = form.getView().findViewById(R.id.saveNextTv);
        next.performClick();
        next.performClick();
        // Idling the main looper runs whatever the second click posted, so the application step is
        // on screen when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * From the declaration step: gives the place, goes on to Preview and returns the form's map
     * that Preview submits. The Preview intent stays queued for a caller that opens it.
     */
    static Map<?, ?> toPreview(MigrationCorrection form) {
        form.getView().<EditText>findViewById(R.id.PlaceET).setText("Kolanad");
        form.getView().findViewById(R.id.saveNextTv).performClick();
        // peek reads the newest started intent without taking it off the shadow's queue, which is
        // what leaves it for a later caller.
        Intent started = shadowOf(form.requireActivity()).peekNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        return (Map<?, ?>) started.getBundleExtra("bundle").getSerializable("FinalMap");
    }

    /** A finger put down on the view, as the district fields wait for. */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at (1, 1) with no meta state, and no ACTION_UP follows.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The message of the dialog shown last. */
    static String dialogMessage() {
        // Idle first so a dialog posted to the main looper has been shown before the latest one is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
