/*
 * Builds the ViewModel component over the application component and reads every public
 * ServiceProvider field by reflection. It then checks that each provider builds a ViewModel whose
 * runtime class maps back to that same provider in hiltViewModelMap.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridor.AppGraph
import com.dalridor.Servers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hilt's ViewModel component on the application's: each provider builds its ViewModel, which the map holds under the ViewModel's class. */
@RunWith(RobolectricTestRunner::class)
class ViewModelScopeTest {
    @get:Rule val servers = Servers()

    @Test
    fun everyKeyBuildsItsViewModel() {
        val c = AppGraph.app.component
        val scope = ViewModelScope.Builder(c, ComponentImpl(c)).savedStateHandle(SavedStateHandle()).build() as ViewModelScope
        val providers = ViewModelScope::class.java.fields.filter { it.type == ServiceProvider::class.java }.map { it.get(scope) as ServiceProvider }
        // 21 is the number of provider fields the test expects; adding or removing a ViewModel
        // provider changes it.
        assertEquals(21, providers.size)
        for (provider in providers) {
            val vm = provider.get() as ViewModel
            assertSame(provider, scope.hiltViewModelMap[vm.javaClass])
            // Each scope is cancelled so that work the new ViewModel launched does not outlive the
            // loop.
            vm.viewModelScope.cancel()
        }
    }
}
