// Stand-in for the measurement job service callbacks.
package measurement;

import android.app.job.JobParameters;

public interface JobCallbacks {
    void onJobFinished(JobParameters params);
}
