package com.fast.vpn.common.regions.server.bean;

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

  /**
   * What the group stands for as a selection: 0 one chosen server, 1 a whole group (smart connect
   * within it), 2 the auto group built from every group.
   */
  public int type;

  public ServerGroup() {
  }

  public String getGroupId() {
    return groupId;
  }

  public int getSortIndex() {
    return sortIndex;
  }

  public void setSortIndex(int sortIndex) {
    this.sortIndex = sortIndex;
  }

  /**
   * All servers of the group, never null.
   */
  public ArrayList<Profile> getServers() {
    if (servers == null) {
      servers = new ArrayList<>();
    }
    return servers;
  }

  /**
   * The VIP servers, at most vipShowCnt of them when that is set.
   */
  public ArrayList<Profile> getVipProfiles() {
    return pick(true, vipShowCnt);
  }

  /**
   * The servers that are not VIP, at most normalShowCnt of them when that is set.
   */
  public ArrayList<Profile> getNormalProfiles() {
    return pick(false, normalShowCnt);
  }

  private ArrayList<Profile> pick(boolean vip, int max) {
    ArrayList<Profile> list = new ArrayList<>();
    for (Profile profile : getServers()) {
      if (profile.isVip() == vip && (max <= 0 || list.size() < max)) {
        list.add(profile);
      }
    }
    return list;
  }

  /**
   * A VIP group: it has servers and all of them are VIP.
   */
  public boolean isVip() {
    if (getServers().isEmpty()) {
      return false;
    }
    for (Profile profile : servers) {
      if (!profile.isVip()) {
        return false;
      }
    }
    return true;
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
    dest.writeInt(this.type);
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
    this.type = in.readInt();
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
