// Stand-in for Jetpack Compose ui's text input edit commands (androidx.compose.ui.text.input), as their debug text names them.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

/**
 * Declares no applyTo, so these commands only carry their arguments, where Compose's edit a
 * buffer.
 */
interface EditCommand

class CommitTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand

class SetComposingTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand

data class SetComposingRegionCommand(val start: Int, val end: Int) : EditCommand

data class DeleteSurroundingTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class DeleteSurroundingTextInCodePointsCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

data class SetSelectionCommand(val start: Int, val end: Int) : EditCommand

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand
