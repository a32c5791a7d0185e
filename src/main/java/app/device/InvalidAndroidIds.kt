package app.device

/** ANDROID_ID values that many devices share (the Android 2.2 emulator and device bug value). */
object InvalidAndroidIds {
    val ids: Set<String> = setOf("9774d56d682e549c")
}
