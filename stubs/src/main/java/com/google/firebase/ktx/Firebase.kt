// Stand-in for firebase-common-ktx's Firebase object (receiver of the ktx extensions); firebase ktx is not served.
package com.google.firebase.ktx

object Firebase
