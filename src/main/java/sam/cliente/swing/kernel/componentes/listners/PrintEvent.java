package sam.cliente.swing.kernel.componentes.listners;

import sam.cliente.swing.kernel.componentes.tela.ReportView;

/**
 * @Esta classe deve descrever o evento de impreção
 * bem como as informações contidas no mesmo
 */
public class PrintEvent
{
    /**
     * @Indica a situação relacionada a impressão
     * que podera ser <b>TRUE</b> para ja foi impresso e <b>FALSE</b> caso
     * contrario  
     */
    private boolean printed;

    /**
     * Holds the report view this print event refers to; it can be null or replaced later, since
     * neither the constructor nor the setter checks it.
     */
    private ReportView reportView;

    /**
     * Both values can be changed later through the setters, so a listener may see them differ from
     * what was passed here.
     */
    public PrintEvent(boolean printed, ReportView reportView)
    {
        this.printed = printed;
        this.reportView = reportView;
    }


    /**
     * @return the printed
     */
    public boolean isPrinted()
    {
        return printed;
    }

    /**
     * @param printed the printed to set
     */
    public void setPrinted(boolean printed)
    {
        this.printed = printed;
    }

    public ReportView getReportView()
    {
        return reportView;
    }

    public void setReportView(ReportView reportView)
    {
        this.reportView = reportView;
    }
    
}
