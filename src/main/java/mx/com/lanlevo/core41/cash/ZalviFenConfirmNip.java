package mx.com.lanlevo.core41.cash;

import app.zalvifen.ConfirmNipFragment;

/**
 * The NIP confirmation screen, app.zalvifen's ConfirmNipFragment, under the name the card screens
 * of this package open it by (ZalviFenConfirmNip.showFragment).
 */
public class ZalviFenConfirmNip extends ConfirmNipFragment {
}
