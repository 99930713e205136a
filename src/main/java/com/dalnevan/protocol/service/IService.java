package com.dalnevan.protocol.service;

/** A background service a comp runs for the host (e.g. offline map download). */
public interface IService {
    void startService();

    void stopService();
}
