/*
 * Parcelable pair of business start and end hours, kept as strings so the pair can travel through
 * Android Parcels, for example in Intent extras or Bundles. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR is the hook the framework uses to
 * rebuild instances from a Parcel.
 */
package com.evritro.store.model.stall;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessTimeBean implements Parcelable {

    /**
     * businessEndHour :                           营业截至时间
     * businessStartHour :                         营业开始时间
     */

    String businessEndHour;
    String businessStartHour;

    public BusinessTimeBean() {
    }

    public String getBusinessEndHour() {
        return businessEndHour;
    }

    public void setBusinessEndHour(String businessEndHour) {
        this.businessEndHour = businessEndHour;
    }

    public String getBusinessStartHour() {
        return businessStartHour;
    }

    public void setBusinessStartHour(String businessStartHour) {
        this.businessStartHour = businessStartHour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The end hour is written first and is read first in the Parcel constructor; changing the
        // order on only one side would swap start and end when the object is read back.
        dest.writeString(this.businessEndHour);
        dest.writeString(this.businessStartHour);
    }

    public BusinessTimeBean(Parcel in) {
        this.businessEndHour = in.readString();
        this.businessStartHour = in.readString();
    }

    public static final Parcelable.Creator<BusinessTimeBean> CREATOR = new Parcelable.Creator<BusinessTimeBean>() {
        @Override
        public BusinessTimeBean createFromParcel(Parcel source) {
            return new BusinessTimeBean(source);
        }

        @Override
        public BusinessTimeBean[] newArray(int size) {
            return new BusinessTimeBean[size];
        }
    };
}
