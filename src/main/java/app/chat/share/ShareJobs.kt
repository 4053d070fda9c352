package app.chat.share

import kotlinx.coroutines.Job

/**
 * A new job for a share started from Java code (kotlinx's Job() factory has two JVM overloads of
 * one signature, which javac cannot choose between).
 */
fun newShareJob(): Job = Job()
