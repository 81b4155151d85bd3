package com.github.shadowsocks.biz.regions.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson fills the annotated fields from JSON; the same data also travels between components as a
 * Parcel.
 */
public class ServerGroup implements Parcelable {

  @SerializedName("iso_code")
  public String isoCode;
  @SerializedName("group_id")
  public String groupId;
  @SerializedName("desc")
  public String desc;
  @SerializedName("normal_show_cnt")
  public int normalShowCnt;
  @SerializedName("vip_show_cnt")
  public int vipShowCnt;
  @SerializedName("servers")
  public ArrayList<Profile> servers;

  public int sortIndex;

  public ServerGroup() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.isoCode);
    dest.writeString(this.groupId);
    dest.writeString(this.desc);
    dest.writeInt(this.normalShowCnt);
    dest.writeInt(this.vipShowCnt);
    // A null list is written as a marker and read back as null, not as an empty list.
    dest.writeTypedList(this.servers);
    dest.writeInt(this.sortIndex);
  }

  /**
   * Reads in the same order writeToParcel writes; adding a field means changing both methods
   * together.
   */
  protected ServerGroup(Parcel in) {
    this.isoCode = in.readString();
    this.groupId = in.readString();
    this.desc = in.readString();
    this.normalShowCnt = in.readInt();
    this.vipShowCnt = in.readInt();
    this.servers = in.createTypedArrayList(Profile.CREATOR);
    this.sortIndex = in.readInt();
  }

  public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
    @Override
    public ServerGroup createFromParcel(Parcel source) {
      return new ServerGroup(source);
    }

    @Override
    public ServerGroup[] newArray(int size) {
      return new ServerGroup[size];
    }
  };
}
