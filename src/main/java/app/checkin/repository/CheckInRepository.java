/*
 * Holds a DAO for the bundled check-ins and a LiveData list. LoadTask calls the DAO on a
 * background thread and posts the result to its repository's allCheckIns, so observers receive the
 * list on the main thread.
 */
package app.checkin.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import app.checkin.CheckIn;
import app.checkin.data.CheckInDao;

import java.util.List;

// The stored check-ins; LoadTask reads them off the main thread into allCheckIns.
public class CheckInRepository {
    public CheckInDao dao;
    public MutableLiveData<List<CheckIn>> allCheckIns = new MutableLiveData<>();

    public CheckInRepository(Application application) {
        dao = new CheckInDao(application);
    }

    public static class LoadTask extends AsyncTask<String, Void, Void> {
        public final CheckInDao dao;
        public CheckInRepository repository;

        public LoadTask(CheckInDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... params) {
            // postValue is used because doInBackground runs off the main thread; repository must
            // be assigned before the task executes.
            repository.allCheckIns.postValue(dao.getAll());
            return null;
        }
    }
}
