/*
 * Gives subclasses a ViewBinding with no inflate code of their own: onCreate reads the concrete
 * binding class from the subclass's generic superclass, calls its static inflate(LayoutInflater)
 * by reflection, stores the result in viewBinding and sets its root as the content view.
 */
package com.selmero.chaxun.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import ext.cast
import java.lang.reflect.ParameterizedType

abstract class BaseViewBingingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Only valid once this class's onCreate has run, so subclasses must call super.onCreate before
     * touching it.
     */
    lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
    }

    // Inflates the binding class given as the first type argument through its static inflate(LayoutInflater)
    private fun initViewBinding() {
        // The cast needs a direct subclass that names a concrete binding type; otherwise it
        // throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        val methodInflate = (type.actualTypeArguments[0] as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java
        )
        viewBinding = cast(methodInflate.invoke(
            this, layoutInflater
        )!!) as VB
        setContentView(viewBinding.root)

    }

    fun getLayoutId(): Int {
        return 0
    }
}
