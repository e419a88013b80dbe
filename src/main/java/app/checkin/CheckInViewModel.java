/*
 * A view model that creates one CheckInRepository from the Application it also passes to its base
 * class.
 */
package app.checkin;

import android.app.Application;

import c.o.a_2;

import app.checkin.repository.CheckInRepository;

public class CheckInViewModel extends a_2 {
    public CheckInRepository repository;

    public CheckInViewModel(Application application) {
        super(application);
        repository = new CheckInRepository(application);
    }
}
