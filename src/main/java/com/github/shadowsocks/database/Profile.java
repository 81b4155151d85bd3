package com.github.shadowsocks.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One server of the server list, and the profile the VPN engine connects with. Gson fills it from
 * the "servers" of a server group and stores it as JSON; it also travels as a Parcel.
 */
public class Profile implements Parcelable, Comparable<Profile> {

  private long id;

  private String host;
  private int remotePort;
  private String isoCode;
  private boolean vip;
  private String name;
  private String city;
  private String isp;
  private int weight;
  private boolean auto;
  private String groupId;
  private int appConnLimit;

  /** Per-app proxy: when proxyApps is set, the apps in individual (one package a line) bypass the VPN if bypass is set. */
  private boolean proxyApps;
  private boolean bypass;
  private String individual;

  public Profile() {
  }

  public long getId() {
    return id;
  }

  public String getHost() {
    return host;
  }

  public int getRemotePort() {
    return remotePort;
  }

  public String getIsoCode() {
    return isoCode;
  }

  public boolean isVip() {
    return vip;
  }

  public String getName() {
    return name;
  }

  public String getCity() {
    return city;
  }

  public String getIsp() {
    return isp;
  }

  /** 0 to 99; servers with a higher weight are preferred. */
  public int getWeight() {
    return weight;
  }

  public boolean isAuto() {
    return auto;
  }

  public String getGroupId() {
    return groupId;
  }

  public int getAppConnLimit() {
    return appConnLimit;
  }

  public void setProxyApps(boolean proxyApps) {
    this.proxyApps = proxyApps;
  }

  public void setBypass(boolean bypass) {
    this.bypass = bypass;
  }

  public void setIndividual(String individual) {
    this.individual = individual;
  }

  /** "host:port", the key latencies are cached under. */
  public String getFormattedAddress() {
    return host + ":" + remotePort;
  }

  /** The same server: same host and port. */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Profile)) {
      return false;
    }
    Profile other = (Profile) o;
    return remotePort == other.remotePort && (host == null ? other.host == null : host.equals(other.host));
  }

  @Override
  public int hashCode() {
    return (host == null ? 0 : host.hashCode()) * 31 + remotePort;
  }

  /** Higher weight first. */
  @Override
  public int compareTo(@NonNull Profile o) {
    return Integer.compare(o.weight, weight);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(host);
    dest.writeInt(remotePort);
    dest.writeString(isoCode);
    dest.writeInt(vip ? 1 : 0);
    dest.writeString(name);
    dest.writeString(city);
    dest.writeString(isp);
    dest.writeInt(weight);
    dest.writeInt(auto ? 1 : 0);
    dest.writeString(groupId);
    dest.writeInt(appConnLimit);
    dest.writeInt(proxyApps ? 1 : 0);
    dest.writeInt(bypass ? 1 : 0);
    dest.writeString(individual);
  }

  /** Reads in the order writeToParcel writes. */
  protected Profile(Parcel in) {
    id = in.readLong();
    host = in.readString();
    remotePort = in.readInt();
    isoCode = in.readString();
    vip = in.readInt() == 1;
    name = in.readString();
    city = in.readString();
    isp = in.readString();
    weight = in.readInt();
    auto = in.readInt() == 1;
    groupId = in.readString();
    appConnLimit = in.readInt();
    proxyApps = in.readInt() == 1;
    bypass = in.readInt() == 1;
    individual = in.readString();
  }

  public static final Creator<Profile> CREATOR = new Creator<Profile>() {
    @Override
    public Profile createFromParcel(Parcel source) {
      return new Profile(source);
    }

    @Override
    public Profile[] newArray(int size) {
      return new Profile[size];
    }
  };
}
