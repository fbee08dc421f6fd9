/*
 * Subclass of r_2.a_2 whose override a() does nothing.
 */
package app.ads

import h6.r_2

class VideoEndCallback : r_2.a_2() {
    override fun a() {}
}
