/*
 * Shows a list of families in one of several modes chosen by the "param1" argument that
 * newInstance stores. In "my" mode getMyFamily loads the single family the user has joined, or
 * shows the create-family panel when there is none. In "local" mode getCityAdress first resolves
 * cityid from the stored city name and then calls getList. Every other mode calls getList
 * directly, with type "5" for "familyrank". url, type, cityid and pageon are set before the first
 * request and reused by refresh, load more and the reload after a join application; dataBeanList
 * is the list the adapter draws from.
 */
package com.torteren.secondmoveliveproject.fragment.family

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.R
import com.torteren.secondmoveliveproject.activity.family.CreatFamilyActivity
import com.torteren.secondmoveliveproject.activity.family.FamilyinfoActivity
import com.torteren.secondmoveliveproject.base.BaseFragment
import com.torteren.secondmoveliveproject.base.BaseRVAdapter
import com.torteren.secondmoveliveproject.base.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.CityJsonBean
import com.torteren.secondmoveliveproject.bean.FamilyBean
import com.torteren.secondmoveliveproject.bean.FamilyListBean
import com.torteren.secondmoveliveproject.bean.MyFamilyBean
import com.torteren.secondmoveliveproject.utils.HelperGlide
import com.torteren.secondmoveliveproject.utils.StateLayout
import com.torteren.secondmoveliveproject.utils.TextExtractUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils
import com.tencent.qcloudnew.tim.uikit.dialog.CheckUpDialog
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * 家族列表
 */
class FamilyListFragment : BaseFragment() {

    /**
     * Built in initView before the arguments are read; onBind checks param1 each time a row binds,
     * so the mode set afterwards still takes effect.
     */
    lateinit var adapter: BaseRVAdapter<FamilyBean>
    /**
     * Mode string read from the arguments in initView: "my", "local", "familyrank" or anything
     * else for the plain list.
     */
    var param1: String? = null
    /**
     * 1-based page sent as "pageno". Page 1 replaces dataBeanList and any later page appends to
     * it, in both getList callbacks.
     */
    var pageon = 1
    /**
     * Endpoint chosen by mode in initView. getList and getMyFamily both post to it, so it must be
     * set before either runs.
     */
    lateinit var url:String
    /**
     * List type sent with every getList request. It stays "1" unless the mode is "familyrank",
     * which sets it to "5".
     */
    var type = "1"

    private var dialogJoin: CheckUpDialog? = null
    /**
     * Shared backing list. The adapter indexes it in onBind, so every change here is followed by
     * notifyDataSetChanged.
     */
    var dataBeanList = ArrayList<FamilyBean>()

    /**
     * Province entries from the last city request. Each holds a citiesList that getCityAdress
     * searches.
     */
    private var dataBeansCity = ArrayList<CityJsonBean.DataBean.ListBean>()
    /**
     * Sent as "addrshi". It stays "0" unless getCityAdress finds a city matching the stored name.
     */
    var cityid = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {

        // Binds FamilyBean rows from dataBeanList to item_family. The click action and the tv_go
        // visibility depend on the mode and on fields of the bean.
        adapter = object : BaseRVAdapter<FamilyBean>(activity, dataBeanList) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_family
            }

            override fun onBind(holder: BaseViewHolder?, position: Int) {

                var bean = dataBeanList[position]

                HelperGlide.load(
                    activity,
                    bean.pic,
                    holder?.getImageView(R.id.head_image_fujin)
                )
                holder?.setTextView(R.id.tv_name_fj, bean.familyname)
                holder?.setTextView(R.id.family_notic, bean.familynotice)
                holder?.setTextView(R.id.tv_number, "成员:"+bean.familycount)
                holder?.setTextView(R.id.family_prestigenum, "日声望值:"+bean.prestigenum)
                // The level number is turned into text by TextExtractUtils.intToRoman and shown
                // after the fixed prefix.
                holder?.setTextView(R.id.family_leave, "王者"+ TextExtractUtils.intToRoman(bean.familylevel))

                val rlChatLL: View? = holder?.getView(R.id.rl_chatLL)
                // The chat area of each row is hidden only in "my" mode.
                if (param1 == "my" && rlChatLL != null) rlChatLL.visibility =
                    View.GONE


                holder?.itemView?.setOnClickListener {

                  // In the "my" view, status 1 and 2 report the family as disabled, 3 as under
                  // review and 4 as rejected. Status 0 opens the family's info as in the other views.
                  if (param1 == "my" && bean.status != 0){
                      if (bean.status==0){
                          showJoinFamilyDialog(bean.id.toString())
                      }else if (bean.status == 1){
                          ToastUtil.toastShortMessage("家族已禁用")
                      }else if (bean.status == 2){
                          ToastUtil.toastShortMessage("家族已禁用")
                      }else if (bean.status == 3){
                          ToastUtil.toastShortMessage("家族审核中")
                      }else if (bean.status == 4){
                          ToastUtil.toastShortMessage("家族审核拒绝")
                      }else if (bean.status == 0){
                          var bundle = Bundle()
                          bundle.putString("id", bean.id.toString())
                          startActivity(FamilyinfoActivity::class.java, bundle)
                      }

                  }else{

                      //成员跳转家族资料界面
                      var bundle = Bundle()
                      bundle.putString("id", bean.id.toString())
                      startActivity(FamilyinfoActivity::class.java, bundle)
                  }
                }

                var  isAddFamily = bean.isAddFamily
                val tvGo = holder?.getTextView(R.id.tv_go)
                // tv_go is hidden for isAddFamily 0 or 1 and shown for every other value.
                if (isAddFamily == 0 || isAddFamily == 1){
                    tvGo!!.visibility = View.GONE
                }else{
                    tvGo!!.visibility = View.VISIBLE
                }
            }
        }

        val recy = requireView().findViewById<RecyclerView>(R.id.recy_fanily)
        recy.layoutManager = LinearLayoutManager(context)
        recy.adapter = adapter

        // Arguments are read after the adapter is attached, so the first fetch below already knows
        // the mode.
        arguments?.let {
            param1 = it.getString("param1")

        }

        // "my" and "local" keep the layout's default panel visibility; other modes hide re_add and
        // show the list here.
        if (param1 == "my"){
            url = BaseNetWorkAllApi.APP_MYJOINFAMILY
            getMyFamily()
        }else if (param1 == "local"){
            url = BaseNetWorkAllApi.APP_FamilyLis
            getCityAdress()

        }else{

            url = BaseNetWorkAllApi.APP_FamilyLis
            requireView().findViewById<RelativeLayout>(R.id.re_add).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.re_recy).visibility = View.VISIBLE
            //rank
            if (param1 == "familyrank"){
                type = "5"
            }
            getList()

        }

        requireView().findViewById<RelativeLayout>(R.id.re_add).setOnClickListener {
            startActivity(CreatFamilyActivity::class.java)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby)
            .setOnRefreshListener {
                if (param1 == "my"){
                    getMyFamily()
                }else{
                    pageon = 1
                    getList()
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby).finishRefresh(true)
            }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby)
            .setOnLoadMoreListener {
                if (param1 != "my"){
                    pageon += 1
                    getList()
                }

                it.finishLoadMore()
            }

        // Load more is switched off once its listener is attached, so pull-to-refresh is the only
        // gesture here that fetches data.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby)
            .setEnableLoadMore(false)
    }

    /**
     * Called after each successful getList. An empty adapter hides the refresh layout and shows
     * the empty view; otherwise the state layout is hidden and the list shown. The null checks
     * cover layouts that lack state_layout.
     */
    private fun check() {
        if (adapter.itemCount == 0) {

            requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby)
                .visibility = View.GONE
            if (requireView().findViewById<StateLayout>(R.id.state_layout) != null) {
                requireView().findViewById<StateLayout>(R.id.state_layout)
                    .visibility = View.VISIBLE
                requireView().findViewById<StateLayout>(R.id.state_layout).showEmptyView()
            }
        } else {
            if (requireView().findViewById<StateLayout>(R.id.state_layout) != null)
                requireView().findViewById<StateLayout>(R.id.state_layout)
                    .visibility = View.GONE
            if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null)
                requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby)
                    .visibility = View.VISIBLE
        }
    }



    /**
     * 列表数据
     *
     */
    private fun getList() {
            // Posts the current page, type and cityid. Page 1 replaces dataBeanList and later
            // pages append. For example, with pageon 3 and an empty "data" array, the layout is
            // marked as having no more data and the list stays the same.
            EasyHttp.post(url)
                .params("pageno", pageon.toString())
                .params("type", type)
                .params("addrshi", cityid)
                .accessToken(true)
                .timeStamp(true)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        // The response can arrive after the fragment's view is gone, and
                        // requireView would then throw, so the callback returns early.
                        if (view == null) return
                        hideLoading()
                        Log.i("====魅力值明细=onError==", e.message + "==")
                        // Only the indicator for the current operation is closed: refresh for page
                        // 1, load more for later pages.
                        if (pageon == 1) {
                            if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null) requireView().findViewById<SmartRefreshLayout>(
                                R.id.smartrefreshlayout_nearby
                            ).finishRefresh(true)
                        } else {
                            if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null) requireView().findViewById<SmartRefreshLayout>(
                                R.id.smartrefreshlayout_nearby
                            ).finishLoadMore()
                        }
                        if (requireView().findViewById<StateLayout>(R.id.state_layout) != null) requireView().findViewById<StateLayout>(
                            R.id.state_layout
                        ).showNoNetworkView()

                    }

                    override fun onSuccess(s: String) {
                        if (view == null) return
                        hideLoading()
                        Log.e("====魅力值明细=Oneo==", "===$s")

                        try {
                            val json = JSONObject(s)
                            // Any code other than 0 only closes the refresh or load-more
                            // indicator; dataBeanList and the adapter stay unchanged.
                            if (json.getInt("code") == 0) {

                                val data = Gson().fromJson<FamilyListBean>(s, FamilyListBean::class.java) .data
                                if (pageon == 1) {
                                    dataBeanList.clear()
                                    dataBeanList.addAll(data)
                                    if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null) requireView().findViewById<SmartRefreshLayout>(
                                        R.id.smartrefreshlayout_nearby
                                    ).finishRefresh(true)

                                } else {
                                    // An empty later page marks the end of data. finishLoadMore
                                    // still runs below.
                                    if (data.size == 0) {
                                        if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null) requireView().findViewById<SmartRefreshLayout>(
                                            R.id.smartrefreshlayout_nearby
                                        ).finishLoadMoreWithNoMoreData()
                                    }
                                    dataBeanList.addAll(data)
                                    if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null) requireView().findViewById<SmartRefreshLayout>(
                                        R.id.smartrefreshlayout_nearby
                                    ).finishLoadMore()
                                }
                                adapter.notifyDataSetChanged()
                                check()
                            } else {
                                if (pageon == 1) {
                                    if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null) requireView().findViewById<SmartRefreshLayout>(
                                        R.id.smartrefreshlayout_nearby
                                    ).finishRefresh(true)
                                } else {
                                    if (requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout_nearby) != null) requireView().findViewById<SmartRefreshLayout>(
                                        R.id.smartrefreshlayout_nearby
                                    ).finishLoadMore()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * 获取当前家族信息
     */
    private fun getMyFamily() {
        // Expects one family object under "data". If it is present, the list is replaced by that
        // single entry and shown; if it is null or the code is not 0, the create-family panel
        // re_add is shown instead.
        EasyHttp.post(url)
            .params("pageno", pageon.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                // A failed request only hides the loading indicator and leaves both panels as they
                // were.
                override fun onError(e: ApiException) {
                    hideLoading()

                }

                override fun onSuccess(s: String) {
                    if (view == null) return
                    hideLoading()
                    Log.i("====魅力值明细=Oneo==", "===$s")
                    try {
                        val json = JSONObject(s)
                        if (json.getInt("code") == 0) {
                            var listbaen = Gson().fromJson<MyFamilyBean>(s, MyFamilyBean::class.java)
                            if (listbaen.data != null){
                                dataBeanList.clear()
                                dataBeanList.add(listbaen.data)
                                adapter.notifyDataSetChanged()

                                requireView().findViewById<RelativeLayout>(R.id.re_add).visibility = View.GONE
                                requireView().findViewById<RelativeLayout>(R.id.re_recy).visibility = View.VISIBLE
                            }else{
                                requireView().findViewById<RelativeLayout>(R.id.re_add).visibility = View.VISIBLE
                                requireView().findViewById<RelativeLayout>(R.id.re_recy).visibility = View.GONE
                            }

                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.re_add).visibility = View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.re_recy).visibility = View.GONE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 获取所在城市城市
     */
    private fun getCityAdress() {

        // Fetches the province and city list, then matches it against the "city" string kept in
        // SharedPreferences to set cityid before the first getList in "local" mode.
        EasyHttp.post(BaseNetWorkAllApi.APP_sslist)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    if (view == null) return
                    try {
                        val json = JSONObject(s)
                        if (json.getInt("code") == 0) {

                            var beanCity = Gson().fromJson<CityJsonBean>(s, CityJsonBean::class.java)
                            dataBeansCity.clear()
                            dataBeansCity.addAll(beanCity.data.list)
                            var ccity =
                                SharedPreferencesUtils.getString(activity, "city", "")

                            // Every province and city is checked and no loop exits early, so the
                            // last city whose name contains the stored string wins. For example, a
                            // stored "Foo" matches a city named "Foo City". An empty stored string
                            // matches nothing, and cityid keeps its current value.
                            for (province in dataBeansCity) {
                                for (city in province.citiesList) {
                                    if (ccity.isNotEmpty() && city.city.contains(ccity)) {
                                        cityid = city.cityid.toString()
                                    }
                                }
                            }
                            // The list is loaded only when the city response has code 0. With any
                            // other code, or a parse error, no list request is sent from here.
                            getList()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // view may be null here, so the safe calls skip the no-network view when the
                // fragment has no view.
                override fun onError(e: ApiException) {
                    view?.findViewById<StateLayout>(R.id.state_layout)?.showNoNetworkView()
                }
            })
    }


    /**
     * 申请加入家族框
     */
    fun showJoinFamilyDialog(s: String) {
        // s is the family id passed on to shengq. A new dialog is created on each call and
        // replaces the one held in dialogJoin.
        dialogJoin = CheckUpDialog(activity, R.style.MyDialog)

        // 去掉Dialog顶部的标题
        dialogJoin!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogJoin!!.setContentView(R.layout.shengqing_family)
        var quxiao = dialogJoin!!.findViewById<View>(R.id.tv_quqxiao)
        var queding = dialogJoin!!.findViewById<View>(R.id.tv_queding)
        var reason = dialogJoin!!.findViewById<EditText>(R.id.et_RoomPass)
        queding.setOnClickListener(View.OnClickListener {
            // An empty reason shows a prompt and keeps the dialog open. Otherwise the application
            // is sent and the dialog closed without waiting for the response.
            if (TextUtils.isEmpty(reason.text.toString())){

                ToastUtil.toastShortMessage( "请输入申请理由")
                return@OnClickListener
            }
            shengq(s,reason.text.toString())

            dialogJoin!!.dismiss()
        })


        quxiao.setOnClickListener(View.OnClickListener {

            dialogJoin!!.dismiss()
        })
        dialogJoin!!.show()
    }

    /**
     * 加入家族
     */
    private fun shengq(s: String, add_reason: String) {
        // Sends the family id as "fid" together with the reason.
        EasyHttp.post(BaseNetWorkAllApi.APP_JOINFamily)
            .params("fid", s)
            .params("add_reason", add_reason)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    hideLoading()

                }

                override fun onSuccess(s: String) {
                    hideLoading()
                    Log.i("====魅力值明细=Oneo==", "===$s")
                    try {
                        val json = JSONObject(s)
                        // The value is not used, but getInt throws JSONException when "code" is
                        // missing. That skips both the reload and the message below.
                        json.getInt("code")
                        // The list is reloaded with the current url, type and pageon whatever code
                        // came back, and the server's "msg" is then shown.
                        getList()
                        ToastUtil.toastLongMessage(json.getString("msg"))

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_family_list
    }

    /**
     * The mode string is stored under "param1" in the arguments, where initView reads it.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            FamilyListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
