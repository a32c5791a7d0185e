package app.device

/** ANDROID_ID values shared by many devices (lower case), which cannot identify one. */
object InvalidAndroidIds {
    val ids = setOf("9774d56d682e549c", "0123456789abcdef", "unknown")
}
