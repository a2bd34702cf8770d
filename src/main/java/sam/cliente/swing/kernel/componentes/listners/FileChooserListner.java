package sam.cliente.swing.kernel.componentes.listners;

/**
 * @Esta interface define metodo de listner chamado quando o JFileChooser e fechado
 */

public interface FileChooserListner
{

    /**
     * Receives the event holding the chooser's closing state.
     */
    void fileChooserClosed(FileChooserEvent fileChooserClosed);

}
