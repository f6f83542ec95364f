package mx.com.lanlevo.video.totalplay.model;

/**
 * One entry of the video menu.
 */
public class MenuVO {
}
