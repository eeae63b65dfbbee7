/*
 * Holds one SDK event's display fields and an optional questionnaire, and converts it to and from
 * an Android Parcel so it can travel in Intents or between processes. A Parcel carries no field
 * names, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. The platform rebuilds instances through CREATOR.
 */
package com.ixvoza.netperform.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tm.survey.model.Questionnaire;

/**
 * Represents an event sent by the SDK: either a notification or a questionnaire.
 */
public class NetPerformEvent implements Parcelable {
    /**
     * The possible event types.
     */
    public enum EventType {
        NOTIFICATION,
        QUESTIONNAIRE
    }

    public String title;
    public String message;
    public String actionUrl;
    public String actionLabel;
    public EventType type;
    public boolean dismissable;
    public Questionnaire questionnaire;
    public String extra;

    public NetPerformEvent (){

    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(actionUrl);
        dest.writeString(actionLabel);
        // writeValue stores a type tag with the value, so a null type survives the round trip;
        // readValue needs a class loader that can find EventType.
        dest.writeValue(type);
        // The boolean is stored as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        dest.writeByte((byte) (dismissable ? 1 : 0));
        dest.writeParcelable(questionnaire, flags);
        dest.writeString(extra);
    }

    /**
     * Reads mirror writeToParcel field for field; changing the order on one side alone shifts
     * every later field.
     */
    public NetPerformEvent(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.actionUrl = in.readString();
        this.actionLabel = in.readString();
        this.type = (EventType) in.readValue(EventType.class.getClassLoader());
        this.dismissable = in.readByte() != 0;
        this.questionnaire = in.readParcelable(Questionnaire.class.getClassLoader());
        this.extra = in.readString();
    }

    public static final Creator<NetPerformEvent> CREATOR = new Creator<NetPerformEvent>() {
        @Override
        public NetPerformEvent createFromParcel(Parcel source) {
            return new NetPerformEvent(source);
        }

        @Override
        public NetPerformEvent[] newArray(int size) {
            return new NetPerformEvent[size];
        }
    };
}
