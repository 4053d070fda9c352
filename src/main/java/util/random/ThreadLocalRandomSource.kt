/*
 * Returns the calling thread's ThreadLocalRandom as the Random from d().
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : sx.a_2() {
    override fun d(): Random = ThreadLocalRandom.current()
}
