/*
 * Produces ClientService objects from five providers. Each call to e1 or build asks the first four
 * providers for fresh values through their own e1 method. It hands those values to the
 * ClientService constructor together with the tag provider itself. Nothing is cached, so every
 * call yields a separate ClientService.
 */
package o;

public final class SparseArrayKtvalueIterator1 implements ObjectList {
   private final AndroidWindowInsets<ClientDependency> firstSource;
   private final AndroidWindowInsets<ClientDependency> secondSource;
   private final AndroidWindowInsets<ClientConfiguration> thirdSource;
   private final AndroidWindowInsets<Lock> fourthSource;
   private final AndroidWindowInsets<String> tag;

   @Override
   public Object e1() {
      // Delegates to build, so the ObjectList entry point and the typed method return the same
      // kind of result.
      return this.build();
   }

   public SparseArrayKtvalueIterator1(AndroidWindowInsets<ClientDependency> firstSource, AndroidWindowInsets<ClientDependency> secondSource, AndroidWindowInsets<ClientConfiguration> thirdSource, AndroidWindowInsets<Lock> fourthSource, AndroidWindowInsets<String> tag) {
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
      this.tag = tag;
   }

   // Builds a new instance from the values currently supplied by the providers.
   public ClientService build() {
      // The tag provider is passed along unresolved, so ClientService receives the provider rather
      // than a String.
      return newInstance(this.firstSource.e1(), this.secondSource.e1(), this.thirdSource.e1(), this.fourthSource.e1(), this.tag);
   }

   public static SparseArrayKtvalueIterator1 create(AndroidWindowInsets<ClientDependency> firstSource, AndroidWindowInsets<ClientDependency> secondSource, AndroidWindowInsets<ClientConfiguration> thirdSource, AndroidWindowInsets<Lock> fourthSource, AndroidWindowInsets<String> tag) {
      return new SparseArrayKtvalueIterator1(firstSource, secondSource, thirdSource, fourthSource, tag);
   }

   public static ClientService newInstance(ClientDependency first, ClientDependency second, Object configuration, Object lock, AndroidWindowInsets<String> tag) {
      // configuration and lock arrive as Object and are cast here; a value of any other type
      // throws ClassCastException.
      return new ClientService(first, second, (ClientConfiguration)configuration, (Lock)lock, tag);
   }
}
