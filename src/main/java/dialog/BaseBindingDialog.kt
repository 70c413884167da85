package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.selmero.chaxun.R

/**
 * Shows createBinding()'s root as the content, then lets the subclass set up its window.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context) :
    Dialog(context, R.style.MyDialogStyle) {

    lateinit var binding: VB

    abstract fun createBinding(): VB

    abstract fun setupWindow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        setupWindow()
    }
}
