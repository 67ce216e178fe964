/*
 * Wraps single platform and library calls in static methods on one object: building a
 * FileSystemException, passing autofill structure requests to a TextInputLayout, and reading
 * isDone from RxJava stage subscribers and observers. No method keeps state, so calls may come in
 * any order.
 */
package kotlin.io.path

import android.view.ViewStructure
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver
import io.reactivex.rxjava3.internal.jdk8.ObservableSingleStageObserver
import java.nio.file.FileSystemException

/**
 * Static wrappers that each forward to a single API call.
 */
object `LinkFollowing$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(string: String?): FileSystemException {
        // The string is taken as the file the exception refers to, not as its reason text, and may
        // be null.
        return FileSystemException(string)
    }

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // The structure and flags go through unchanged; m$1 below asks for the virtual structure
        // instead.
        layout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun m(subscriber: FlowableFirstStageSubscriber<*>): Boolean {
        // Each isDone overload returns its argument's own flag without change.
        return subscriber.isDone
    }

    @JvmStatic
    fun m(subscriber: FlowableLastStageSubscriber<*>): Boolean {
        return subscriber.isDone
    }

    @JvmStatic
    fun m(subscriber: FlowableSingleStageSubscriber<*>): Boolean {
        return subscriber.isDone
    }

    @JvmStatic
    fun m(observer: ObservableFirstStageObserver<*>): Boolean {
        return observer.isDone
    }

    @JvmStatic
    fun m(observer: ObservableLastStageObserver<*>): Boolean {
        return observer.isDone
    }

    @JvmStatic
    fun m(observer: ObservableSingleStageObserver<*>): Boolean {
        return observer.isDone
    }

    @JvmStatic
    fun `m$1`(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // Same arguments as the other TextInputLayout overload, but this one fills the virtual
        // autofill structure.
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }
}
