package mx.almenex.app.data.app.model;

import mx.com.lanlevo.video.totalplay.model.VodVODTodos;

/**
 * One title of a VOD category or search listing (name, images, club alias, type, purchase flag):
 * the video module's VodVODTodos under the name the TV models use.
 */
public class VodCatalogItem extends VodVODTodos {
}
