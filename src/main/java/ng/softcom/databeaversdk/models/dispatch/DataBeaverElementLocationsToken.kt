package ng.softcom.databeaversdk.models.dispatch

import com.google.gson.reflect.TypeToken

// Gson type token for reading a list of geo locations.
class DataBeaverElementLocationsToken :
    TypeToken<List<DataBeaverElementGeoLocation>>()
