/*
 * Parcelable pair of a class name and an activity name, written as two strings. Instances are only
 * built from a Parcel, through CREATOR.
 */
package com.raltelor.sdk.connector.core.events;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityNames implements Parcelable {
    public static final Parcelable.Creator<ActivityNames> CREATOR = new ActivityNamesCreator();
    private final String className;
    private final String activityName;

    protected ActivityNames(Parcel parcel) {
        // The read order must match the write order in writeToParcel, or the two names come back
        // swapped.
        className = parcel.readString();
        activityName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(className);
        parcel.writeString(activityName);
    }
}
