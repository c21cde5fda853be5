/*
 * Parcelable.Creator for ActivityNames. Each interface method forwards to a named helper: one
 * builds an instance from a Parcel, the other allocates an empty typed array of the requested
 * size.
 */
package com.raltelor.sdk.connector.core.events;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivityNamesCreator implements Parcelable.Creator<ActivityNames> {
    public ActivityNames createActivityNames(Parcel parcel) {
        return new ActivityNames(parcel);
    }

    public ActivityNames[] newActivityNamesArray(int size) {
        return new ActivityNames[size];
    }

    @Override
    public ActivityNames createFromParcel(Parcel parcel) {
        return createActivityNames(parcel);
    }

    @Override
    public ActivityNames[] newArray(int size) {
        return newActivityNamesArray(size);
    }
}
