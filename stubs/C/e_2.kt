// Stand-in for the minified class C.e_2, which TaggedAction's kind 0 hands to the account row; no member of it is called.
package C

class e_2
