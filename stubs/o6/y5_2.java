// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

import android.app.job.JobParameters;

public class y5_2 {
    public void c(JobParameters params, boolean reschedule) {}
}
