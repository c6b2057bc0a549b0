package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;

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
        shadowOf(Looper.getMainLooper()).idle();
    }
}
