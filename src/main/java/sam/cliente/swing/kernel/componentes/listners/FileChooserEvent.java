package sam.cliente.swing.kernel.componentes.listners;

/**
 * @Este evento descreve o estado do JFileChooser ao ser fechado
 */

public class FileChooserEvent
{

    /**
     * The state is stored as given with no range check, so any int passes; it can be changed after
     * construction through the setter.
     */
    private int fileChooserState;

    public FileChooserEvent(int fileChooserState)
    {
        this.fileChooserState = fileChooserState;
    }
    /**
     * @return the fileChooserState
     */
    public int getFileChooserState()
    {
        return fileChooserState;
    }

    /**
     * @param fileChooserState the fileChooserState to set
     */
    public void setFileChooserState(int fileChooserState)
    {
        this.fileChooserState = fileChooserState;
    }
}
