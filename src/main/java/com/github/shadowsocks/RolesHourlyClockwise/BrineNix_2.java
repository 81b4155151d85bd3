package com.github.shadowsocks.RolesHourlyClockwise;

import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picks the profile to connect with from a group's candidates.
 */
public class BrineNix_2 {

  private static final Random random = new Random();

  /**
   * One of the profiles with the highest weight, chosen at random among them; null for a null or
   * empty list.
   */
  @Nullable
  public static Profile RolesRotorsCommunication(@Nullable ArrayList<Profile> profiles) {
    if (profiles == null || profiles.isEmpty()) {
      return null;
    }
    List<Profile> best = new ArrayList<>();
    for (Profile profile : profiles) {
      if (!best.isEmpty() && profile.getWeight() > best.get(0).getWeight()) {
        best.clear();
      }
      if (best.isEmpty() || profile.getWeight() == best.get(0).getWeight()) {
        best.add(profile);
      }
    }
    return best.get(random.nextInt(best.size()));
  }
}
