package mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners

/**
 * Where the enrollment check sends the person once it knows their state: home, or the
 * enrollment.
 */
interface Navigator {
    fun toHome()

    fun toEnroll()
}
