/*
 * Adapts RingtonePlayer.startVibration into a no-argument function for playSound's prepared
 * callback.
 */
package call

class VibrationStarter(private val owner: RingtonePlayer):()-> Unit{
    override fun invoke(){
        owner.startVibration()
    }
}
