// Stands in for Retrofit's Converter.Factory under the name the app's graph uses.
package core

typealias ConverterFactory = retrofit2.Converter.Factory
