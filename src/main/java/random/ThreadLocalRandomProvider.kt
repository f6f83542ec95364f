/*
 * Gives RandomProvider the calling thread's ThreadLocalRandom, fetched again on every access.
 */
package random

import rng.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
