@file:JvmName("SettingsUi")

package ee

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.time.Durations
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.epg.AllCategory
import app.epg.Category
import app.epg.EpgViewModel
import app.epg.FavoritesFilter
import app.epg.ProgramTiming
import app.navigation.BillingStatusViewModel
import app.navigation.PlayerRoute
import app.theme.ColorPalette
import app.theme.M3UColorScheme
import app.theme.Typography
import com.dalridor.R
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

// The guide as the navigation host calls it (NavScreens 6: the minifier's ee.SettingsUi.SettingsScreen, whose restart
// lambda calls it DbUtil.renderEpg).

/** Width of a minute of the grid. */
private val minute = 4.dp

/**
 * The guide (route epg), premium: the filter chips (all, favourites, each group), the time pills (now, tonight,
 * tomorrow), then a row per channel with its programmes over the ViewModel's window, each as wide as its time in
 * it. A programme on now plays its channel live; a past one of a channel with an archive plays from its start
 * (catch-up); any other is shown below the grid. Without a premium account, the feature's prompt (subscribe, back).
 */
@Composable
fun SettingsScreen(navController: NavHostController?, viewModel: EpgViewModel?) {
    val vm = viewModel ?: viewModel<EpgViewModel>()
    val billing: BillingStatusViewModel = viewModel()
    val colors = xc.e.current
    val entitlement by billing.billingRepository.statusFlow.collectAsState()
    LaunchedEffect(billing) { billing.billingRepository.checkStatus() }
    if (entitlement?.entitled != true) {
        PremiumPrompt(R.string.premium_feat_guide, R.string.premium_feat_guide_desc, colors, navController)
        return
    }
    val scope = rememberCoroutineScope()
    val filter by vm.filter.collectAsState()
    val categories by vm.categories.collectAsState()
    val channels by vm.channels.collectAsState()
    val programs by vm.programs.collectAsState()
    val now by vm.now.collectAsState()
    val requested by vm.requestState.collectAsState()
    val selection = remember { mutableStateOf<Pair<EpgProgramEntity, ChannelEntity>?>(null) }
    val from = requested / EpgViewModel.HOUR * EpgViewModel.HOUR
    val to = from + EpgViewModel.WINDOW_HOURS * EpgViewModel.HOUR
    val hours = rememberScrollState()
    val time = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    // GuideContentLambda case 2: on now plays live, past with an archive plays its replay, else it is shown.
    val onProgram = { program: EpgProgramEntity, channel: ChannelEntity ->
        when (timing(program, now)) {
            ProgramTiming.NOW -> navController?.navigate(PlayerRoute.buildPlayerRoute(channel.streamUrl, channel.name, channel.logoUrl, "", true, "", 0L, 0L))
            ProgramTiming.PAST -> if (channel.tvArchive == 1) scope.launch {
                val url = vm.buildCatchupUrl(program, channel)
                if (url == null) selection.value = program to channel
                else navController?.navigate(PlayerRoute.buildPlayerRoute(url, program.title, channel.logoUrl, channel.name, false, "CATCHUP", channel.id, program.id))
            } else selection.value = program to channel
            ProgramTiming.FUTURE -> selection.value = program to channel
        }
    }
    Column(
        Modifier.fillMaxSize().background(color(colors.background)).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.premium_feat_guide), color = color(colors.textHi), style = Typography.headlineMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Chip(stringResource(R.string.epg_filter_all), filter is AllCategory, colors) { vm.setFilter(AllCategory.INSTANCE) } }
            item { Chip(stringResource(R.string.epg_filter_favorites), filter is FavoritesFilter, colors) { vm.setFilter(FavoritesFilter.INSTANCE) } }
            items(categories) { name -> Chip(name, (filter as? Category)?.name == name, colors) { vm.setCategory(Category(name)) } }
            item { Chip(stringResource(R.string.epg_pill_now), false, colors) { vm.showTime(now) } }
            item { Chip(stringResource(R.string.epg_pill_evening), false, colors) { vm.showTime(at(now, 0, 20)) } }
            item { Chip(stringResource(R.string.epg_pill_tomorrow), false, colors) { vm.showTime(at(now, 1, 20)) } }
        }
        Row {
            Spacer(Modifier.width(160.dp))
            Row(Modifier.horizontalScroll(hours)) {
                for (h in 0 until EpgViewModel.WINDOW_HOURS) {
                    Text(time.format(Date(from + h * EpgViewModel.HOUR)), Modifier.width(minute * 60), color = color(colors.textMid), style = Typography.bodySmall)
                }
            }
        }
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(channels, key = { it.id }) { channel ->
                // Programmes are keyed by the channel's tvg id, or its name without one (ChannelRowContent).
                val list = programs[channel.tvgId.ifEmpty { channel.name }].orEmpty()
                ChannelRow(channel, list, from, to, now, hours, time, colors) { onProgram(it, channel) }
            }
        }
        selection.value?.let { (program, channel) ->
            val span = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(program.startTime)) + " - " + time.format(Date(program.endTime))
            Text(program.title, color = color(colors.textHi), style = Typography.titleLarge)
            Text("${channel.name} · $span", color = color(colors.textMid), style = Typography.bodyMedium)
            if (program.description.isNotEmpty()) Text(program.description, color = color(colors.textMid), style = Typography.bodyMedium, maxLines = 3)
        }
    }
}

/**
 * One channel: its name, then its programmes of [from, to) along the shared hour scroll, a gap where the guide has
 * none; every row spans the whole window (a shorter one would pull the shared scroll back).
 */
@Composable
private fun ChannelRow(
    channel: ChannelEntity, programs: List<EpgProgramEntity>, from: Long, to: Long, now: Long, hours: ScrollState,
    time: DateFormat, colors: M3UColorScheme, onClick: (EpgProgramEntity) -> Unit,
) {
    val total = ((to - from) / 60_000L).toInt()
    Row(Modifier.height(56.dp)) {
        Text(channel.name, Modifier.width(160.dp).padding(end = 8.dp), color = color(colors.textHi), style = Typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Row(Modifier.horizontalScroll(hours)) {
            var at = 0
            for (program in programs) {
                val start = maxOf(((program.startTime - from) / 60_000L).toInt(), at)
                val end = minOf(((program.endTime - from) / 60_000L).toInt(), total)
                if (end <= start) continue
                if (start > at) Spacer(Modifier.width(minute * (start - at)))
                Cell(program, timing(program, now), now, Modifier.width(minute * (end - start)), time, colors) { onClick(program) }
                at = end
            }
            if (at < total) Spacer(Modifier.width(minute * (total - at)))
        }
    }
}

/**
 * A programme: its start time over its title, in bold while on now, in blue when the guide row comes from another source
 * than the playlist's (ProgramCellContent2 kind 0); one still to come says in how long it starts (EpgProgramRow: whole
 * minutes, none below 0), faint unless focused.
 */
@Composable
private fun Cell(program: EpgProgramEntity, timing: ProgramTiming, now: Long, modifier: Modifier, time: DateFormat, colors: M3UColorScheme, onClick: () -> Unit) {
    val focused = remember { mutableStateOf(false) }
    val background = when {
        focused.value -> colors.bgFocused
        timing == ProgramTiming.NOW -> colors.accentSoft
        else -> colors.bgElevated
    }
    Column(
        modifier.fillMaxHeight().padding(end = 2.dp)
            .onFocusChanged { focused.value = it.isFocused }
            .background(color(background), RoundedCornerShape(6.dp))
            .border(1.dp, color(if (focused.value) colors.accent else colors.borderSubtle), RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(time.format(Date(program.startTime)), color = color(colors.textLo), style = Typography.bodySmall, maxLines = 1)
        Text(
            program.title, color = color(if (program.source != "primary") ColorPalette.steelBlue else colors.textHi), style = Typography.bodyMedium,
            fontWeight = if (timing == ProgramTiming.NOW) FontWeight.SemiBold else FontWeight.Normal, maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
        if (timing == ProgramTiming.FUTURE) {
            Text(startsIn(program.startTime, now), color = color(colors.textLo).copy(alpha = if (focused.value) 1f else 0.5f), fontSize = 10.sp, letterSpacing = 0.3.sp, maxLines = 1)
        }
    }
}

/** In how long a programme starting at [start] begins ("in N"): whole minutes, none below 0 (EpgProgramRow, EpgProgramItem). */
@Composable
internal fun startsIn(start: Long, now: Long) = stringResource(R.string.duration_in, Durations.formatMinutes(maxOf((start - now) / 60_000L, 0L).toInt()))

/** A chip of the guide's filters and times, framed in the accent while [selected] (AppHelpersKt.LabeledToggleButton). */
@Composable
private fun Chip(label: String, selected: Boolean, colors: M3UColorScheme, onClick: () -> Unit) {
    val focused = remember { mutableStateOf(false) }
    Box(
        Modifier.onFocusChanged { focused.value = it.isFocused }
            .background(color(if (focused.value) colors.bgFocused else colors.bgElevated), RoundedCornerShape(18.dp))
            .border(if (selected) 2.dp else 1.dp, color(if (selected) colors.accent else colors.borderSubtle), RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(label, color = color(if (selected) colors.accent else colors.textHi), style = Typography.bodyMedium)
    }
}

/**
 * The prompt of a premium feature for an account without it (ScreenComposablesKt.entitlementPrompt): its name and
 * what it gives, subscribe (route subscribe) and back.
 */
@Composable
private fun PremiumPrompt(titleRes: Int, descRes: Int, colors: M3UColorScheme, navController: NavHostController?) {
    Column(
        Modifier.fillMaxSize().background(color(colors.background)).padding(horizontal = 96.dp, vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(titleRes), color = color(colors.textHi), style = Typography.headlineMedium)
        Text(stringResource(descRes), color = color(colors.textMid), style = Typography.bodyMedium)
        Chip(stringResource(R.string.sub_title), true, colors) { navController?.navigate("subscribe") }
        Chip(stringResource(R.string.common_back), false, colors) { navController?.popBackStack() }
    }
}

/** Where a programme sits relative to [now]: on now while start <= now < end. */
private fun timing(program: EpgProgramEntity, now: Long) = when {
    program.startTime <= now && program.endTime > now -> ProgramTiming.NOW
    program.endTime <= now -> ProgramTiming.PAST
    else -> ProgramTiming.FUTURE
}

/** [hour]:00, [days] after [now]'s day. */
private fun at(now: Long, days: Int, hour: Int): Long = Calendar.getInstance().run {
    timeInMillis = now
    add(Calendar.DAY_OF_YEAR, days)
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

private fun color(value: Long) = Color(value.toULong())

