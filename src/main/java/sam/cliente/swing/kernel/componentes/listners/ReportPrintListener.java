package sam.cliente.swing.kernel.componentes.listners;

/**
 * @interface ReportPrintListener, recebe um PrintEvent ao executar a impressão
 */
public interface ReportPrintListener
{
    /**
     * Receives the print state and report view for each print execution.
     */
    public void printExecute(PrintEvent printEvent);
}
