/*
 * Reads QR codes from the camera or from a picked image and routes recognised links. scanEnabled
 * is the gate between these paths. onQRCodeRead drops reads while it is false and closes it before
 * handling one. setErrorState(false) and onResume open it again. The binding is inflated once,
 * which wires the clicks and view model observers and asks for camera permission. The contacts
 * status drives the progress and error UI, and foundUser opens the profile screen.
 */
package gochat.thai.app.presentation.contacts.search.qr_code

import app.callback.ImageUtils

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.QrScannerBinding
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.snocko.goochat.R
import app.ui.DeepLinkRouter
import unnamed.DialogLauncher
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import gochat.thai.app.presentation.home.HomeActivity
import app.qrscan.isAppLink
import app.ui.click.ActionClickListener
import app.ui.click.MainClickListener
import app.storage.UiText2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.network.interceptor.Resource
import app.qrscan.ContactsSearchViewModel
import app.qrscan.PickImageClickListener
import app.qrscan.QrImageDecodeHandler
import app.qrscan.ScannerDialogCloseListener
import app.qrscan.ScannerDialogDismissListener
import app.qrscan.ScannerPreviewStartHandler
import app.callback.isNetworkAvailable
import app.callback.requestCameraPermission
import android.graphics.PointF
import app.qrscan.*
import gochat.thai.app.presentation.profile.UserProfileActivity

class QRCodeContactsSearchScannerFragment : BaseFragment<QrScannerBinding>(), QRCodeReaderView.OnQRCodeReadListener {

    val viewModel: ContactsSearchViewModel by viewModel()

    /**
     * Set to false by onPause, by the offline and error paths and before each handled read, so one
     * scan leads to one route or dialog.
     */
    var scanEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createBindingView(R.layout.fragment_qr_code_contacts_search_scanner, inflater, container)

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause and clears scanEnabled, so onResume starts the camera again.
        binding?.qrReader?.let { it.stopCamera() }
        scanEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // A RuntimeException from starting the camera is only printed; setErrorState(false) has
        // already reopened the gate by then.
        try {
            if (!scanEnabled) {
                setErrorState(false)
                binding?.qrReader?.let { it.startCamera() }
                scanEnabled = true
            }
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
    }

    override fun onQRCodeRead(text: String?, points: Array<PointF>?) {
        if (!scanEnabled) scanEnabled = false
        else {
            // When offline, the gate closes and an alert is shown; reopening is left to
            // ScannerDialogDismissListener.
            if (!requireContext().isNetworkAvailable) {
                scanEnabled = false
                ImageUtils.showAlertMessage(
                    childFragmentManager,
                    message = UiText2.instance.getString(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    callback = ScannerDialogDismissListener(this)
                )
            } else {
                try {
                    // Closed before parsing so frames decoded while this one is routed are
                    // ignored.
                    scanEnabled = false

                    // A null read, such as handleQrCode(null), goes on as empty content instead of
                    // failing at parse.
                    val content = text ?: ""

                    val uri = Uri.parse(content)

                    if (
                        content.contains("contact/add", ignoreCase = false) ||
                        content.contains("/recover", ignoreCase = false) ||
                        content.contains("/change", ignoreCase = false) ||
                        content.contains("/group_invite", ignoreCase = false) ||
                        content.contains("/auth_verify", ignoreCase = false) ||
                        isAppLink(requireContext(), content)
                        ) {
                        // If the host is not an AppCompatActivity, nothing is routed and the gate
                        // stays closed.
                        if (requireActivity() is AppCompatActivity) {
                            DeepLinkRouter.openDeepLink(requireActivity() as AppCompatActivity, uri)
                        }
                    } else {
                        setErrorState(true)
                    }
                } catch (e: Exception) {
                    setErrorState(true)
                }
            }


        }
    }

    /** A code decoded from a picked picture goes the same way as one read by the camera. */
    fun handleQrCode(text: String?) = onQRCodeRead(text, null)

    override fun setUserVisibleHint(visible: Boolean) {}

    /**
     * Inflation happens only while binding is null, so initView and loadData run on first creation
     * and later calls return the same root.
     */
    override fun createBindingView(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // INJECT SNACK HOST
            setupSnackbarHost(binding!!)
            // INIT VIEW
            initView()

            loadData()
        }
        return binding!!.root
    }

    override fun initView() {
        activity?.also {
            binding?.apply {
                // CLICKS
                frameTopRight.setOnClickListener(MainClickListener(3, this@QRCodeContactsSearchScannerFragment))
                frameTopLeft.setOnClickListener(PickImageClickListener(this, this@QRCodeContactsSearchScannerFragment))
                frameBottomRight.setOnClickListener(ActionClickListener(3, it))
            }
        }

        // OBSERVERS
        viewModel.contacts.observe(viewLifecycleOwner) {
            // Progress is only shown or dismissed when the host is a HomeActivity.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    (activity as? HomeActivity)?.dismissProgress()
                    // CHECK DATA
                    viewModel.doAction(it.data?.data?.user)
                }
                Resource.Status.ERROR -> {
                    (activity as? HomeActivity)?.dismissProgress()
                    setErrorState(true)
                }
                Resource.Status.LOADING -> (activity as? HomeActivity)?.showProgress()
                // The NETWORK status shows the same offline strings as onQRCodeRead but leaves any
                // progress indicator as it is.
                Resource.Status.NETWORK -> DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    parentFragmentManager,
                    null
                )
                else -> (activity as? HomeActivity)?.dismissProgress()
            }
        }
        viewModel.foundUser.observe(viewLifecycleOwner) { user ->
            activity?.let { UserProfileActivity.start(it, user, false) }
        }
    }

    override fun loadData() {
        // SET DATA LOADED
        dataLoaded = true

        // Resets the scan UI and opens the gate before the camera permission is granted; reads can
        // arrive only once the camera runs.
        setErrorState(false)

        // REQUIRE CAMERA PERMISSION FROM USER
        activity?.requestCameraPermission(
            childFragmentManager,
            ScannerPreviewStartHandler(this)
        )
    }

    fun setErrorState(state: Boolean) {
        // Both branches do nothing while binding is null, so scanEnabled is not changed then.
        binding?.apply {
            if (state) {
                scanEnabled = false
                // The alert goes on the parent fragment manager, and its left button gets
                // ScannerDialogCloseListener.
                DialogAlertMessage.createFull(
                    message = UiText2.instance.getString(
                        R.string.tag_shared_qr_code_010,
                        R.string.def_shared_qr_code_010
                    ),
                    textLeft = UiText2.instance.getString(
                        R.string.tag_shared_qr_code_011,
                        R.string.def_shared_qr_code_011
                    ),
                ).apply {
                    onLeftClick = ScannerDialogCloseListener(this@QRCodeContactsSearchScannerFragment)
                }.showAlert(parentFragmentManager)
            } else {
                hintText.visibility = View.INVISIBLE
                frameBottomLeft.visibility = View.GONE
                // Resets all four corner images together.
                listOf(ivLeftTopCorner, ivLeftBottomCorner, ivRightTopCorner, ivRightBottomCorner).forEach {
                    it.setImageResource(2131231473)
                }

                scanEnabled = true
            }
        }
    }

    /**
     * Permission callback that always starts the camera preview. On success it shows progress on a
     * HomeActivity host and opens a media picker whose picked file goes to QrImageDecodeHandler.
     */
    class ScanPermissionCallback(
        private val binding: QrScannerBinding,
        private val fragment: QRCodeContactsSearchScannerFragment
    ) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            binding.qrReader.startCamera()

            if (success) {
                fragment.activity?.also {
                    if (it is HomeActivity) it.showProgress()
                }

                // PICK IMAGE
                val dialog = MediaPickerDialog.MediaPickerFactory.create(pickerMode = MediaAdapter.Mode.PICKER)
                dialog.onFileSelected = QrImageDecodeHandler(dialog, fragment)
                // Shown on the child fragment manager under the tag "media.picker.dialog".
                dialog.show(fragment.childFragmentManager, "media.picker.dialog")
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
