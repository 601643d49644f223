// Stand-in for Facebook's sign-in service: the answer of a Graph request.
package com.facebook;

public class GraphResponse {}
