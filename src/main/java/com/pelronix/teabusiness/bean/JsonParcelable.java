/*
 * Parcels a bean by writing its Gson JSON as one string. creator builds the matching Creator,
 * which parses that string back into the given class, so a subclass only declares a CREATOR field
 * built with it.
 */
package com.pelronix.teabusiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * A bean parcelled as its JSON, so the nested objects travel with it.
 */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    static <T> Creator<T> creator(final Class<T> cls) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), cls);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Array.newInstance creates an array of the real class, so this unchecked cast is
                // sound.
                return (T[]) Array.newInstance(cls, size);
            }
        };
    }
}
