package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IArtistDetailClickListener;

/** What the host gives the ArtistDetail comp: its listener and lifecycle owner. */
public interface IArtistDetailContainer extends IBaseListener {
    IArtistDetailClickListener getArtistDetailClickListener();
}
