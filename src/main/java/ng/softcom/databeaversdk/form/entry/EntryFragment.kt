/*
 * Shows one page of a form as a scrolling list of input elements and collects answers that need
 * another activity: a picked document, a set of map locations or a camera photo. onFileSelected
 * records which element and list row asked, then starts an activity under one of three request
 * codes. onActivityResult matches the code, writes the new answer onto that stored element and
 * refreshes that row. The adapter calls invoke when an element changes, which re-runs the form
 * rules and resets the list to the visible elements. Because element and elementPosition are
 * shared between launch and result, a result is applied to whatever element the latest selection
 * stored.
 */
package ng.softcom.databeaversdk.form.entry

import android.app.Activity
import android.content.ClipData
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.SlideInDownAnimator
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.databinding.FragmentEntryBinding
import ng.softcom.databeaversdk.form.activities.FormRenderingActivity
import ng.softcom.databeaversdk.form.activities.MapActivity
import ng.softcom.databeaversdk.form.adapters.ElementListAdapter
import ng.softcom.databeaversdk.form.listeners.FileSelector
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElementGeoLocation
import ng.softcom.databeaversdk.models.dispatch.DataBeaverForm
import ng.softcom.databeaversdk.models.dispatch.DataBeaverFormData
import ng.softcom.databeaversdk.utils.DataBeaverAlerter
import ng.softcom.databeaversdk.utils.form.ElementType
import ng.softcom.databeaversdk.utils.form.FormType
import ng.softcom.databeaversdk.utils.itemdecorators.RecyclerInsetsDecoration
import ng.softcom.databeaversdk.utils.layoutmanagers.LinearLayoutManagerWrapper

/**
 * Implements the function type (DataBeaverElement) -> Unit so the fragment itself can be handed to
 * the adapter as the change callback that invoke handles.
 */
class EntryFragment : Fragment(), FileSelector, (DataBeaverElement) -> Unit {

    companion object {
        /**
         * Stores the four values under the keys that the lazy properties below read back, so the
         * key strings here and there must match exactly.
         */
        fun newInstance(
            data: DataBeaverFormData,
            isPreview: Boolean,
            form: DataBeaverForm?,
            isDraft: Boolean
        ) = EntryFragment().apply {
            arguments = Bundle().apply {
                putParcelable("FORM_DATA", data)
                putBoolean("IS_PREVIEW", isPreview)
                putParcelable("FORM", form)
                putBoolean("is-draft", isDraft)
            }
        }
    }

    /**
     * Requires a "FORM_DATA" argument; the non-null assertion throws on first access if the
     * fragment was built without one.
     */
    val formData: DataBeaverFormData by lazy {
        requireArguments().getParcelable<DataBeaverFormData>("FORM_DATA")!!
    }

    private val isPreview: Boolean by lazy { requireArguments().getBoolean("IS_PREVIEW") }

    /**
     * May be null, in which case elementTargetFinder searches an empty list and finds no rule
     * targets.
     */
    private val form: DataBeaverForm? by lazy { requireArguments().getParcelable<DataBeaverForm>("FORM") }

    private val isDraft: Boolean by lazy { requireArguments().getBoolean("is-draft") }

    /**
     * Holds the temporary camera file path set just before the camera is launched; the 1829 result
     * either keeps it as the answer or replaces it with the MediaStore path of the saved image.
     */
    var cameraFilePath: String? = null
    private var imageUri: Uri? = null
    /**
     * Stays -1 until a selection is made; onActivityResult passes it to notifyItemChanged to
     * redraw only the row that asked.
     */
    var elementPosition: Int = -1

    /**
     * The adapter receives this fragment twice: once as the FileSelector for launch and removal
     * requests and once as the element change callback.
     */
    val elementAdapter: ElementListAdapter by lazy {
        ElementListAdapter(requireContext(), isPreview, this, this)
    }

    /**
     * Set by onFileSelected and read by onActivityResult, so a result that arrives before any
     * selection finds it uninitialized and throws.
     */
    lateinit var element: DataBeaverElement

    // Looks up an element by its unique id across all pages of the form
    private val elementTargetFinder: (String) -> DataBeaverElement? = { targetId ->
        (form?.formData ?: listOf()).asSequence().flatMap { it.elements.asSequence() }
            .firstOrNull { it.uniqueId == targetId }
    }

    /**
     * The element's type id picks the launch: file upload opens the document picker, area map
     * opens MapActivity, and every other type falls through to the camera.
     */
    override fun onFileSelected(element: DataBeaverElement, position: Int) {
        elementPosition = position
        this.element = element
        when {
            FormType.typeIdFor(element.type) == ElementType.FILE_UPLOAD.typeId -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                // Request code 9818 routes the result to the document branch of onActivityResult.
                startActivityForResult(intent, 9818)
            }
            FormType.typeIdFor(element.type) == ElementType.AREA_MAP.typeId -> {
                val intent = Intent(requireContext(), MapActivity::class.java)
                // Copies the answer into an ArrayList because putParcelableArrayListExtra requires
                // one; a null answer gives a null extra.
                val locationsSaved = element.answer?.let {
                    ArrayList(it as List<DataBeaverElementGeoLocation>)
                }
                // The answer is cleared before the element is parcelled and put back once the map
                // is launched. The earlier locations travel separately as "captured_locations", the
                // same key read back for request 3827.
                element.answer = null
                intent.putExtra("geo_element", element)
                intent.putParcelableArrayListExtra("captured_locations", locationsSaved)
                startActivityForResult(intent, 3827)
                element.answer = locationsSaved
            }
            else -> {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)


                // The camera is launched only if some activity can handle the capture intent;
                // otherwise nothing starts, and only element and elementPosition have changed.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    val storageDir =
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(Date())
                    val imageFileName = "IMG_" + timeStamp + "_"
                    // With a null directory the temp file is made in the default temporary
                    // directory, named from the prefix, a generated middle part and ".png".
                    val photoFile: File = File.createTempFile(imageFileName, ".png", null)
                    cameraFilePath = photoFile.absolutePath
                    // The authority is built as package name plus ".provider", so it only resolves
                    // if a FileProvider is declared with exactly that authority.
                    val photoUri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.provider",
                            photoFile
                        )
                    // With EXTRA_OUTPUT the camera writes the image to this URI and may return no
                    // data URI, which is why the 1829 branch falls back to cameraFilePath.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    // Older versions need the URI permissions granted explicitly
                    if (Build.VERSION.SDK_INT <= 21) {
                        intent.clipData = ClipData.newRawUri("", photoUri)
                        intent.addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                .or(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        )
                    }

                    startActivityForResult(intent, 1829)
                }
            }
        }
    }

    /**
     * Removes the given path from the element's list of answered paths and redraws that row; a
     * null answer is treated as an empty list.
     */
    override fun onFileUploaded(
        element: DataBeaverElement,
        position: Int,
        path: String
    ) {
        val ans = ((element.answer ?: emptyList<String>()) as List<String>).toMutableList()
        // Only the first matching entry is removed; if the path is absent the list is reassigned
        // unchanged and the row is still refreshed.
        ans.remove(path)
        element.answer = ans.toList()

        elementAdapter.notifyItemChanged(position)
    }

    /**
     * Applies the changed element's rules, resolving target ids across all pages through
     * elementTargetFinder, then replaces the adapter's list so rows hidden or shown by those rules
     * appear at once.
     */
    override fun invoke(element: DataBeaverElement) {
        formData.applyRules(element, elementTargetFinder)
        elementAdapter.elements = formData.getVisibleElements()
    }

    /**
     * Acts only on RESULT_OK; a cancelled result or an unknown request code returns without
     * touching any answer or refreshing the list.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        var filePath: String? = ""

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3827 -> {
                    val locations: ArrayList<DataBeaverElementGeoLocation>? =
                        data?.getParcelableArrayListExtra("captured_locations")

                    // A missing "captured_locations" extra leaves the answer null, so returning
                    // from the map without locations clears earlier ones.
                    element.answer = locations?.toList()
                }
                9818 -> {
                    // The picker result must carry a data URI; without one the non-null assertion
                    // throws.
                    val uri = data?.data!!
                    // Work out a local file path for the picked document
                    filePath = if (uri.authority
                        == "com.android.externalstorage.documents"
                    ) {
                        // For external storage documents the id is volume and relative path:
                        // "primary:Download/a.pdf" becomes the external storage directory plus
                        // "/Download/a.pdf", while "1234-ABCD:a.pdf" becomes
                        // "/storage/1234-ABCD/a.pdf".
                        val docId = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":").toTypedArray()
                        if ("primary".equals(split[0], ignoreCase = true)) {
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + split[1]
                        } else {
                            "/storage/" + split[0] + "/" + split[1]
                        }
                    } else if (uri.authority
                        == "com.android.providers.downloads.documents"
                    ) {
                        val docId = DocumentsContract.getDocumentId(uri)
                        // The downloads id keeps only the part after the first colon: "msf:42"
                        // gives "42", while a plain "42" stays "42"; that part must parse as a
                        // number for the lookups below.
                        var split = docId.split(":").toTypedArray()
                        if (split.size > 1) {
                            split = split[1].split(":").toTypedArray()
                        }
                        val destinationPath = split[0]
                        val contentUriPrefixes = arrayOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads",
                            "content://downloads/all_downloads"
                        )
                        var path: String? = null
                        // Each prefix is tried in turn; a failed number parse or query is
                        // swallowed and the next prefix is tried, and the first non-null path
                        // wins.
                        for (contentUriPrefix in contentUriPrefixes) {
                            try {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse(contentUriPrefix), destinationPath.toLong()
                                )
                                path = getDataColumn(requireContext(), contentUri, null, null)
                                if (path != null) {
                                    break
                                }
                            } catch (e: Exception) {
                            }
                        }
                        if (path != null) {
                            path
                        } else {
                            // When no lookup yields a path, the file name is taken from the URI
                            // text if the resolver knows no MIME type, otherwise from the
                            // DISPLAY_NAME column of the first row.
                            val providedName: String? = if (requireContext().contentResolver.getType(uri) == null) {
                                File(uri.toString()).name
                            } else {
                                val returnCursor = requireContext().contentResolver
                                    .query(uri, null, null, null, null)
                                if (returnCursor == null) {
                                    null
                                } else {
                                    val nameIndex =
                                        returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    returnCursor.moveToFirst()
                                    val displayName = returnCursor.getString(nameIndex)
                                    returnCursor.close()
                                    displayName
                                }
                            }
                            // Keeps only the last path segment, so "a/b.pdf" becomes "b.pdf", and
                            // drops empty, "." and ".." names so the copy always lands directly
                            // inside cacheDir.
                            val filename: String? = providedName?.let { File(it).name }
                                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                            val cacheDir = File(requireContext().cacheDir, "documents")
                            if (!cacheDir.exists()) {
                                cacheDir.mkdirs()
                            }
                            var newFile: File? = null
                            if (filename != null) {
                                newFile = File(cacheDir, filename)
                                var name = filename
                                var ext = ""
                                // On a name clash the part before the first dot is suffixed with a
                                // counter: "report.pdf" tries "report(1).pdf", then
                                // "report(2).pdf"; "a.tar.gz" becomes "a(1).tar.gz", and ".env"
                                // (dot at index 0) becomes ".env(1)".
                                if (newFile.exists()) {
                                    val index = filename.indexOf('.')
                                    if (index > 0) {
                                        name = filename.substring(0, index)
                                        ext = filename.substring(index)
                                    }
                                    var counter = 0
                                    while (newFile!!.exists()) {
                                        counter++
                                        newFile = File(cacheDir, "$name($counter)$ext")
                                    }
                                }
                                try {
                                    // If the file cannot be created, newFile becomes null,
                                    // filePath ends as null and no answer is added.
                                    if (!newFile!!.createNewFile()) {
                                        newFile = null
                                    }
                                } catch (e: IOException) {
                                    newFile = null
                                }
                            }
                            if (newFile != null) {
                                val destinationPath = newFile.absolutePath
                                // Copy the document into the app's cache
                                var inputStream: InputStream? = null
                                var outputStream: BufferedOutputStream? = null
                                try {
                                    inputStream = requireContext().contentResolver.openInputStream(uri)
                                    outputStream =
                                        BufferedOutputStream(
                                            FileOutputStream(
                                                destinationPath,
                                                false
                                            )
                                        )
                                    val buffer =
                                        ByteArray(1024)
                                    // Copies in 1024-byte chunks; if openInputStream returned null
                                    // the first read counts as end of stream, leaving an empty
                                    // file whose path is still used.
                                    var read = inputStream?.read(buffer) ?: -1
                                    while (read != -1) {
                                        outputStream.write(buffer, 0, read)
                                        read = inputStream!!.read(buffer)
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    newFile = null
                                } finally {
                                    try {
                                        inputStream?.close()
                                        outputStream?.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // The cached path is returned only when the copy finished without
                                // an IOException.
                                if (newFile != null) destinationPath else null
                            } else {
                                null
                            }
                        }
                    } else {
                        // Other authorities: media documents are redirected to the matching
                        // MediaStore table with an "_id=?" selection on the id part; any other
                        // type prefix keeps the original URI but still uses that selection.
                        var contentUri: Uri = uri
                        var selection: String? = null
                        var selectionArgs: Array<String>? = null
                        if (uri.authority
                            == "com.android.providers.media.documents"
                        ) {
                            val docId = DocumentsContract.getDocumentId(uri)
                            val split = docId.split(":").toTypedArray()
                            val selectedType = split[0]
                            when (selectedType) {
                                "image" -> {
                                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                }
                                "video" -> {
                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                }
                                "audio" -> {
                                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                }
                            }
                            selection = "_id=?"
                            selectionArgs = arrayOf(split[1])
                        }
                        // Content URIs resolve through the "_data" column of the first row, except
                        // the photos authority, whose last path segment is returned as is; query
                        // failures are printed and give null.
                        if ("content".equals(contentUri.scheme, ignoreCase = true)) {
                            if (contentUri.authority
                                == "com.google.android.apps.photos.content"
                            ) {
                                contentUri.lastPathSegment
                            } else {
                                var cursor: Cursor? = null
                                var result: String? = null
                                val column = "_data"
                                val projection = arrayOf(column)
                                try {
                                    cursor = requireContext().contentResolver.query(
                                        contentUri, projection, selection, selectionArgs, null
                                    )
                                    val columnIndex = cursor!!.getColumnIndexOrThrow(column)
                                    if (cursor.moveToFirst()) {
                                        result = cursor.getString(columnIndex)
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                } finally {
                                    cursor?.close()
                                }
                                result
                            }
                        } else if ("file".equals(contentUri.scheme, ignoreCase = true)) {
                            // File URIs yield their path directly; any other scheme gives null.
                            contentUri.path
                        } else {
                            null
                        }
                    }

                    // The size check runs after the path is found; sizes are whole kilobytes by
                    // integer division, so a 614400-byte file is 600 KB and, with maxLength 500,
                    // triggers the alert and returns without adding an answer or refreshing.
                    data.data?.let { selectedUri ->
                        requireContext().contentResolver.query(selectedUri, null, null, null, null)?.use {
                            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                            it.moveToFirst()
                            val sizeInKb = it.getLong(sizeIndex) / 1024

                            // A maxLength of 0 turns the size limit off.
                            if (element.maxLength != 0 && sizeInKb > element.maxLength) {
                                DataBeaverAlerter.showAlert(
                                    requireActivity(),
                                    element.label,
                                    getString(
                                        R.string.file_too_large,
                                        element.maxLength
                                    )
                                )
                                return
                            }
                        }
                    }

                    // A null path ends the branch before the refresh; otherwise the path is
                    // appended to the existing list, so picking the same file twice stores it
                    // twice.
                    if (filePath == null) return
                    val answers = (element.answer as List<String>?) ?: listOf()
                    element.answer = answers.toMutableList().apply { add(filePath!!) }
                        .toList()
                }
                1829 -> {
                    // When the camera returns no data URI, the temporary file path already in
                    // cameraFilePath becomes the answer unchanged.
                    imageUri = data?.data

                    if (imageUri == null)
                        imageUri = Uri.fromFile(File(cameraFilePath!!))
                    else {
                        val imageStream = context!!.contentResolver?.openInputStream(imageUri!!)
                        // If the returned image cannot be opened or decoded, the branch returns
                        // without recording an answer.
                        val selectedImage = imageStream?.use { BitmapFactory.decodeStream(it) } ?: return
                        val bytes = ByteArrayOutputStream()
                        selectedImage.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
                        // The decoded bitmap is inserted into MediaStore under the title "Profile
                        // Picture", and its file path is read back from the DATA column; any
                        // failure along the way leaves cameraFilePath as an empty string.
                        val path = MediaStore.Images.Media.insertImage(
                            context!!.contentResolver,
                            selectedImage,
                            "Profile Picture",
                            null
                        )
                        imageUri = path?.let { Uri.parse(it) }
                        cameraFilePath = if (imageUri != null) {
                            var result: String? = null
                            try {
                                val proj = arrayOf(MediaStore.Images.Media.DATA)
                                context!!.contentResolver.query(imageUri!!, proj, null, null, null)
                                    ?.use { cursor ->
                                        val columnIndex =
                                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                        cursor.moveToFirst()
                                        result = cursor.getString(columnIndex)
                                    }
                            } catch (e: Exception) {
                            }
                            result ?: ""
                        } else {
                            ""
                        }
                    }

                    val answers = (element.answer as List<String>?) ?: listOf()
                    // The resulting path, which may be an empty string, is appended to the
                    // element's list of answers.
                    element.answer = answers.toMutableList().apply { add(cameraFilePath!!) }.toList()
                }
                else -> return
            }

            // Only results that reach this point redraw the selected row; every early return above
            // skips the refresh.
            elementAdapter.notifyItemChanged(elementPosition)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only to inflate the layout; onViewCreated looks up the list by id
        // instead of keeping the binding.
        val binding = FragmentEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as FormRenderingActivity).currentFragment = WeakReference(this)
        // Recomputes visible elements on every resume so rule changes made while another page or
        // activity was showing are reflected.
        elementAdapter.elements = formData.getVisibleElements()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.elements)
        recyclerView.adapter = elementAdapter
        recyclerView.itemAnimator = SlideInDownAnimator().apply {
            addDuration = 100
            moveDuration = 100
            removeDuration = 100
            changeDuration = 100
        }
        recyclerView.layoutManager = LinearLayoutManagerWrapper(recyclerView.context)
        // Adds the inset decoration only when none is attached yet, so insets are not applied
        // twice to the same list.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                RecyclerInsetsDecoration(10, 20, 40, 20)
            )
        }

        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)

        // For a fresh entry, rules of every single and multiple choice element on this page are
        // applied once so initial visibility matches their current answers; drafts skip this and
        // show visibility as stored.
        if (!isDraft) {
            formData.elements.forEach {
                val type = FormType.typeIdFor(it.type)
                if (type == ElementType.SINGLE_CHOICE.typeId || type == ElementType.MULTIPLE_CHOICE.typeId) {
                    formData.applyRules(it, elementTargetFinder)
                }
            }
        }

        elementAdapter.elements = formData.getVisibleElements()
    }

    /**
     * Reads the "_data" column of the first row for the URI, returning null when the query gives
     * no cursor or no rows. The cursor is closed in all cases, but query exceptions and a null uri
     * are not caught here, so the downloads loop relies on its own try block.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }
}
