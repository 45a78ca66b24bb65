package com.melmevex.shaqiudaxue.base;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Holds the attached view and the coroutine jobs of the running requests. Detaching cancels them,
 * so no result reaches a view that has gone.
 */
public abstract class BasePresenter<V extends BaseView> implements IPresenter<V> {
    private V view;
    private final List<Job> jobs = new ArrayList<>();

    @Override
    public void attachView(V mRootView) {
        view = mRootView;
    }

    @Override
    public void detachView() {
        cancelJobs();
        view = null;
    }

    @Override
    public void exceptionHandler(String message) {
    }

    public V getView() {
        return view;
    }

    public void addJob(Job job) {
        jobs.add(job);
    }

    /**
     * Forgets the jobs held so far; their requests run on, so a request sent next stops none.
     */
    public void clearJobs() {
        jobs.clear();
    }

    /**
     * Cancels the pending requests.
     */
    public void cancelJobs() {
        for (Job job : jobs) {
            job.cancel((CancellationException) null);
        }
        jobs.clear();
    }
}
