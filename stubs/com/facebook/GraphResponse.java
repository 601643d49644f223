// Stand-in for Facebook's sign-in service: the answer of a Graph request that succeeded.
package com.facebook;

public class GraphResponse {}
