package ng.softcom.databeaversdk.utils.extensions
