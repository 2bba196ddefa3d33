/*
 * Pairs an API operation's name with the task call that performs it.
 */
package unnamed;

public interface ApiMethod<A extends Api.Client, ResultT> {

  String getName();

  TaskApiCall<A, ResultT> getCall();
}
