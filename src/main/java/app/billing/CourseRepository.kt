package app.billing

import api.ApiService

// Today, Discover and You content, programs and courses.
class CourseRepository(val apiService: ApiService)
