/*
 * Holds the exit code, output text, error text and success flag of a command run, compared by
 * value so results with equal fields are equal and hash alike.
 */
package app.daemon

class CommandResult(
    val exitCode: Int,
    val output: String,
    val error: String,
    val success: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommandResult) return false
        // Cheap flag and number checks run before the string comparisons.
        if (success != other.success) return false
        if (exitCode != other.exitCode) return false
        if (output != other.output) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same four fields that equals compares, so equal results always get equal
        // hashes.
        var result = success.hashCode()
        result = result * 31 + exitCode.hashCode()
        result = result * 31 + output.hashCode()
        result = result * 31 + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommandResult(success=$success, exitCode=$exitCode, output=$output, error=$error)"
    }
}
