// Stand-in for DataTransport's work scheduler: keeps the jobs handed to it.
package app.scheduling;

import app.ipc2.Job;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    public final List<Job> jobs = new ArrayList<>();

    public void schedule(Job job) {
        jobs.add(job);
    }
}
