/*
 * Declares an empty class with no fields or methods.
 */
package sam.cliente.imagens;

public class GerenciadorImagens{
}
