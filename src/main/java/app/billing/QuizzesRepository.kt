package app.billing

import api.ApiService

// The onboarding quiz.
class QuizzesRepository(val apiService: ApiService)
