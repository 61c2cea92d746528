@file:JvmName("ComposeCalls")

package app.pages

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

// The library's Text-Nvy7gAk, Icon-ww6aTOc and TopAppBar-GHTll3U, in the forms that the Java pieces
// use: Java cannot name a method with '-', so it calls these with (..., composer, changed).

@Composable
fun text(text: String) = Text(text)

@Composable
fun boldText(text: String) = Text(text, fontWeight = FontWeight.Bold)

@Composable
fun singleLineText(text: String) = Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)

@Composable
fun mutedIcon(imageVector: ImageVector) = Icon(imageVector, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit) =
    TopAppBar(title = title, navigationIcon = navigationIcon)
