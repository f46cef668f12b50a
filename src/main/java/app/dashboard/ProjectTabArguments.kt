package app.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model2.ModulePermission

// A project tab keeps its project id and the user's permission in its arguments, so a tab the
// framework re-creates through its no-argument constructor reads them back.

fun projectTabArguments(projectId: String, permission: ModulePermission) = Bundle().apply {
    putString("projectId", projectId)
    putParcelable("permission", permission)
}

val Fragment.argumentProjectId: String get() = requireArguments().getString("projectId")!!

val Fragment.argumentPermission: ModulePermission get() = requireArguments().getParcelable("permission")!!
