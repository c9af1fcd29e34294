/*
 * Holds step, distance and calorie totals, each defaulting to zero.
 */
package my.com.pelviza.dhealth.model

data class SensorData(
    val totalSteps : Int = 0,
    val totalDistance : Double = 0.0,
    val totalCalories : Int = 0
)
