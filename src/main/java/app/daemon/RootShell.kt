package app.daemon

import java.io.IOException
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/** Runs commands as root through `su -c`; su is the command's path (a setting, "su" on a device). */
object RootShell {
    @Volatile
    var su = "su"

    fun run(command: String): CommandResult {
        return try {
            val process = ProcessBuilder(su, "-c", command).start()
            var error = ""
            val errorReader = thread { error = process.errorStream.bufferedReader().readText() }
            val output = process.inputStream.bufferedReader().readText()
            errorReader.join()
            val exitCode = Ref.IntRef()
            CapturedCall(12, exitCode, process)()
            CommandResult(exitCode.element, output, error, exitCode.element == 0)
        } catch (e: IOException) {
            CommandResult(-1, "", e.message ?: "", false)
        }
    }

    /** Root is there when su runs a command and exits 0. */
    fun isRootAvailable(): Boolean = run("id").success
}
