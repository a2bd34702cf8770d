package sam.cliente.swing.kernel.componentes.listners;

/**
 * @Esta interface define os metodos que devem ser implementados por um listner
 * de um componente spinner
 */
public interface SpinnerListner
{
    /**
     * @Esse metodo sera chamado quando houve alteração dentro
     * do valor do componente
     * @param spinnerEvent contem o componente
     * e o valor mudado indicando qual era o valor original
     */
    public void textChanged(SpinnerEvent spinnerEvent);
}
