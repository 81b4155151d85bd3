/*
 * A lazily created singleton that passes server lists from whoever calls dispatch to every
 * registered Communication, and keeps a separate registry of finish listeners. Both registries are
 * CopyOnWriteArrayLists, so adding or removing during dispatch is allowed, and the loop sees the
 * snapshot taken when it began.
 */
package com.github.shadowsocks.biz.regions.server.vm;

import com.bribeza.base.task.OnFinishListener;
import com.fast.vpn.common.regions.server.bean.ServerResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerCommunicationManager {

  private List<Communication> communications = new CopyOnWriteArrayList<>();

  private List<OnFinishListener<?>> listeners = new CopyOnWriteArrayList<>();

  public interface Communication {

    void onServerResponse(ServerResponse response);
  }

  private ServerCommunicationManager() {

  }

  /**
   * The holder class defers creating the instance until getInstance first runs, and class
   * initialisation makes that happen once even across threads.
   */
  private static class Holder {

    private static final ServerCommunicationManager INSTANCE = new ServerCommunicationManager();
  }

  public static ServerCommunicationManager getInstance() {
    return Holder.INSTANCE;
  }

  public void addCommunication(Communication communication) {
    communications.add(communication);
  }

  public void removeCommunication(Communication communication) {
    communications.remove(communication);
  }

  /**
   * Hands the server list to every registered view model, on the caller's thread.
   */
  public void dispatch(ServerResponse response) {
    for (Communication communication : communications) {
      communication.onServerResponse(response);
    }
  }

  public void addListener(OnFinishListener<?> listener) {
    // Duplicates are skipped here. addCommunication has no such check, so a callback added twice
    // gets each response twice.
    if (listeners.contains(listener)) {
      return;
    }
    listeners.add(listener);
  }

  public void removeListener(OnFinishListener<?> listener) {
    listeners.remove(listener);
  }

}
