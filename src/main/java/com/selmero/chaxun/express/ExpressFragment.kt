/*
 * Shows the logged-in user's parcels in a tab strip with six status pages: all, pending pickup,
 * delivering, in transit, signed and other. initViews builds the tag list and the pager from it,
 * then observeExpressData subscribes to the view model's allExpress list. On every emission the
 * list is split by status, each tag's count is recomputed, tab titles are rewritten and each page
 * that exists is handed its slice. The tags list is shared state, and its order, the pageLists
 * order and the tab positions must stay in step.
 */
package com.selmero.chaxun.express

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selmero.chaxun.databinding.FragmentExpressBinding
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.express.bean.ExpressTagBean
import com.selmero.chaxun.express.vm.ExpressViewModel
import constants.ExpressStatus

class ExpressFragment : Fragment() {

    private var _binding: FragmentExpressBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Built from tags, so initTags must run before initViewPager.
     */
    private var pagerAdapter: FragmentStateAdapter? = null
    private val tags = mutableListOf<ExpressTagBean>()

    //缓存的物流数据
    private val expressList = mutableListOf<ExpressBean>()

    private val viewModel by lazy {
        ViewModelProvider(this)[ExpressViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExpressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeExpressData()
        // Any allExpress emission runs the observer registered just above, which must be in place
        // first.
        viewModel.updateKeyword("all")
    }

    private fun initTags() {
        // The fragment outlives its view, so a recreated view starts from an empty list.
        tags.clear()
        tags.add(ExpressTagBean("\u5168\u90e8", ExpressStatus.all(), 0))
        tags.add(ExpressTagBean("\u5f85\u53d6\u4ef6", ExpressStatus.pendingPickup(), 0))
        tags.add(ExpressTagBean("\u6d3e\u9001\u4e2d", ExpressStatus.delivering(), 0))
        tags.add(ExpressTagBean("\u8fd0\u8f93\u4e2d", ExpressStatus.inTransit(), 0))
        tags.add(ExpressTagBean("\u5df2\u7b7e\u6536", ExpressStatus.signed(), 0))
        tags.add(ExpressTagBean("\u5176\u5b83", ExpressStatus.other(), 0))
    }

    private fun initViewPager() {
        // childFragmentManager and the fragment lifecycle keep the pages owned by this fragment,
        // which lets getContentFragment find them by tag.
        pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun getItemCount(): Int = tags.size

            override fun createFragment(position: Int): Fragment {
                // Each page is built only from its tag's status; its list arrives later through
                // submitData.
                return ExpressContentFragment.newInstance(tags[position].status!!)
            }
        }
        binding.viewpager.adapter = pagerAdapter
        // With six tags this is 5, so every page stays alive once created and can receive updates
        // while off screen.
        binding.viewpager.offscreenPageLimit = tags.size - 1
        TabLayoutMediator(
            binding.tabStar, binding.viewpager
        ) { tab, position -> tab.text = tags[position].descr
        }.attach()
        // Opens on the pending-pickup tab, index 1, without a scroll animation.
        binding.viewpager.setCurrentItem(1, false)
    }

    private fun initViews() {
        initTags()
        initViewPager()
    }

    private fun observeExpressData() {
        viewModel.allExpress.observe(viewLifecycleOwner){
            expressList.clear()
            expressList.addAll(it)

            tags.forEach {
                // Counts start from zero on each emission, so they never accumulate across
                // updates; this also keeps nums non-null for the plus calls below.
                it.nums=0
            }
            // The first tab always shows the total.
            tags[0].nums=expressList.size
            Log.d("coco","expressList"+expressList.size+tags[0].nums)

            val pendingPickupList = mutableListOf<ExpressBean>()
            val deliveringList = mutableListOf<ExpressBean>()
            val inTransitList = mutableListOf<ExpressBean>()
            val signedList = mutableListOf<ExpressBean>()
            val otherList = mutableListOf<ExpressBean>()
            val pageLists=  mutableListOf<List<ExpressBean>>()

            // sort each item into its tab's list and count it on that tab
            expressList.forEach { express ->
                if(express.logisticsStatus==ExpressStatus.delivering()){
                    // A delivering parcel goes to pending pickup only when its sub-status says so.
                    // For example, a list of three, with delivering/pendingPickup, delivering with
                    // another sub-status and signed, gives counts 3, 1, 1, 0, 1, 0.
                    if(express.subLogisticsStatus==ExpressStatus.pendingPickup()){
                        pendingPickupList.add(express)
                        tags[1].nums = tags[1].nums?.plus(1)
                    }else{
                        deliveringList.add(express)
                        tags[2].nums = tags[2].nums?.plus(1)
                    }
                } else if(express.logisticsStatus==ExpressStatus.inTransit()){
                    inTransitList.add(express)
                    tags[3].nums= tags[3].nums?.plus(1)
                }else if(express.logisticsStatus==ExpressStatus.signed()){
                    signedList.add(express)
                    tags[4].nums = tags[4].nums?.plus(1)
                }else{
                    otherList.add(express)
                    tags[5].nums = tags[5].nums?.plus(1)
                }
            }
            // The order here must match the order of the tags: pageLists[i] feeds the page at tab i.
            pageLists.add(expressList)
            pageLists.add(pendingPickupList)
            pageLists.add(deliveringList)
            pageLists.add(inTransitList)
            pageLists.add(signedList)
            pageLists.add(otherList)

            tags.forEachIndexed { index, expressTagBean ->
                val tabAt = binding.tabStar.getTabAt(index)
                // A missing tab is skipped, but its page is still offered its data below.
                if (tabAt != null) {
                    // Yields the description with the count appended directly, such as the label
                    // followed by 3.
                    tabAt.text = expressTagBean.descr+expressTagBean.nums
                }
                // A page not created yet returns null here and is skipped.
                getContentFragment(index)?.submitData(pageLists[index])
            }
        }
    }

    private fun getContentFragment(position: Int): ExpressContentFragment? {
        // FragmentStateAdapter tags each page "f" + item id, and the item id defaults to the
        // position. A page not created yet gets its data from onPageReady.
        return childFragmentManager.findFragmentByTag("f${position}") as? ExpressContentFragment
    }

    /** Called by each page once its view exists: emits the stored list again to every page. */
    fun onPageReady() = viewModel.updateKeyword("all")
}
