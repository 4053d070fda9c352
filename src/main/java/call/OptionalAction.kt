/*
 * Runs a nullable callback as a plain function, skipping it when null.
 */
package call

class OptionalAction(private val action: (()->Unit)?):()-> Unit{
    override fun invoke(){
        action?.invoke()
    }
}
