package mx.almenex.app.data.app.model;

import mx.com.lanlevo.video.totalplay.model.VodVOSeasons;

/**
 * One episode or season entry of a series title: the video module's VodVOSeasons under the name
 * the TV models use.
 */
public class VodEntry extends VodVOSeasons {
}
