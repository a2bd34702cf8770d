/*
 * Shows a modal report window where the user picks the price used to value a purchase suggestion
 * report and then prints it. The constructor stores the MultiMap of needs before building the
 * components. windowLoad fills the price combo with five fixed options and adds a sixth when a
 * configured name is found. executaImprimir adds the title parameter and, on a
 * MultitecSwingThread, asks SMR2011L1BO for the report data from the stored needs, the combo
 * selection and the parameters.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import sam.business.smr.SMR2011L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;

/**
 * Relatório de sugestões de compra
 * 
 */
public class SMR2011L1 extends TelaRelatorio { 
    private Label label15;

    private ComboBox cmbPreco;

    private MultiMap mpNecessidades;

    /**
     * Construtor da classe
     * @param owner
     */
    public SMR2011L1(Dialog owner, MultiMap mmNecessidades) {
        super(owner);
        this.setTitle("SMR2011L1 - Sugestão de Compra");

        // Kept for executaImprimir, which passes it unchanged to getDadosRelatorio.
        this.mpNecessidades = mmNecessidades;

        this.initComponents();

        // Runs after initComponents, so these bounds replace the size from pack and the position
        // from setLocationRelativeTo.
        this.setBounds(100, 100, 490, 150);
        this.setModal(true);
    }

    protected void initComponents() {
        this.label15 = new Label();
        this.cmbPreco = new ComboBox();

        //======== this ========
        Container contentPane = this.getContentPane();
        contentPane.setLayout(null);

        //---- label15 ----
        label15.setText("Preço para valorização");
        contentPane.add(label15);
        label15.setBounds(9, 12, 128, 14);
        contentPane.add(cmbPreco);
        cmbPreco.setBounds(9, 28, 247, 21);

        {
            Dimension psize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                psize.width = Math.max(bounds.x + bounds.width, psize.width);
                psize.height = Math.max(bounds.y + bounds.height, psize.height);
            }
            Insets insets = contentPane.getInsets();
            psize.width += insets.right;
            psize.height += insets.bottom;
            contentPane.setMinimumSize(psize);
            contentPane.setPreferredSize(psize);
        }
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        
        // Default report name; executaImprimir reads it back from the field as the
        // TITULO_RELATORIO parameter.
        super.getTxtNomeRelatorio().setText("Sugestão de Compra");

        super.setComponenteFocoInicial(this.cmbPreco);
        super.setFocusOrder(this.cmbPreco);
    }

    protected void windowLoad() {
        String[] itens = {
        		"0 - Médio Atual",
        		"1 - Preço de custo",
        		"2 - Maior preço",
        		"3 - Menor preço",
        		"4 - Último preço"
        };
        this.cmbPreco.addItens(itens);
        // Looks up "AB50PRECOLIVRE" under "AB50"; on null the combo keeps only the five fixed
        // options, otherwise the found name becomes option "5 - ", continuing the numbering.
        String pcAberto =  RootDAO.factory.getAb01DAO().findOneStringByCcp("AB50PRECOLIVRE", "AB50"); 
        if(pcAberto != null) this.cmbPreco.addItem("5 - " + pcAberto);
    }

    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#executaImprimir()
     */
    protected void executaImprimir() throws Exception {
        // Added before the thread starts, so the parameters from getParametros already include the
        // title.
        super.addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio().getText());
        MultitecSwingThread t = new MultitecSwingThread("Aguarde... Imprimindo Sugestão de Compra", true) {
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SMR2011L1BO bo = ProcessoMultitec.factory.getSMR2011L1BO();
                bo.setControleThread(this.getControleThread());
                print = bo.getDadosRelatorio(mpNecessidades, cmbPreco.getStartNumber(1), getParametros());
                return true;
            }
        };
        t.iniciaExecucao();
    }

    public Label getLabel15() {
        return label15;
    }

    public ComboBox getCmbPreco() {
        return cmbPreco;
    }

    public MultiMap getMpNecessidades() {
        return mpNecessidades;
    }
}
