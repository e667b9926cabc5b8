/*
 * Opens program detail with the program flattened into route arguments: id, image, title, course
 * count and colour.
 */
package app.programdetail

import androidx.navigation.NavController
import app.learning.Program
import programdetail.ProgramDetailScreen

typealias ProgramDetailRoute = ProgramDetailScreen

fun NavController.navigateToProgramDetailScreen(program: Program) =
    navigate(ProgramDetailScreen(program.id, program.image, program.title, program.coursesCount, program.backgroundColor))
